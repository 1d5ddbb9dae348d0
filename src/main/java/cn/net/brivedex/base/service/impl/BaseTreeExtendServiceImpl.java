package cn.net.brivedex.base.service.impl;

import cn.net.brivedex.base.dao.BaseTreeDao;
import cn.net.brivedex.base.entity.BaseTreeEntity;
import cn.net.brivedex.base.service.BaseTreeExtendService;

import org.springframework.transaction.annotation.Transactional;

/**
 * Service基类
 * <p>
 */
@Transactional(readOnly = true)
public abstract class BaseTreeExtendServiceImpl<Entity extends BaseTreeEntity<Entity>, Dao extends BaseTreeDao<Entity>>
		extends BaseTreeServiceImpl<Entity, Dao> implements BaseTreeExtendService<Entity> {
	
}
