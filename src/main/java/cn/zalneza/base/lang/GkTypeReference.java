/*
 * Captures a generic type argument through an anonymous subclass, e.g. new
 * GkTypeReference<List<Point>>() {} yields List<Point>.
 */
package cn.zalneza.base.lang;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * 泛型语句块。
 */
public abstract class GkTypeReference<T> {

	/**
	 * 取泛型类型T。
	 *
	 * @return 类型
	 */
	public Type getType() {
		return ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
	}
}
