/*
 * Exposes the UTF-8 charset name as a string, for APIs that take a charset by name.
 */
package cn.net.brivedex.common.charset;

import java.nio.charset.StandardCharsets;

/**
 * 字符集常量
 */
public class CharsetUtil {

	public static final String UTF8_NAME = StandardCharsets.UTF_8.name();

}
