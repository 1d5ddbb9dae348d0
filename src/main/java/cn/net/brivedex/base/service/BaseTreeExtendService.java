package cn.net.brivedex.base.service;

import cn.net.brivedex.base.entity.BaseTreeEntity;

/**
 * 基础Service接口
 * <p>
 */
public interface BaseTreeExtendService<Entity extends BaseTreeEntity<Entity>> extends BaseTreeService<Entity> {

}
