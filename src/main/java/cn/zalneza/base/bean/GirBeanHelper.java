/*
 * Provides a static lookup for the bean factory through GkMethodHand. The class registers itself
 * with GkMethodHand when it loads, and getProvider returns whatever GkMethodHand.invokeSelf
 * yields.
 */
package cn.zalneza.base.bean;

import cn.zalneza.base.Gir;
import cn.zalneza.base.lang.invoke.GaMethodHandDefine;
import cn.zalneza.base.lang.invoke.GaMethodHandImpl;
import cn.zalneza.base.lang.invoke.GkMethodHand;

/**
 * 容器工具。<br/>
 *
 */
public class GirBeanHelper {

    static {
        // This runs in the static initializer, so registration happens before any getProvider
        // call.
        GkMethodHand.implFromClass(GirBeanHelper.class);
    }

    private GirBeanHelper() {
    }

    /**
     * 取容器工厂。
     *
     * @return 容器工厂
     */
    @GaMethodHandDefine(expectClassName = "cn.zalneza.spi.bean.SpringContextBean4Gir")
    public static GiBeanFactory getProvider() {
        // The result may be null when the fallback below is the one bound, so callers must check
        // it.
        return (GiBeanFactory) GkMethodHand.invokeSelf();
    }

    /**
     * 无容器实现时的默认实现：记录错误并返回null。
     *
     * @return null
     */
    @GaMethodHandImpl(implClass = GirBeanHelper.class, implMethod = "getProvider", type = GaMethodHandImpl.ImplType.comity)
    private static GiBeanFactory _getProvider() {
        Gir.log.error("必须有工具提供容器，如spring");
        return null;
    }
}
