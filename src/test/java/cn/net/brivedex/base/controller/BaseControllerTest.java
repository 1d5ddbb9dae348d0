/*
 * Drives the tree controller over HTTP with MockMvc, inside a full Spring Boot context of the
 * example application. It checks the JSON results, views and model that each endpoint produces.
 * Each test runs in a transaction that is rolled back afterwards, so rows saved through the
 * service or the helper vanish between tests. The category table already holds one row, which is
 * why a single save leaves two rows. Database state is read directly with JdbcTemplate, so
 * soft-removed rows stay visible to the checks.
 */
package cn.net.brivedex.base.controller;

import static org.hamcrest.Matchers.containsString;
import static org.hamcrest.Matchers.hasProperty;
import static org.hamcrest.Matchers.is;
import static org.hamcrest.Matchers.not;
import static org.hamcrest.Matchers.nullValue;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.model;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.view;

import cn.net.brivedex.example.Category;
import cn.net.brivedex.example.CategoryController;
import cn.net.brivedex.example.CategoryService;
import cn.net.brivedex.example.ExampleApplication;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.transaction.annotation.Transactional;

/**
 * The controller jobs, through the example application's CategoryController.
 */
@SpringBootTest(classes = ExampleApplication.class)
@AutoConfigureMockMvc
@Transactional
class BaseControllerTest {

	/**
	 * Matches the controller's "${admin.path}/category" mapping, so admin.path must resolve to
	 * "/admin" in the test configuration.
	 */
	private static final String PATH = "/admin/category/";

	@Autowired
	private MockMvc mvc;

	@Autowired
	private CategoryService service;

	@Autowired
	private CategoryController controller;

	@Autowired
	private JdbcTemplate jdbc;

	/** Saves a node under the parent (the root when null), its parentIds and hierarchy set as the form does. */
	private Category add(String name, Category parent) {
		Category category = new Category();
		category.setName(name);
		category.setParentId(parent == null ? "0" : parent.getId());
		// The ancestor chain extends the parent's own chain with the parent's id: a parent with
		// chain "0" and id a1 gives "0,a1".
		category.setParentIds(parent == null ? "0" : parent.getParentIds() + "," + parent.getId());
		// Depth is one more than the parent's, so the parent passed in must already carry a
		// hierarchy, as nodes built by this helper do.
		category.setHierarchy(parent == null ? 1 : parent.getHierarchy() + 1);
		service.save(category);
		return category;
	}

	/** The row's del_flag: empty when the row is gone. */
	private List<String> delFlag(Category category) {
		// Reads the row by id whatever its flag, so a soft-removed row still shows up here as "1".
		return jdbc.queryForList("SELECT del_flag FROM category WHERE id = ?", String.class, category.getId());
	}

	@Test
	void getReturnsTheStoredEntity() throws Exception {
		Category a = add("A", null);
		mvc.perform(get(PATH + "get").param("id", a.getId()))
				.andExpect(jsonPath("$.code").value(1))
				.andExpect(jsonPath("$.data.name").value("A"))
				.andExpect(jsonPath("$.data.parentIds").value("0"));
		// An unknown id still yields code 1, only with no data, rather than a failed result.
		mvc.perform(get(PATH + "get").param("id", "unknown"))
				.andExpect(jsonPath("$.code").value(1))
				.andExpect(jsonPath("$.data").doesNotExist());
	}

	@Test
	void listRendersTheListView() throws Exception {
		mvc.perform(get(PATH + "list")).andExpect(view().name("category/list"));
		// The bare path, with no trailing segment, also maps to the list view.
		mvc.perform(get("/admin/category")).andExpect(view().name("category/list"));
	}

	@Test
	void iframeRendersTheBodyPath() throws Exception {
		// The iframe page embeds the path that getIframeBodyPath returns, built from the same
		// admin prefix as PATH.
		mvc.perform(get(PATH + "iframe"))
				.andExpect(view().name("admin/iframe"))
				.andExpect(content().string(containsString("src=\"/admin/category/list\"")));
	}

	@Test
	void formAtTheRootAndUnderAParent() throws Exception {
		// An empty parentId falls back to the root: the ancestor chain is "0", the depth is 1, and
		// the parent label reads root.
		mvc.perform(get(PATH + "form").param("parentId", ""))
				.andExpect(view().name("category/form"))
				.andExpect(model().attribute("entity", hasProperty("parentIds", is("0"))))
				.andExpect(model().attribute("entity", hasProperty("hierarchy", is(1))))
				.andExpect(content().string(containsString("上级：root")));
		Category a = add("A", null);
		// Under a saved top-level node, the chain and depth each grow by one level, to "0,<id>"
		// and 2.
		mvc.perform(get(PATH + "form").param("parentId", a.getId()))
				.andExpect(model().attribute("entity", hasProperty("parentIds", is("0," + a.getId()))))
				.andExpect(model().attribute("entity", hasProperty("hierarchy", is(2))))
				.andExpect(content().string(containsString("上级：A")));
	}

	@Test
	void saveInsertsANewEntity() throws Exception {
		// With no id the request inserts, and the returned data carries the newly generated id.
		mvc.perform(get(PATH + "save").param("name", "A"))
				.andExpect(jsonPath("$.msg").value("保存成功"))
				.andExpect(jsonPath("$.data.id", not(nullValue())));
		// Two rows: the one already in the table plus the new entity.
		assertEquals(2, jdbc.queryForObject("SELECT COUNT(*) FROM category", Integer.class));
	}

	@Test
	void saveUpdatesTheStoredEntityKeepingItsOtherFields() throws Exception {
		Category a = add("A", null);
		// Only id and name are sent; the checks below show that the stored parentIds and hierarchy
		// survive the update.
		mvc.perform(get(PATH + "save").param("id", a.getId()).param("name", "New"))
				.andExpect(jsonPath("$.msg").value("保存成功"));
		Category stored = service.get(a.getId());
		assertEquals("New", stored.getName());
		assertEquals("0", stored.getParentIds());
		assertEquals(1, stored.getHierarchy());
	}

	@Test
	void removeFlagsAndDeleteDeletes() throws Exception {
		Category a = add("A", null);
		Category b = add("B", null);
		// remove only sets del_flag to "1", while delete drops the row, which delFlag then reports
		// as an empty list.
		mvc.perform(get(PATH + "remove").param("id", a.getId())).andExpect(jsonPath("$.code").value(1));
		mvc.perform(get(PATH + "delete").param("id", b.getId())).andExpect(jsonPath("$.code").value(1));
		assertEquals(List.of("1"), delFlag(a));
		assertEquals(List.of(), delFlag(b));
	}

	@Test
	void findListTreeJsonNestsChildrenUnderTheirParent() throws Exception {
		Category a = add("A", null);
		Category b = add("B", a);
		add("C", null);
		// Only top-level nodes sit at the top of the data, each carrying its children. open is
		// true just for a node that has children, and a leaf such as B carries no child list.
		mvc.perform(get(PATH + "findListTreeJson"))
				.andExpect(jsonPath("$.data.length()").value(2))
				.andExpect(jsonPath("$.data[0].name").value("A"))
				.andExpect(jsonPath("$.data[0].open").value(true))
				.andExpect(jsonPath("$.data[0].child[0].name").value("B"))
				.andExpect(jsonPath("$.data[0].child[0].open").value(false))
				.andExpect(jsonPath("$.data[0].child[0].child").doesNotExist())
				.andExpect(jsonPath("$.data[1].name").value("C"))
				.andExpect(jsonPath("$.data[1].open").value(false));
		// With a parentId, the same endpoint returns only that node's children, here B alone.
		mvc.perform(get(PATH + "findListTreeJson").param("parentId", a.getId()))
				.andExpect(jsonPath("$.data.length()").value(1))
				.andExpect(jsonPath("$.data[0].id").value(b.getId()));
	}

	@Test
	void removeAllAndDeleteAllTakeTheDescendantsToo() throws Exception {
		Category a = add("A", null);
		Category b = add("B", a);
		Category c = add("C", b);
		// removeAll on B flags B and its descendant C, but leaves the ancestor A at "0".
		mvc.perform(get(PATH + "removeAll").param("id", b.getId())).andExpect(jsonPath("$.code").value(1));
		assertEquals(List.of("0"), delFlag(a));
		assertEquals(List.of("1"), delFlag(b));
		assertEquals(List.of("1"), delFlag(c));
		// deleteAll on A then removes A, B and C outright, leaving only the row that was already
		// there.
		mvc.perform(get(PATH + "deleteAll").param("id", a.getId())).andExpect(jsonPath("$.code").value(1));
		assertEquals(1, jdbc.queryForObject("SELECT COUNT(*) FROM category", Integer.class));
	}

	@Test
	void dateRangeIsBoundFromText() throws Exception {
		// Text with a tilde splits into start and end, trimmed, since the end comes back without
		// its leading space. A single date fills the start, and blank text binds no range at all.
		mvc.perform(get(PATH + "form").param("createDateRange", "2026-01-01 ~ 2026-12-31"))
				.andExpect(model().attribute("entity", hasProperty("createDateRange",
						hasProperty("endDate", is("2026-12-31")))));
		mvc.perform(get(PATH + "form").param("createDateRange", "2026-01-01"))
				.andExpect(model().attribute("entity", hasProperty("createDateRange",
						hasProperty("startDate", is("2026-01-01")))));
		mvc.perform(get(PATH + "form").param("createDateRange", " "))
				.andExpect(model().attribute("entity", hasProperty("createDateRange", nullValue())));
	}

	@Test
	void anExceptionComesBackAsAFailedResult() throws Exception {
		// An unknown parentId makes the form request fail, and the failure comes back as a JSON
		// result with code 0.
		mvc.perform(get(PATH + "form").param("parentId", "unknown"))
				.andExpect(jsonPath("$.code").value(0));
	}

	@Test
	void renderStringWritesJson() throws Exception {
		MockHttpServletResponse response = new MockHttpServletResponse();
		// Called directly rather than through MockMvc: the map is written as JSON with a UTF-8
		// content type, so the Chinese value arrives intact.
		controller.renderString(response, Map.of("name", "分类"));
		assertEquals("application/json;charset=UTF-8", response.getContentType());
		assertEquals("{\"name\":\"分类\"}", response.getContentAsString());
	}

}
