package cs1002.display;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Window;

import org.junit.jupiter.api.Test;

/**
 * Runs in its own JVM (surefire's reuseForks is off), so headless is set before AWT reads it.
 */
class HeadlessDisplayTest {

	static {
		System.setProperty("java.awt.headless", "true");
	}

	/**
	 * Headless: no window is built, and the picture is still recorded for print.
	 */
	@Test
	void headlessDisplayRecordsWithoutAWindow() {
		PictureDisplay display = new PictureDisplay("Sky");
		display.add(new PictureDisplayTest.Sun());

		assertEquals(0, Window.getWindows().length);
		assertEquals("--- Sky (1) ---", Windows.printed(display::print).get(0));
	}
}
