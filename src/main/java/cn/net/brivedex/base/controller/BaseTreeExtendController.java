package cn.net.brivedex.base.controller;

import cn.net.brivedex.base.entity.BaseTreeEntity;
import cn.net.brivedex.base.service.BaseTreeExtendService;

/**
 * 扩展Base树形控制器操作，Controller层的 Base 基承类
 */
public abstract class BaseTreeExtendController<
		Entity extends BaseTreeEntity<Entity>, 
		Service extends BaseTreeExtendService<Entity>> 
	extends BaseTreeController<Entity, Service>{

}
