/*
 * Renders a throwable's full stack trace as one string by delegating to Guava.
 */
package cn.net.brivedex.common.util;

import com.google.common.base.Throwables;

/**
 * 异常工具
 */
public class Exceptions {

	public static String getStackTraceAsString(Throwable e) {
		return Throwables.getStackTraceAsString(e);
	}

}
