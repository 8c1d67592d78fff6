package cs1002.display;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Graphics2D;
import java.awt.Window;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.InvocationTargetException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Stream;

import javax.swing.AbstractButton;
import javax.swing.SwingUtilities;

/**
 * Test helper: finds the library's windows and their parts, runs clicks on the event thread and
 * captures console output.
 */
public class Windows {

	/**
	 * Waits up to five seconds for a condition, such as a window's repaint having happened.
	 */
	public static void await(BooleanSupplier condition) {
		long end = System.currentTimeMillis() + 5000;
		while (!condition.getAsBoolean()) {
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("timed out");
			}
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
	}

	/**
	 * The showing window, frame or dialog, with this title.
	 */
	public static Window window(String title) {
		Window[] found = new Window[1];
		await(() -> {
			for (Window window : Window.getWindows()) {
				String t = window instanceof Frame ? ((Frame) window).getTitle()
						: window instanceof Dialog ? ((Dialog) window).getTitle() : null;
				if (window.isShowing() && title.equals(t)) {
					found[0] = window;
					return true;
				}
			}
			return false;
		});
		return found[0];
	}

	public static <T extends Component> List<T> all(Container root, Class<T> type) {
		List<T> found = new ArrayList<>();
		for (Component child : root.getComponents()) {
			if (type.isInstance(child)) {
				found.add(type.cast(child));
			}
			if (child instanceof Container) {
				found.addAll(all((Container) child, type));
			}
		}
		return found;
	}

	private static Stream<AbstractButton> named(Container root, String text) {
		return all(root, AbstractButton.class).stream().filter(b -> text.equals(b.getText()));
	}

	public static long buttons(Container root, String text) {
		return named(root, text).count();
	}

	/**
	 * Clicks the first button with this text on the event thread; a modal dialog it opens is left
	 * showing.
	 */
	public static void click(Container root, String text) {
		AbstractButton button = named(root, text).findFirst().orElseThrow();
		SwingUtilities.invokeLater(button::doClick);
		onEdt(() -> { });
	}

	public static void onEdt(Runnable action) {
		try {
			SwingUtilities.invokeAndWait(action);
		} catch (InterruptedException | InvocationTargetException e) {
			throw new AssertionError(e);
		}
	}

	public static void closeAll() {
		onEdt(() -> {
			for (Window window : Window.getWindows()) {
				window.dispose();
			}
		});
	}

	/**
	 * The picture drawn into an image of its own dimension.
	 */
	public static BufferedImage drawn(Drawable picture) {
		Dimension size = picture.getDimension();
		BufferedImage image = new BufferedImage(size.width, size.height, BufferedImage.TYPE_INT_RGB);
		Graphics2D g = image.createGraphics();
		picture.draw(g);
		g.dispose();
		return image;
	}

	public static List<String> printed(Runnable action) {
		PrintStream out = System.out;
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		System.setOut(new PrintStream(bytes, true, StandardCharsets.UTF_8));
		try {
			action.run();
		} finally {
			System.setOut(out);
		}
		return bytes.toString(StandardCharsets.UTF_8).lines().toList();
	}
}
