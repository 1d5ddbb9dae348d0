package cn.net.brivedex.mybatis.pojo;

import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * Page扩展类
 */
public class Page<Entity> extends PageInfo<Entity> {

	private static final long serialVersionUID = -3128237282538469954L;

	public Page() {}

	/**
	 * 包装Page对象
	 * @param list Page对象
	 */
	public Page(List<Entity> list) {
		// For a PageHelper-paged list, PageInfo reads totals from it; otherwise the list is one
		// page.
		super(list);
	}

	/**
	 * 包装Page对象
	 * @param list Page对象
	 * @param navigatePages 页码数量
	 */
	public Page(List<Entity> list, int navigatePages) {
		super(list, navigatePages);
	}
	
}
