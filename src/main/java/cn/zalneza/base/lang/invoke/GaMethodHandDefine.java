/*
 * Names the class whose same-named public method should handle the annotated method.
 */
package cn.zalneza.base.lang.invoke;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 标记方法由期望类的同名方法实现。
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface GaMethodHandDefine {

	String expectClassName();
}
