/*
 * Extends the entity base with a node's place in a tree: its parent id, the comma-separated chain
 * of ancestor ids, and its depth. For a loaded tree it also holds the parent object, the child
 * list and the open flag. The recursive type bound lets parent and child be typed as the concrete
 * entity.
 */
package cn.net.brivedex.base.entity;

import java.util.List;

/**
 * 树形实体基类
 * @param <Entity> 具体实体类型
 */
public abstract class BaseTreeEntity<Entity extends BaseTreeEntity<Entity>> extends BaseEntity<Entity> {

	/**
	 * 父节点ID
	 */
	protected String parentId;

	/**
	 * 所有父节点ID，自根节点起，逗号分隔
	 */
	protected String parentIds;

	/**
	 * 父节点
	 */
	protected Entity parent;

	/**
	 * 层级，根节点之下为1
	 */
	protected Integer hierarchy;

	/**
	 * 子节点
	 */
	protected List<Entity> child;

	/**
	 * 是否有子节点（展开）
	 */
	protected boolean open;

	/**
	 * 根节点ID
	 * @return 根节点ID
	 */
	public String getRootId() {
		// Top-level nodes use this as their parentId, and every ancestor chain starts from it. For
		// example, a child of node a1 gets parentIds "0,a1".
		return "0";
	}

	public String getParentId() {
		return parentId;
	}

	public void setParentId(String parentId) {
		this.parentId = parentId;
	}

	public String getParentIds() {
		return parentIds;
	}

	public void setParentIds(String parentIds) {
		this.parentIds = parentIds;
	}

	public Entity getParent() {
		return parent;
	}

	public void setParent(Entity parent) {
		this.parent = parent;
	}

	public Integer getHierarchy() {
		return hierarchy;
	}

	public void setHierarchy(Integer hierarchy) {
		this.hierarchy = hierarchy;
	}

	public List<Entity> getChild() {
		return child;
	}

	public void setChild(List<Entity> child) {
		this.child = child;
	}

	public boolean isOpen() {
		return open;
	}

	public void setOpen(boolean open) {
		this.open = open;
	}

}
