package cn.net.brivedex.base.service;

import cn.net.brivedex.base.entity.BaseTreeEntity;

import java.util.List;

/**
 * 基础Service接口
 * <p>
 */
public interface BaseTreeService<Entity extends BaseTreeEntity<Entity>> extends BaseExtendService<Entity> {
	
	/**
	 * 查询数据列表
	 * @param parentId 父id
	 * @return
	 */
	public List<Entity> findListByParentId(String parentId);

	/**
	 * 移除所有子节点
	 * @param parentId 父id
	 */
	public int removeChilds(String parentId);

	/**
	 * 删除所有子节点
	 * @param parentId 父id
	 */
	public int deleteChilds(String parentId);
	
	/**
	 * 移除数据（包含所有子节点)
	 * @param id
	 */
	public int removeAll(String id);

	/**
	 * 删除数据（包含所有子节点)
	 * @param id
	 */
	public int deleteAll(String id);
}
