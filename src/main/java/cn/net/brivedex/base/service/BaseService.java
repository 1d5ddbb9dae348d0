package cn.net.brivedex.base.service;

import cn.net.brivedex.base.entity.BaseEntity;
import cn.net.brivedex.mybatis.pojo.Page;

import java.util.List;

/**
 * 基础Service接口
 * <p>
 */
public interface BaseService<Entity extends BaseEntity<Entity>> {
	
	/**
	 * 获取单条数据
	 * @param id
	 * @return
	 */
	public Entity get(String id);
	
	/**
	 * 获取单条数据
	 * @param entity
	 * @return
	 */
	public Entity get(Entity entity);
	
	/**
	 * 查询数据列表
	 * @return
	 */
	public List<Entity> findList();
	
	/**
	 * 查询数据列表
	 * @param orderBy 排序条件
	 * @return
	 */
	public List<Entity> findList(String orderBy);

	/**
	 * 查询数据列表
	 * @param entity
	 * @return
	 */
	public List<Entity> findList(Entity entity);

	
	/**
	 * 查询数据列表
	 * @param entity
	 * @param orderBy 排序条件
	 * @return
	 */
	public List<Entity> findList(Entity entity, String orderBy);
	
	/**
	 * 查询分页数据
	 * @param pageNum 页码
	 * @param pageSize 每页记录数
	 * @return
	 */
	public Page<Entity> findPage(int pageNum, int pageSize);
	
	/**
	 * 查询分页数据
	 * @param pageNum 页码
	 * @param pageSize 每页记录数
	 * @param orderBy 排序条件
	 * @return
	 */
	public Page<Entity> findPage(int pageNum, int pageSize, String orderBy);
	
	/**
	 * 查询分页数据
	 * @param pageNum 页码
	 * @param pageSize 每页记录数
	 * @param entity
	 * @return
	 */
	public Page<Entity> findPage(int pageNum, int pageSize, Entity entity);

	/**
	 * 查询分页数据
	 * @param pageNum 页码
	 * @param pageSize 每页记录数
	 * @param entity
	 * @param orderBy 排序条件
	 * @return
	 */
	public Page<Entity> findPage(int pageNum, int pageSize, Entity entity, String orderBy);
	
	/**
	 * 查询数据列表,根据Id集合
	 * @param ids
	 * @return
	 */
	public List<Entity> findListInIds(List<String> ids);
	
	/**
	 * 查询数据列表,根据Entity集合，并取id集合查询
	 * @param entityList
	 * @return
	 */
	public List<Entity> findListInEntitysForId(List<Entity> entityList);
	
	/**
	 * 保存数据（插入）
	 * @param entity
	 */
	public int insert(Entity entity);
	
	/**
	 * 保存数据（更新）
	 * @param entity
	 */
	public int update(Entity entity);
	
	/**
	 * 保存数据（插入或更新）
	 * @param entity
	 */
	public int save(Entity entity);
	
	/**
	 * 保存数据列表
	 * @param entityList
	 */
	public int saveList(List<Entity> entityList);
	
	/**
	 * 移除数据
	 * @param id
	 */
	public int remove(String id);
	
	/**
	 * 移除数据
	 * @param entity
	 */
	public int remove(Entity entity);
	
	/**
	 * 移除数据
	 * @param entityList
	 */
	public int removeList(List<Entity> entityList);

	/**
	 * 删除数据
	 * @param id
	 */
	public int delete(String id);
	
	/**
	 * 删除数据
	 * @param entity
	 * @return
	 */
	public int delete(Entity entity);
	
	/**
	 * 删除数据
	 * @param entityList
	 */
	public int deleteList(List<Entity> entityList);
	
}
