/*
 * Routes a calling method to an implementation: the expected class's same-named method wins,
 * otherwise one registered through implFromClass is used.
 */
package cn.zalneza.base.lang.invoke;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 按注解分派方法调用。
 */
public class GkMethodHand {

	/**
	 * Keyed by implClass name plus method name, so overloads share one entry and the last
	 * registered wins.
	 */
	private static final Map<String, Method> IMPLEMENTATIONS = new ConcurrentHashMap<>();

	/**
	 * 登记类中的实现方法。
	 *
	 * @param clazz 类
	 */
	public static void implFromClass(Class<?> clazz) {
		for (Method method : clazz.getDeclaredMethods()) {
			GaMethodHandImpl impl = method.getAnnotation(GaMethodHandImpl.class);
			if (impl != null) {
				// Needed so private implementation methods can be invoked later.
				method.setAccessible(true);
				IMPLEMENTATIONS.put(impl.implClass().getName() + "." + impl.implMethod(), method);
			}
		}
	}

	/**
	 * 为调用者分派。
	 *
	 * @param args 参数
	 * @return 结果
	 */
	public static Object invokeSelf(Object... args) {
		// Skipping one frame yields the method that called invokeSelf, not invokeSelf itself.
		StackWalker.StackFrame frame = StackWalker.getInstance(StackWalker.Option.RETAIN_CLASS_REFERENCE).walk(frames -> frames.skip(1).findFirst()).orElseThrow();
		try {
			Method self = frame.getDeclaringClass().getDeclaredMethod(frame.getMethodName(), frame.getMethodType().parameterArray());
			Method target = IMPLEMENTATIONS.get(frame.getClassName() + "." + frame.getMethodName());
			try {
				// A loadable expected class overrides any registered implementation.
				target = Class.forName(self.getAnnotation(GaMethodHandDefine.class).expectClassName()).getMethod(self.getName(), self.getParameterTypes());
			} catch (ClassNotFoundException e) {
				if (target == null) {
					throw new IllegalStateException("无实现：" + self);
				}
			}
			// The receiver is null, so the target must be static.
			return target.invoke(null, args);
		} catch (ReflectiveOperationException e) {
			// Exceptions thrown by the target are unwrapped so the cause is the original error.
			throw new IllegalStateException(e instanceof InvocationTargetException ? e.getCause() : e);
		}
	}
}
