package cn.net.brivedex.base.service;

import cn.net.brivedex.base.entity.BaseEntity;

/**
 * 基础Service接口
 * <p>
 */
public interface BaseExtendService<Entity extends BaseEntity<Entity>> extends BaseService<Entity> {

}
