/*
 * Serves as the sample tree entity for the tests: a named node with an optional creation-date
 * range used only as a query condition. When no other order is given, it is sorted by name.
 */
package cn.net.brivedex.example;

import cn.net.brivedex.base.entity.BaseTreeEntity;
import cn.net.brivedex.common.pojo.DateRange;

/**
 * 分类（树形实体）
 */
public class Category extends BaseTreeEntity<Category> {

	private String name;

	/**
	 * 创建时间范围（查询条件，前端输入用~）
	 */
	private DateRange createDateRange;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public DateRange getCreateDateRange() {
		return createDateRange;
	}

	public void setCreateDateRange(DateRange createDateRange) {
		this.createDateRange = createDateRange;
	}

	@Override
	public String getDefaultOrderBy() {
		return "name";
	}

}
