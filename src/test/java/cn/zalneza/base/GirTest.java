/*
 * Checks the bean helper without a container, plus JSON round-trip, typed conversion, pointer
 * lookup and parse errors.
 */
package cn.zalneza.base;

import cn.zalneza.base.bean.GirBeanHelper;
import cn.zalneza.base.json.GirJSON;
import cn.zalneza.base.lang.GkTypeReference;
import org.junit.Test;

import java.util.List;

import static org.junit.Assert.*;

public class GirTest {

	public static class Point {
		public int x;
	}

	@Test
	public void providerWithoutContainerIsNull() {
		assertNull(GirBeanHelper.getProvider());
	}

	@Test
	public void json() {
		String text = "[{\"x\":1},{\"x\":2}]";
		GirJSON json = GirJSON.toJson(text);
		assertEquals(text, json.toJSONString());
		// The anonymous subclass carries List<Point>, so elements become Point and index 1 has x
		// equal to 2.
		assertEquals(2, json.toBean(new GkTypeReference<List<Point>>() { }).get(1).x);
		GirJSON extra = GirJSON.toJson("{\"x\":1,\"y\":[2]}");
		assertThrows(IllegalArgumentException.class, () -> extra.toBean(Point.class));
		assertEquals(1, extra.<Point>toBean(Point.class, true).x);
		assertEquals("2", extra.getByPath("/y/0", String.class));
		// Malformed text surfaces as IllegalStateException wrapping the parser's IOException.
		assertTrue(assertThrows(IllegalStateException.class, () -> GirJSON.toJson("{")).getCause() instanceof java.io.IOException);
	}
}
