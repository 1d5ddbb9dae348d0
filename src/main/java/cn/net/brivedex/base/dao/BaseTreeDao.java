package cn.net.brivedex.base.dao;

import java.util.List;

/**
 * 树形数据持久层接口（Dao）
 */
public interface BaseTreeDao<Entity> extends BaseDao<Entity>{
	
	/**
	 * 根据树形数据父ID，读取所有子数据列表(递归）
	 * @param parentId 父实体ID
	 * @return 子数据列表
	 */
	public List<Entity> findListByParentId(String parentId);
	
	/**
	 * 递归逻辑删除子节点
	 * @param parentId 父实体ID
	 * @return 影响行数
	 */
	public int removeChilds(String parentId);
	
	/**
	 * 递归真实删除子节点
	 * @param parentId 父实体ID
	 * @return 影响行数
	 */
	public int deleteChilds(String parentId);

}
