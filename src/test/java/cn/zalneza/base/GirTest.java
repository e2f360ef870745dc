package cn.zalneza.base;

import cn.zalneza.base.bean.GirBeanHelper;
import org.junit.Test;

import static org.junit.Assert.assertNull;

public class GirTest {

	@Test
	public void providerWithoutContainerIsNull() {
		assertNull(GirBeanHelper.getProvider());
	}
}
