/*
 * Tree-shaped records get extra controller actions on top of the base CRUD ones, each working on
 * the "entity" that the inherited get binds from the request's id parameter. The form action fills
 * in the parent, the parent-id chain and the level before the base form view is returned.
 * findListTreeJson loads every record in default order and nests them below a starting parent.
 * removeAll and deleteAll hand the id to the service's recursive soft or hard delete.
 */
package cn.net.brivedex.base.controller;

import cn.net.brivedex.base.entity.BaseTreeEntity;
import cn.net.brivedex.base.service.BaseTreeExtendService;
import cn.net.brivedex.common.pojo.Result;
import cn.net.brivedex.common.util.Exceptions;
import cn.net.brivedex.common.util.StringUtil;
import cn.net.brivedex.util.TreeUtil;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.ui.Model;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * Base树形控制器操作，Controller层的 Base 基承类
 */
public abstract class BaseTreeController<
		Entity extends BaseTreeEntity<Entity>, 
		Service extends BaseTreeExtendService<Entity>> 
	extends BaseExtendController<Entity, Service> {

	/**
	 * 表单页面，初始化父节点、父节点ID串及层级
	 * @param entity 此处使用Entity实体作为成参方式，防止id为空报错问题
	 * @param model 视图模型对象
	 * @param request 客户端请求对象
	 * @param response 服务器响应对象
	 * @return 模板名称
	 */
	@Override
	public String form(
			@ModelAttribute("entity") Entity entity,
			Model model,
			HttpServletRequest request,
			HttpServletResponse response) {
		String parentId = null;
		// A blank parentId falls back to the root id, so a node with no chosen parent is placed
		// under the root.
		if (StringUtil.isBlank(entity.getParentId())) {
			parentId = entity.getRootId();
		} else {
			parentId = entity.getParentId();
		}
		entity.setParentId(parentId);
		entity.setParent(service.get(parentId));
		if(entity.getParent().getParentIds() == null) {
			entity.setParentIds(entity.getParentId());
		} else {
			// Example: parent chain "r,a" and parentId "b" give "r,a,b"; a parent with a null
			// chain gives just "b".
			entity.setParentIds(entity.getParent().getParentIds() + "," + entity.getParentId());
		}
		// 层级为父节点层级加一
		Integer parentHierarchy = entity.getParent().getHierarchy() == null ? 0 : entity.getParent().getHierarchy();
		// Example: a parent with a null hierarchy counts as 0, so the child gets level 1.
		entity.setHierarchy(parentHierarchy + 1);
		return super.form(entity, model, request, response);
	}
	
	/**
	 * 树状结构 TreeTable JSON 全部加载 方式，形参使用默认值
	 * @param entity 实体对象
	 * @param request 客户端请求信息
	 * @return 获取树状JSON数据
	 */
	@RequestMapping("findListTreeJson")
	@ResponseBody
	public Result findListTreeJson(@ModelAttribute("entity") Entity entity, HttpServletRequest request) {
		Result result = null;
		try {
			String parentId = request.getParameter("parentId");
			if (StringUtil.isBlank(parentId)) {
				parentId = entity.getRootId();
			}
			// The whole ordered list is loaded without the entity's filters, and the tree is built
			// in memory.
			List<Entity> listSource = service.findList(entity.getDefaultOrderBy());
			List<Entity> listTarget = new ArrayList<Entity>();
			// listTarget starts empty and is filled by createTreeData before it becomes the result
			// payload.
			new TreeUtil<Entity>().createTreeData(listSource, listTarget, parentId);
			result = new Result(listTarget);
		} catch (Exception e) {
			logger.error("操作发生异常：" + Exceptions.getStackTraceAsString(e));
			result = new Result(0, "系统异常，请稍后重试！");
		}
        return result;
	}
	
	/**
	 * 递归逻辑删除数据
	 * @param entity 实体对象
	 * @return Result对象
	 */
	@RequestMapping("removeAll")
	@ResponseBody
	public Result removeAll(@ModelAttribute("entity") Entity entity) {
		Result result = new Result();
        try {
        	// A blank id binds a fresh entity from newInstance, so the service receives that
        	// entity's id.
        	service.removeAll(entity.getId());
        	result = new Result(entity, "删除成功");
		} catch (Exception e) {
			logger.error("操作发生异常：" + Exceptions.getStackTraceAsString(e));
			result = new Result(0, "系统异常，请稍后重试！");
		}
        return result;
	}
	
	/**
	 * 递归真实删除数据
	 * @param entity 实体对象
	 * @return Result对象
	 */
	@RequestMapping("deleteAll")
	@ResponseBody
	public Result deleteAll(@ModelAttribute("entity") Entity entity) {
		Result result = new Result();
        try {
        	service.deleteAll(entity.getId());
        	result = new Result(entity, "删除成功");
		} catch (Exception e) {
			logger.error("操作发生异常：" + Exceptions.getStackTraceAsString(e));
			result = new Result(0, "系统异常，请稍后重试！");
		}
        return result;
	}

}
