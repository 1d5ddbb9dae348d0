package cn.net.brivedex.base.dao;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Component;

/**
 * 
 * 持久层接口（Dao）
 */
@Component
public interface BaseDao<Entity> {

	/**
	 * ID获取实体
	 * @param id 实体ID
	 * @return 实体对象
	 */
	public Entity get(String id);

	/**
	 * 实体对象获取列表
	 * @param entity 实体对象
	 * @return 实体对象列表
	 */
	public List<Entity> findList(@Param("entity") Entity entity);
	
	/**
	 * 实体ID列表获取实体列表
	 * @param ids 实体ID列表
	 * @return 实体对象列表
	 */
	public List<Entity> findListInIds(@Param("ids") List<String> ids);
	
	/**
	 * 实体对象列表获取数据列表
	 * @param entityList 实体对象列表
	 * @return 实体对象列表
	 */
	public List<Entity> findListInEntitysForId(@Param("entityList") List<Entity> entityList);
	
	/**
	 * 插入实体数据
	 * @param entity 保存实体对象
	 * @return 执行结果：1成功，0失败
	 */
	public int insert(Entity entity);
	
	/**
	 * 更新实体数据
	 * @param entity 实体对象
	 * @return 执行结果：1成功，0失败
	 */
	public int update(Entity entity);
	
	/**
	 * 逻辑删除实体数据
	 * @param id 数据ID
	 * @return 执行结果：1成功，0失败
	 */
	public int remove(String id);
	
	/**
	 * 真实删除一行数据
	 * @param id 数据ID
	 * @return 执行结果：1成功，0失败
	 */
	public int delete(String id);
	
}
