/*
 * Calls the tree service directly, inside a Spring Boot context of the example application, each
 * test in a rolled-back transaction. The category table already holds a row named root, so list
 * contents, counts and orders include it. Nodes come from the category helper, which, unlike the
 * controller test's helper, leaves hierarchy unset.
 */
package cn.net.brivedex.base.service.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;

import cn.net.brivedex.example.Category;
import cn.net.brivedex.example.CategoryService;
import cn.net.brivedex.example.ExampleApplication;
import cn.net.brivedex.mybatis.pojo.Page;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.transaction.annotation.Transactional;

/**
 * The service calls, through the example application's CategoryService.
 */
@SpringBootTest(classes = ExampleApplication.class)
@Transactional
class BaseServiceImplTest {

	@Autowired
	private CategoryService service;

	/** A new node under the parent (the root when null); saved when asked. */
	private Category category(String name, Category parent, boolean save) {
		Category category = new Category();
		category.setName(name);
		category.setParentId(parent == null ? "0" : parent.getId());
		category.setParentIds(parent == null ? "0" : parent.getParentIds() + "," + parent.getId());
		// Unsaved nodes have no id yet, which is what lets saveList below insert them.
		if (save) {
			service.save(category);
		}
		return category;
	}

	private static List<String> names(List<Category> list) {
		return list.stream().map(Category::getName).collect(Collectors.toList());
	}

	@Test
	void findListUsesTheDefaultOrderOrTheGivenOne() {
		category("b", null, true);
		category("a", null, true);
		Category underRoot = new Category();
		underRoot.setParentId("0");
		// Filtered by parentId "0", the list holds only a and b, sorted by the default order, name
		// ascending.
		assertEquals(List.of("a", "b"), names(service.findList(underRoot)));
		// An explicit order string replaces the default, and with no filter the root row appears
		// too.
		assertEquals(List.of("root", "b", "a"), names(service.findList("name DESC")));
	}

	@Test
	void findPageGivesThePageAndTheTotal() {
		category("a", null, true);
		category("b", null, true);
		// Sorted by name, the rows are a, b, root, so page 2 of size 2 holds only root. The total
		// is 3, and the page count is 3/2 rounded up, which is 2.
		Page<Category> page = service.findPage(2, 2, "name");
		assertEquals(List.of("root"), names(page.getList()));
		assertEquals(3, page.getTotal());
		assertEquals(2, page.getPages());
	}

	@Test
	void findListInIdsAndInEntitys() {
		Category a = category("a", null, true);
		category("b", null, true);
		assertEquals(List.of("a"), names(service.findListInIds(List.of(a.getId()))));
		assertEquals(List.of("a"), names(service.findListInEntitysForId(List.of(a))));
		// Empty lists of ids or entities give an empty result rather than failing.
		assertEquals(List.of(), service.findListInIds(List.of()));
		assertEquals(List.of(), service.findListInEntitysForId(List.of()));
	}

	@Test
	void saveInsertsANewEntityAndUpdatesAStoredOne() {
		Category a = category("a", null, true);
		assertNotNull(a.getId());
		assertNotNull(a.getCreateDate());
		a.setName("a2");
		Category b = category("b", null, false);
		// saveList updates the saved a, inserts the unsaved b and counts both; b receives its id
		// during the call, as the next get shows.
		assertEquals(2, service.saveList(List.of(a, b)));
		assertEquals("a2", service.get(a.getId()).getName());
		assertEquals("b", service.get(b.getId()).getName());
		assertEquals(3, service.findList().size());
	}

	@Test
	void removeAndDelete() {
		Category a = category("a", null, true);
		Category b = category("b", null, true);
		Category c = category("c", null, true);
		assertEquals(1, service.remove(a));
		assertEquals(1, service.removeList(List.of(b)));
		// The removed a and b drop out of findList, yet get below still returns a.
		assertEquals(List.of("c", "root"), names(service.findList("name")));
		assertNotNull(service.get(a.getId()));
		// deleteList removes rows whether flagged or not, counting 2 for a and c.
		assertEquals(2, service.deleteList(List.of(a, c)));
		assertNull(service.get(a.getId()));
		// Deleting by id also works on b, which is already flagged.
		assertEquals(1, service.delete(b.getId()));
	}

	@Test
	void treeCallsReachAllDescendants() {
		Category a = category("a", null, true);
		Category b = category("b", a, true);
		category("c", b, true);
		category("d", null, true);
		// Lookup by parent id reaches all descendants, not just direct children, so c under b
		// appears for a; the names are sorted before comparing.
		assertEquals(List.of("b", "c"), names(service.findListByParentId(a.getId())).stream().sorted()
				.collect(Collectors.toList()));
		// removeChilds flags the descendants of b, here only c, and returns 1; b itself is kept.
		assertEquals(1, service.removeChilds(b.getId()));
		assertEquals(List.of("b"), names(service.findListByParentId(a.getId())));
		// deleteChilds on a removes b and the flagged c, counting 2, and leaves a in place.
		assertEquals(2, service.deleteChilds(a.getId()));
		// An empty filter lists a, d and root; the removed and deleted nodes are gone.
		assertEquals(List.of("a", "d", "root"), names(service.findList(new Category())));
	}

}
