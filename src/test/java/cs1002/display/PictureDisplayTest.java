/*
 * Checks that a picture display accepts any Drawable a caller writes. The window titled Pictures
 * shows the picture's HTML as its label text and paints the picture. Printing the display writes a
 * header with the picture count, the picture's title, the picture's own print output and a closing
 * rule.
 */
package cs1002.display;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Window;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class PictureDisplayTest {

	/**
	 * A caller's own picture, which counts its draws.
	 */
	static class Sun implements Drawable {
		/**
		 * The latch drops to zero on the first draw, so the test can wait for painting that runs
		 * on the event thread.
		 */
		CountDownLatch drawn = new CountDownLatch(1);

		public Dimension getDimension() {
			return new Dimension(50, 40);
		}

		public void draw(Graphics2D g) {
			drawn.countDown();
		}

		public String toHTMLString() {
			return "<html><h1>Sun</h1></html>";
		}

		public void print() {
			System.out.println("a sun");
		}
	}

	@AfterEach
	void closeWindows() {
		Windows.closeAll();
	}

	@Test
	void showsACallersOwnPicture() throws InterruptedException {
		Sun sun = new Sun();
		PictureDisplay display = new PictureDisplay();
		display.add(sun);

		Window window = Windows.window("Pictures");
		assertEquals("<html><h1>Sun</h1></html>", Windows.all(window, ImageLabel.class).get(0).getText());
		// Painting happens asynchronously, so the test waits up to five seconds for the first
		// draw.
		assertTrue(sun.drawn.await(5, TimeUnit.SECONDS));
		assertEquals(List.of("--- Pictures (1) ---", "Sun", "a sun", "", "--- ---", ""),
				Windows.printed(display::print));
	}
}
