package cn.net.brivedex.example;

import cn.net.brivedex.base.service.impl.BaseTreeExtendServiceImpl;

import org.springframework.stereotype.Service;

/**
 * 分类服务
 */
@Service
public class CategoryService extends BaseTreeExtendServiceImpl<Category, CategoryDao> {

}
