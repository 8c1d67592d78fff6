/*
 * Keeps a list of Drawables and, unless running headless, shows them side by side in a scrollable
 * window, each in its own PicturePanel. Every instance registers itself in a static list, so the
 * private helpers can count or print all displays together. add records the picture before it
 * builds any Swing components, so headless runs still keep the data for print.
 */
package cs1002.display;

import java.awt.GraphicsEnvironment;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

public class PictureDisplay {
	private JFrame frame;
	private JPanel panel;
	private String title;

	private List<Drawable> pictures;

	/**
	 * Shared by all instances; resetDisplays replaces it with an empty list.
	 */
	private static List<PictureDisplay> displays = new ArrayList<>();

	private static void resetDisplays() {
		displays = new ArrayList<>();
	}

	private static void printDisplays() {
		for (PictureDisplay display : displays) {
			display.print();
		}
	}
	
	private static int getDisplayCount() {
		return displays.size();
	}
	
	/**
	 * Totals the pictures across every registered display.
	 */
	private static int getDrawableCount() {
		int count = 0;
		for (PictureDisplay display : displays) {
			count += display.pictures.size();
		}
		return count;
	}

	public PictureDisplay() {
		this("Pictures");
	}

	public PictureDisplay(String title) {
		this.title = title;
		this.pictures = new ArrayList<Drawable>();
		displays.add(this);

		// Headless runs get no frame or panel, so any later code must check isHeadless before it
		// touches them.
		if (!GraphicsEnvironment.isHeadless()) {
			panel = new JPanel();
			panel.setLayout(new BoxLayout(panel, BoxLayout.X_AXIS));
			JScrollPane scroll = new JScrollPane(panel);

			frame = new JFrame(title);
			frame.setSize(480, 600);
			frame.add(scroll);
			frame.setLocationRelativeTo(null);
			// Closing any display window exits the whole program.
			frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
			frame.setVisible(true);

			// Keep repainting so changes made by editors show up
			new Thread(() -> {
				while (frame.isEnabled()) {
					try {
						// The 30 ms sleep gives roughly 33 repaints per second.
						Thread.sleep(30);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
					frame.repaint();
				}
			}).start();
		} 
	}

	public void add(Drawable picture) {
		// An editor function that returns null gives PicturePanel no editor, so no Edit button
		// appears.
		add(picture, f -> null);
	}
	
	protected void add(Drawable picture, Function<JFrame, PictureEditor> editorFunction) {
		pictures.add(picture);

		if (!GraphicsEnvironment.isHeadless()) {
			// The editor is created here, once, with this window as its parent.
			PicturePanel picturePanel = new PicturePanel(picture, editorFunction.apply(frame));

			// Adding glue before each panel spreads the panels across any spare width.
			panel.add(Box.createHorizontalGlue());
			panel.add(picturePanel);
			panel.repaint();
		}
	}

	/**
	 * Prints a header with the title and picture count, then each picture's class name followed by
	 * its own print output.
	 */
	protected void print() {
		System.out.println("--- " + title + " (" + this.pictures.size() + ") ---");
		for (Drawable drawable : pictures) {
			System.out.println(drawable.getClass().getSimpleName());
			drawable.print();
			System.out.println();
		}
		System.out.println("--- ---\n");
	}

}
