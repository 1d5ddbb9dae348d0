/*
 * Holds the id and the creation and update times that every entity shares, and stamps them before
 * writes. preInsert gives a blank id a random UUID with its hyphens removed and sets both times to
 * one instant. preUpdate refreshes only the update time.
 */
package cn.net.brivedex.base.entity;

import java.util.Date;
import java.util.UUID;

import cn.net.brivedex.common.util.StringUtil;

/**
 * 实体基类：ID、创建及更新时间
 * @param <Entity> 具体实体类型
 */
public abstract class BaseEntity<Entity> {

	/**
	 * 实体ID
	 */
	protected String id;

	/**
	 * 创建时间
	 */
	protected Date createDate;

	/**
	 * 更新时间
	 */
	protected Date updateDate;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public Date getCreateDate() {
		return createDate;
	}

	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
	}

	public Date getUpdateDate() {
		return updateDate;
	}

	public void setUpdateDate(Date updateDate) {
		this.updateDate = updateDate;
	}

	/**
	 * 是否为新记录（尚无ID）
	 * @return 无ID时为true
	 */
	public boolean getIsNewRecord() {
		return StringUtil.isBlank(id);
	}

	/**
	 * 插入之前执行：无ID时生成新ID，设置创建及更新时间
	 */
	public void preInsert() {
		if (StringUtil.isBlank(id)) {
			id = UUID.randomUUID().toString().replace("-", "");
		}
		updateDate = new Date();
		// Both fields point to the same Date object, so on insert the creation and update times
		// are exactly equal.
		createDate = updateDate;
	}

	/**
	 * 更新之前执行：设置更新时间
	 */
	public void preUpdate() {
		updateDate = new Date();
	}

	/**
	 * 未指定排序时 findList 使用的默认排序（ORDER BY 子句内容），由具体实体给出
	 * @return 排序条件
	 */
	public abstract String getDefaultOrderBy();

}
