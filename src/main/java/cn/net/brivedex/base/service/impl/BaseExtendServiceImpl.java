package cn.net.brivedex.base.service.impl;

import cn.net.brivedex.base.dao.BaseDao;
import cn.net.brivedex.base.entity.BaseEntity;
import cn.net.brivedex.base.service.BaseExtendService;

import org.springframework.transaction.annotation.Transactional;

/**
 * Service基类
 * <p>
 */
@Transactional(readOnly = true)
public abstract class BaseExtendServiceImpl<Entity extends BaseEntity<Entity>, Dao extends BaseDao<Entity>>
		extends BaseServiceImpl<Entity, Dao> implements BaseExtendService<Entity> {
	
}
