/*
 * Adds parent-child operations to the generic service by delegating lookups, removals and
 * deletions by parent id to the tree DAO. removeAll and deleteAll combine the child operation with
 * the single-row one.
 */
package cn.net.brivedex.base.service.impl;

import cn.net.brivedex.base.dao.BaseTreeDao;
import cn.net.brivedex.base.entity.BaseTreeEntity;
import cn.net.brivedex.base.service.BaseTreeService;

import java.util.List;

import org.springframework.transaction.annotation.Transactional;

/**
 * Service基类
 * <p>
 */
@Transactional(readOnly = true)
public abstract class BaseTreeServiceImpl<Entity extends BaseTreeEntity<Entity>, Dao extends BaseTreeDao<Entity>>
		extends BaseExtendServiceImpl<Entity, Dao> implements BaseTreeService<Entity> {
	
	@Override
	public List<Entity> findListByParentId(String parentId) {
		return dao.findListByParentId(parentId);
	}

	@Transactional(readOnly = false)
	@Override
	public int removeChilds(String parentId) {
		clearCache();
		return dao.removeChilds(parentId);
	}

	@Transactional(readOnly = false)
	@Override
	public int deleteChilds(String parentId) {
		clearCache();
		return dao.deleteChilds(parentId);
	}

	@Transactional(readOnly = false)
	@Override
	public int removeAll(String id) {
		clearCache();
		//首先删除子节点
		int num = 0;
		// Children go first, then the node itself, and the result adds both counts. For example,
		// if removeChilds reports 3 and remove reports 1, removeAll returns 4.
		num += this.removeChilds(id);
		num += this.remove(id);
		return num;
	}

	@Transactional(readOnly = false)
	@Override
	public int deleteAll(String id) {
		clearCache();
		//首先删除子节点
		int num = 0;
		// This follows the same order and summing as removeAll, but on the delete path.
		num += this.deleteChilds(id);
		num += this.delete(id);
		return num;
	}
}
