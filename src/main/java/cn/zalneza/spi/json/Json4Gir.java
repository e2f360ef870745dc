/*
 * Wraps a Jackson tree; strings are parsed as JSON text, other objects are converted, and reads go
 * through pointer lookup or bean conversion.
 */
package cn.zalneza.spi.json;

import cn.zalneza.base.json.GirJSON;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.lang.reflect.Type;

/**
 * 基于Jackson的json对象。
 */
public class Json4Gir implements GirJSON {

	private static final ObjectMapper STRICT = new ObjectMapper();

	/**
	 * Same as STRICT but ignores properties the target type lacks.
	 */
	private static final ObjectMapper LENIENT = new ObjectMapper().disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES);

	private final JsonNode node;

	private Json4Gir(JsonNode node) {
		this.node = node;
	}

	/** 见{@link GirJSON#toJson(Object)}。 */
	public static GirJSON toJson(Object json) throws IOException {
		return new Json4Gir(json instanceof String text ? STRICT.readTree(text) : STRICT.valueToTree(json));
	}

	@Override
	public <T> T getByPath(String expression, Class<T> type) {
		// expression is a JSON Pointer; "/y/0" on {"y":[2]} selects 2, which converts to "2".
		return STRICT.convertValue(node.at(expression), type);
	}

	@Override
	public String toJSONString() {
		return node.toString();
	}

	@Override
	public <T> T toBean(Type type, boolean ignorePropertyPath) {
		// Jackson reports mapping failures here as IllegalArgumentException, e.g. an unknown y
		// under STRICT.
		return (ignorePropertyPath ? LENIENT : STRICT).convertValue(node, STRICT.constructType(type));
	}
}
