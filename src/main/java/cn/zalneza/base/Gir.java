/*
 * Shared SLF4J logger, available to any class implementing this interface.
 */
package cn.zalneza.base;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 持有日志。
 */
public interface Gir {

	Logger log = LoggerFactory.getLogger(Gir.class);
}
