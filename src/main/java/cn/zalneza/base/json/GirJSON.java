package cn.zalneza.base.json;

import cn.zalneza.base.lang.GkTypeReference;
import cn.zalneza.base.lang.invoke.GaMethodHandDefine;
import cn.zalneza.base.lang.invoke.GkMethodHand;

import java.io.Serializable;
import java.lang.reflect.Type;

/**
 *可得到Json对象，将json转换为JavaBean或字符串。<br/>
 *
 */
public interface GirJSON extends Cloneable, Serializable {

	<T> T getByPath(String expression, Class<T> type);

	/**
	 * 将json转换成java的自定义对象。<br/>
	 *
	 * @param targetClass 目标类
	 * @param <T> 目标类
	 * @return 目标实例
	 */
	default <T> T toBean(Class<T> targetClass) {
		// The cast selects the Type overload; without it this call would resolve to itself and
		// recurse without end.
		return toBean((Type) targetClass);
	}

	/**
	 * 将json转换为字符串。<br/>
	 *
	 * @return json字符串
	 */
	String toJSONString();

	/**
	 * 将json转换成java的自定义对象。<br/>
	 * 通过{@link GkTypeReference}指定目标类型。<br/>
	 *
	 * @param typeReference 泛型语句块
	 * @param <T> 目标类
	 * @return 目标实例
	 */
	default <T> T toBean(GkTypeReference<T> typeReference) {
		return toBean(typeReference.getType());
	}

	/**
	 * 将json转换成java的自定义对象。<br/>
	 *
	 * @param type 类型
	 * @param <T> 目标类
	 * @return 目标实例
	 */
	default <T> T toBean(Type type) {
		// Every single-argument overload ends here, with ignorePropertyPath fixed to false.
		return toBean(type, false);
	}

	/**
	 * 将json转换成java的自定义对象。<br/>
	 *
	 * @param type 目标类型
	 * @param ignorePropertyPath 转换选项
	 * @param <T> 目标类
	 * @return 目标实例
	 */
	<T> T toBean(Type type, boolean ignorePropertyPath);

	/**
	 * 将对象转换为json对象。<br/>
	 *
	 * @param json json。
	 * @return json对象。
	 */
	@GaMethodHandDefine(expectClassName = "cn.zalneza.spi.json.Json4Gir")
	static GirJSON toJson(Object json) {
		// Forwards json as the only argument to whatever GkMethodHand dispatches to.
		return (GirJSON) GkMethodHand.invokeSelf(json);
	}
}
