package cn.net.brivedex.base.controller;

import cn.net.brivedex.base.entity.BaseEntity;
import cn.net.brivedex.base.service.BaseExtendService;
import cn.net.brivedex.beans.DateRangeEditor;
import cn.net.brivedex.common.charset.CharsetUtil;
import cn.net.brivedex.common.pojo.DateRange;
import cn.net.brivedex.common.pojo.Result;
import cn.net.brivedex.common.util.StringUtil;
import cn.net.brivedex.common.util.json.JacksonUtil;

import java.io.IOException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.ui.Model;
import org.springframework.web.bind.WebDataBinder;
import org.springframework.web.bind.annotation.ExceptionHandler;
import org.springframework.web.bind.annotation.InitBinder;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * <p><b>全局说明：</b></p>
 * <p>关于Controller的Get 未查询到实体的说明</p>
 * <p>原因：</p>
 * 	<p>当 Class is Abstract （@ModelAttribute修饰的Get方法执行后，如果@RequestMapping标注的方法的参数是抽象类的，就会被认为是空实体而不会被调用）</p>
 * <p>解决方案：</p>
 * 	<p>一般情况下 项目中不允许抽象部分实体，但这种情况若是实现，则需要在子类中 Override @RequestMapping 中功能项。</p>
 */
public abstract class BaseController<Entity extends BaseEntity<Entity>, Service extends BaseExtendService<Entity>> {

	/**
	 * getClass() is the concrete subclass, so log entries carry the subclass name.
	 */
	protected Logger logger = LoggerFactory.getLogger(getClass());

	/**
	 * 后台路径
	 */
	@Value("${admin.path}")
	protected String adminPath;

	/**
	 * 服务实例
	 */
	@Autowired
	protected Service service;

	/**
	 * 取得实体数据，用于form、save、view等【绑定实体】
	 * @param id 数据实体ID
	 * @return 实体DO
	 */
	@ModelAttribute("entity")
	public Entity get(@RequestParam(required = false) String id) {
		// This runs before every handler in this controller. A blank id gives a fresh instance
		// from newInstance(). Otherwise the stored record is loaded. Spring then binds the request
		// parameters onto that object, so save overwrites only the submitted fields of the loaded
		// record.
		if (StringUtil.isBlank(id)) {
			return newInstance();
		} else{
			return service.get(id);
		}
	}

	/**
	 * 获取实体对象
	 * @param entity 此处使用Entity实体作为成参方式，防止id为空报错问题
	 * @param model 视图模型对象
	 * @param request 客户端请求对象
	 * @param response 服务器响应对象
	 * @return 处理结果
	 */
	@RequestMapping("get")
	@ResponseBody
	public Result get(@ModelAttribute("entity") Entity entity, 
			Model model, 
			HttpServletRequest request, 
			HttpServletResponse response){
		Result result;
		try {
			result = new Result(entity);
		} catch (Exception e) {
			// The full entity is serialized into the log, while the client receives only the
			// generic message below.
			logger.error(String.format("数据 Get 发生异常：（id = %s， Class = %s, entity = [%s]）",
					entity.getId(), entity.getClass(), JacksonUtil.toJsonString(entity)), e);
			result = new Result(0, "系统异常，请稍后重试！");
		}
		return result;
	}

	/**
	 * 列表页面
	 * @param entity 此处使用Entity实体作为成参方式，防止id为空报错问题
	 * @param model 视图模型对象
	 * @param request 客户端请求对象
	 * @param response 服务器响应对象
	 * @return 模板名称
	 */
	@RequestMapping({ "list", "" })
	public String list(@ModelAttribute("entity") Entity entity, 
			Model model,
			HttpServletRequest request,
			HttpServletResponse response) {
		// A subclass returning "admin/sys/user" gets "admin/sys/user/list".
		return getViewName() + "/list";
	}

	/**
	 * 列表 iframe 页面
	 * @param entity 此处使用Entity实体作为成参方式，防止id为空报错问题
	 * @param model 视图模型对象
	 * @param request 客户端请求对象
	 * @param response 服务器响应对象
	 * @return 模板名称
	 */
	@RequestMapping("iframe")
	public String list_iframe(@ModelAttribute("entity") Entity entity, 
			Model model,
			HttpServletRequest request,
			HttpServletResponse response) {
		// The iframe template reads its inner page from this attribute, which is empty unless
		// getIframeBodyPath is overridden.
		model.addAttribute("body_path", getIframeBodyPath());
		// No separator is added here, so the prefix must end with "/". The default "admin/" gives
		// "admin/iframe".
		return getViewIframeName() + "iframe";
	}

	/**
	 * 表单页面
	 * @param entity 此处使用Entity实体作为成参方式，防止id为空报错问题
	 * @param model 视图模型对象
	 * @param request 客户端请求对象
	 * @param response 服务器响应对象
	 * @return 模板名称
	 */
	@RequestMapping("form")
	public String form(@ModelAttribute("entity") Entity entity, 
			Model model,
			HttpServletRequest request,
			HttpServletResponse response) {
		return getViewName() + "/form";
	}

	/**
	 * 保存数据
	 * @param entity 此处使用Entity实体作为成参方式，防止id为空报错问题
	 * @param model 视图模型对象
	 * @param request 客户端请求对象
	 * @param response 服务器响应对象
	 * @return Result对象
	 */
	@RequestMapping("save")
	@ResponseBody
	public Result save(
			@ModelAttribute("entity") Entity entity, 
			Model model, 
			HttpServletRequest request, 
			HttpServletResponse response) 
		throws Exception {
		Result result = new Result();
        try {
        	service.save(entity);
        	result = new Result(entity, "保存成功");
		} catch (Exception e) {
			logger.error(String.format("数据 Save 发生异常：（id = %s， Class = %s, entity = [%s]）",
					entity.getId(), entity.getClass(), JacksonUtil.toJsonString(entity)), e);
			result = new Result(0, "系统异常，请稍后重试！");
		}
        return result;
	}

	/**
	 * 逻辑删除数据
	 * @param entity 此处使用Entity实体作为成参方式，防止id为空报错问题
	 * @param model 视图模型对象
	 * @param request 客户端请求对象
	 * @param response 服务器响应对象
	 * @return Result对象
	 */
	@RequestMapping("remove")
	@ResponseBody
	public Result remove(
			@ModelAttribute("entity") Entity entity, 
			Model model, 
			HttpServletRequest request, 
			HttpServletResponse response) {
		Result result = new Result();
        try {
        	service.remove(entity.getId());
        	result = new Result(entity, "删除成功");
		} catch (Exception e) {
			logger.error(String.format("数据 Remove 发生异常：（id = %s， Class = %s, entity = [%s]）",
					entity.getId(), entity.getClass(), JacksonUtil.toJsonString(entity)), e);
			result = new Result(0, "系统异常，请稍后重试！");
		}
        return result;
	}

	/**
	 * 真实删除数据
	 * @param entity 此处使用Entity实体作为成参方式，防止id为空报错问题
	 * @param model 视图模型对象
	 * @param request 客户端请求对象
	 * @param response 服务器响应对象
	 * @return Result对象
	 */
	@RequestMapping("delete")
	@ResponseBody
	public Result delete(
			@ModelAttribute("entity") Entity entity, 
			Model model, 
			HttpServletRequest request, 
			HttpServletResponse response) {
		Result result = new Result();
        try {
        	service.delete(entity.getId());
        	result = new Result(entity, "删除成功");
		} catch (Exception e) {
			logger.error(String.format("数据 Delete 发生异常：（id = %s， Class = %s, entity = [%s]）",
					entity.getId(), entity.getClass(), JacksonUtil.toJsonString(entity)), e);
			result = new Result(0, "系统异常，请稍后重试！");
		}
        return result;
	}
	
	/**
	 * 输出JSON数据
	 * @param response 服务器响应对象
	 * @param object 需要输出的数据对象
	 * @return 无返回数据
	 */
	protected String renderString(HttpServletResponse response, Object object){
		return renderString(response, JacksonUtil.toJsonString(object),"application/json");
	}
	
	/**
	 * 输出数据
	 * @param response 服务器响应对象
	 * @param string 字符串
	 * @param type 输出类型
	 * @return 无返回数据
	 */
	protected String renderString(HttpServletResponse response, String string, String type) {
		// This always returns null, including when writing fails with IOException, which is
		// swallowed.
		try {
			// reset() clears any headers and body already buffered for this response, so only the
			// content written below is sent. On a response that is already committed the servlet
			// API throws IllegalStateException instead, and that is not caught here.
			response.reset();
			response.setContentType(type);
			// The character encoding must be set before getWriter() is called, or the writer does
			// not use UTF-8.
			response.setCharacterEncoding(CharsetUtil.UTF8_NAME);
			response.getWriter().print(string);
			return null;
		} catch (IOException e){
			return null;
		}
	}
	
	/**
	 * 视图路径前缀，子类重写以指定模板目录
	 * @return 路径信息
	 */
	protected String getViewName() {
		return "admin/";
	}
	
	/**
	 * 使用iframe加载默认页面
	 * @return 返回路径信息
	 */
	protected String getViewIframeName() {
		return "admin/";
	}
	
	/**
	 * 使用iframe加载显示的内容路径
	 * @return 返回路径信息
	 */
	protected String getIframeBodyPath() {
		return "";
	}
	
	/**
	 * 初始化 new 对象，如果子类是抽象实现，需要继承类中重写方法，或在子类中重写get方法
	 * @return 具体Entity对象
	 */
	protected abstract Entity newInstance();
	
	/**
	 * 初始化数据转换器
	 * @param binder Spring Binder
	 */
	@InitBinder
	public void initBinder(WebDataBinder binder) {
		// DateRange 类型转换
		DateRangeEditor dateRangeEditor = new DateRangeEditor();
		// The editor is registered on every binder, so DateRange fields and parameters convert in
		// all handlers of subclasses.
		binder.registerCustomEditor(DateRange.class, dateRangeEditor);
	}
	
	/**
	 * 初始化异常数据
	 * @return Result对象转换为JSON返回界面
	 */
	@ResponseBody
	@ExceptionHandler(Exception.class)
	public Result exception(Exception e) {
		// This catches exceptions that escape any handler of this controller or its subclasses,
		// such as binding errors raised before a handler body runs.
		logger.error("系统异常", e);
		return new Result(e);
	}
	
}
