package cn.zalneza.base.bean;

/**
 * 容器工厂。
 */
public interface GiBeanFactory {
}
