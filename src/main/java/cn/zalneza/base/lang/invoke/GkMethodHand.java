package cn.zalneza.base.lang.invoke;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 方法分派工具：调用期望类的方法，无期望类时调用登记的实现。
 */
public final class GkMethodHand {

	private static final Map<String, Method> IMPLEMENTATIONS = new ConcurrentHashMap<>();

	private static final StackWalker WALKER = StackWalker.getInstance(StackWalker.Option.RETAIN_CLASS_REFERENCE);

	private GkMethodHand() {
	}

	/**
	 * 登记类中带{@link GaMethodHandImpl}的方法为实现。
	 *
	 * @param clazz 类
	 */
	public static void implFromClass(Class<?> clazz) {
		for (Method method : clazz.getDeclaredMethods()) {
			GaMethodHandImpl impl = method.getAnnotation(GaMethodHandImpl.class);
			if (impl != null) {
				method.setAccessible(true);
				IMPLEMENTATIONS.put(impl.implClass().getName() + "." + impl.implMethod(), method);
			}
		}
	}

	/**
	 * 以参数调用当前方法的期望类方法或登记的实现。
	 *
	 * @param args 参数
	 * @return 结果
	 */
	public static Object invokeSelf(Object... args) {
		StackWalker.StackFrame frame = WALKER.walk(frames -> frames.skip(1).findFirst()).orElseThrow();
		try {
			Method self = frame.getDeclaringClass().getDeclaredMethod(frame.getMethodName(), frame.getMethodType().parameterArray());
			Method target = IMPLEMENTATIONS.get(self.getDeclaringClass().getName() + "." + self.getName());
			try {
				target = Class.forName(self.getAnnotation(GaMethodHandDefine.class).expectClassName()).getMethod(self.getName(), self.getParameterTypes());
			} catch (ClassNotFoundException e) {
				if (target == null) {
					throw new IllegalStateException("无实现：" + self);
				}
			}
			return target.invoke(null, args);
		} catch (InvocationTargetException e) {
			throw new IllegalStateException(e.getCause());
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}
}
