/*
 * Thin wrappers over Commons Lang. isBlank is true for null, empty or whitespace-only text, and
 * equals compares contents, counting two nulls as equal.
 */
package cn.net.brivedex.common.util;

import org.apache.commons.lang3.StringUtils;

/**
 * 字符串工具
 */
public class StringUtil {

	public static boolean isBlank(CharSequence cs) {
		return StringUtils.isBlank(cs);
	}

	public static boolean equals(CharSequence cs1, CharSequence cs2) {
		return StringUtils.equals(cs1, cs2);
	}

}
