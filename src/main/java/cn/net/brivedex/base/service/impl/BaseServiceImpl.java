/*
 * Generic CRUD service that forwards each call to the injected DAO, adding id checks, ordering and
 * paging through PageHelper's per-thread settings before a query. Every findList and findPage
 * overload ends in its four-argument form, and every write method first calls the overridable
 * clearCache hook. The class-level read-only transaction covers reads, and each write method opts
 * into a writable one.
 */
package cn.net.brivedex.base.service.impl;

import cn.net.brivedex.base.dao.BaseDao;
import cn.net.brivedex.base.entity.BaseEntity;
import cn.net.brivedex.base.service.BaseService;
import cn.net.brivedex.common.util.CollectionUtil;
import cn.net.brivedex.common.util.StringUtil;
import cn.net.brivedex.common.util.json.JacksonUtil;
import cn.net.brivedex.mybatis.pojo.Page;

import com.github.pagehelper.PageHelper;
import com.google.common.collect.Lists;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Transactional;

/**
 * Service基类
 * <p>
 */
@Transactional(readOnly = true)
public abstract class BaseServiceImpl<Entity extends BaseEntity<Entity>, Dao extends BaseDao<Entity>>
		implements BaseService<Entity> {

	/**
	 * 日志对象
	 */
	protected Logger logger = LoggerFactory.getLogger(getClass());

	/**
	 * 持久层对象
	 */
	@Autowired
	protected Dao dao;

	@Override
	public Entity get(String id) {
		return dao.get(id);
	}
	
	@Override
	public Entity get(Entity entity) {
		// A null entity or a blank id yields null without calling the DAO.
		if(entity != null && !StringUtil.isBlank(entity.getId())) {
			return get(entity.getId());
		}
		return null;
	}

	@Override
	public List<Entity> findList() {
		return findList(null, "");
	}

	@Override
	public List<Entity> findList(String orderBy) {
		return findList(null, orderBy);
	}
	
	@Override
	public List<Entity> findList(Entity entity) {
		return findList(entity, "");
	}

	@Override
	public List<Entity> findList(Entity entity, String orderBy) {
		//排序
		orderBy = StringUtil.isBlank(orderBy)? "" : orderBy;
		// The ordering is registered with PageHelper just before dao.findList, so it applies to
		// that query. A blank orderBy falls back to the entity's default order; for example,
		// findList(e, " ") orders by e.getDefaultOrderBy(). With no entity, the empty string is
		// passed instead.
		if(entity == null) {
			PageHelper.orderBy(orderBy);
		}else {
			PageHelper.orderBy(StringUtil.isBlank(orderBy)? entity.getDefaultOrderBy() : orderBy);
		}
		return dao.findList(entity);
	}

	@Override
	public Page<Entity> findPage(int pageNum, int pageSize) {
		return findPage(pageNum, pageSize, null, "");
	}

	@Override
	public Page<Entity> findPage(int pageNum, int pageSize, String orderBy) {
		return findPage(pageNum, pageSize, null, orderBy);
	}
	
	@Override
	public Page<Entity> findPage(int pageNum, int pageSize, Entity entity) {
		return findPage(pageNum, pageSize, entity, "");
	}

	@Override
	public Page<Entity> findPage(int pageNum, int pageSize, Entity entity, String orderBy){
		// startPage must come before the query so that the list returned is the requested page;
		// PageInfo then reads the paging metadata from that list.
		PageHelper.startPage(pageNum, pageSize);
		List<Entity> list = findList(entity, orderBy);
		return new Page<Entity>(list);
	}

	@Override
	public List<Entity> findListInIds(List<String> ids) {
		// A null or empty id list returns a new empty list without querying.
		if (CollectionUtil.isEmpty(ids)) {
			return Lists.newArrayList();
		}
		return dao.findListInIds(ids);
	}

	@Override
	public List<Entity> findListInEntitysForId(List<Entity> entityList) {
		// As with ids, a null or empty entity list skips the DAO and returns a new empty list.
		if (CollectionUtil.isEmpty(entityList)) {
			return Lists.newArrayList();
		}
		return dao.findListInEntitysForId(entityList);
	}
	
	@Transactional(readOnly = false)
	@Override
	public int insert(Entity entity) {
		logger.debug(String.format("数据 insert [%s]", JacksonUtil.toJsonString(entity)));
		clearCache();
		// preInsert runs before the DAO insert, so any fields it sets are part of the written row;
		// preUpdate plays the same role in update.
		entity.preInsert();
		return dao.insert(entity);
	}

	@Transactional(readOnly = false)
	@Override
	public int update(Entity entity) {
		logger.debug(String.format("数据 update [%s]", JacksonUtil.toJsonString(entity)));
		clearCache();
		entity.preUpdate();
		return dao.update(entity);
	}
	
	@Transactional(readOnly = false)
	@Override
	public int save(Entity entity) {
		clearCache();
		int num = 0;
		// getIsNewRecord chooses between insert and update, and the count returned is whatever
		// that path reports.
		if(entity.getIsNewRecord()) {
			num = insert(entity);
		}else {
			num = update(entity);
		}
		return num;
	}
	
	@Transactional(readOnly = false)
	@Override
	public int saveList(List<Entity> list) {
		clearCache();
		int num = 0;
		// The DAO counts are summed per element, so an empty list yields 0.
		for (Entity e : list) {
			num += save(e);
		}
		return num;
	}

	@Transactional(readOnly = false)
	@Override
	public int remove(String id) {
		clearCache();
		return dao.remove(id);
	}

	@Transactional(readOnly = false)
	@Override
	public int remove(Entity entity) {
		clearCache();
		// A null entity or a blank id returns 0 instead of calling the DAO; delete(Entity) follows
		// the same rule.
		if(entity != null && !StringUtil.isBlank(entity.getId())) {
			return remove(entity.getId());
		}
		return 0;
	}

	@Transactional(readOnly = false)
	@Override
	public int removeList(List<Entity> list) {
		clearCache();
		int num = 0;
		for (Entity e : list) {
			// Each element is removed by its id through remove(String), and the result is the sum
			// of the DAO counts; deleteList does the same with delete.
			num += remove(e.getId());
		}
		return num;
	}

	@Transactional(readOnly = false)
	@Override
	public int delete(String id) {
		clearCache();
		return dao.delete(id);
	}

	@Transactional(readOnly = false)
	@Override
	public int delete(Entity entity) {
		clearCache();
		if(entity != null && !StringUtil.isBlank(entity.getId())) {
			return delete(entity.getId());
		}else {
			return 0;
		}
	}

	@Transactional(readOnly = false)
	@Override
	public int deleteList(List<Entity> list) {
		clearCache();
		int num = 0;
		for (Entity e : list) {
			num += delete(e.getId());
		}
		return num;
	}
	
	/**
	 * 清空缓存
	 */
	public void clearCache() {
	}

}
