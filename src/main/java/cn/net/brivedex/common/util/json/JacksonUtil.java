/*
 * Serializes any object to JSON text through one shared Jackson mapper with default settings.
 */
package cn.net.brivedex.common.util.json;

import java.io.UncheckedIOException;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

/**
 * JSON 工具
 */
public class JacksonUtil {

	private static final ObjectMapper MAPPER = new ObjectMapper();

	public static String toJsonString(Object object) {
		try {
			return MAPPER.writeValueAsString(object);
		} catch (JsonProcessingException e) {
			// Rewraps the checked Jackson error as unchecked, so callers need no throws clause.
			throw new UncheckedIOException(e);
		}
	}

}
