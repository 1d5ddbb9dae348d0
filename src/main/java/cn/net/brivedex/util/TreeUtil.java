/*
 * Builds a nested tree from a flat list by collecting the nodes whose parent id matches a given id
 * and recursing on each of them to attach its descendants. Every node found triggers another full
 * scan of the source list.
 */
package cn.net.brivedex.util;

import cn.net.brivedex.base.entity.BaseTreeEntity;
import cn.net.brivedex.common.util.CollectionUtil;
import cn.net.brivedex.common.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class TreeUtil<TreeEntity extends BaseTreeEntity<TreeEntity>> {
	
	/**
	 * 递归获取Tree对象集合
	 * @param sourceList 源数据
	 * @param targetList 目标数据
	 * @param rootId 根节点ID
	 */
	public void createTreeData(List<TreeEntity> sourceList, List<TreeEntity> targetList, String rootId) {
		if(CollectionUtil.isEmpty(sourceList)) {
			return;
		}
		//先找出根节点
		List<TreeEntity> tempList = new ArrayList<TreeEntity>();
		for (TreeEntity m : sourceList) {
			// A node whose parent id equals rootId is a direct child of it.
			if(StringUtil.equals(rootId, m.getParentId())) {
				tempList.add(m);
			}
		}
		if(CollectionUtil.isEmpty(tempList)) {
			return;
		}
		for (TreeEntity e : tempList) {
			List<TreeEntity> childTarget = new ArrayList<TreeEntity>();
			createTreeData(sourceList, childTarget, e.getId());
			// Leaves get a null child list and are marked closed, while nodes with children are
			// marked open. For example, with root A and child B, B ends closed with no children,
			// and A holds [B] and is open.
			if(CollectionUtil.isEmpty(childTarget)) {
				e.setChild(null);
				e.setOpen(false);
			}else {
				e.setChild(childTarget);
				e.setOpen(true);
			}
		}
		//根节点赋值
		targetList.addAll(tempList);
	}
}
