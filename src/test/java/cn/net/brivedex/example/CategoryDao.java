package cn.net.brivedex.example;

import cn.net.brivedex.base.dao.BaseTreeDao;

import org.apache.ibatis.annotations.Mapper;

/**
 * 分类持久层，由 mapper/CategoryDao.xml 实现
 */
@Mapper
public interface CategoryDao extends BaseTreeDao<Category> {

}
