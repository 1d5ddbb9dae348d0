/*
 * Plugs Category into the generic tree controller, which serves the get, list, form, save, remove
 * and tree endpoints that the tests call. This class gives only the default new instance, the view
 * folder and the iframe body path.
 */
package cn.net.brivedex.example;

import cn.net.brivedex.base.controller.BaseTreeExtendController;

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 分类控制器
 */
@Controller
@RequestMapping("${admin.path}/category")
public class CategoryController extends BaseTreeExtendController<Category, CategoryService> {

	/**
	 * 新分类默认在根节点之下
	 */
	@Override
	protected Category newInstance() {
		Category category = new Category();
		// A blank form thus starts at the top level, under the root id "0", which is why the form
		// test shows depth 1 and the root label.
		category.setParentId(category.getRootId());
		return category;
	}

	@Override
	protected String getViewName() {
		return "category";
	}

	@Override
	protected String getIframeBodyPath() {
		return adminPath + "/category/list";
	}

}
