package cn.net.brivedex.base.controller;

import cn.net.brivedex.base.entity.BaseEntity;
import cn.net.brivedex.base.service.BaseExtendService;

/**
 * 扩展Base控制器操作，Controller层的 Base 基承类
 */
public abstract class BaseExtendController<
		Entity extends BaseEntity<Entity>, 
		Service extends BaseExtendService<Entity>> 
	extends BaseController<Entity, Service>{

}
