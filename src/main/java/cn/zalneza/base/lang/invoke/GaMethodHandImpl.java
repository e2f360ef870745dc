/*
 * Marks a method implementing implMethod of implClass; GkMethodHand runs it only when the expected
 * class cannot be loaded.
 */
package cn.zalneza.base.lang.invoke;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 标记方法为某方法的实现。
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface GaMethodHandImpl {

	Class<?> implClass();

	String implMethod();

	ImplType type();

	/** 实现类型。 */
	enum ImplType {
		/** 谦让：期望类不存在时才执行。 */
		comity
	}
}
