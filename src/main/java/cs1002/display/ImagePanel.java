/*
 * Paints a Drawable in black on a white panel, sized to the Drawable's own dimension.
 */
package cs1002.display;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;

import javax.swing.JPanel;

class ImagePanel extends JPanel {
	private Drawable picture;

	ImagePanel(Drawable picture) {
		this.setBackground(Color.WHITE);
		this.setAlignmentY(Component.TOP_ALIGNMENT);

		this.picture = picture;

		this.setPreferredSize(picture.getDimension());
		this.setAlignmentX(Component.CENTER_ALIGNMENT);
	}

	@Override
	protected void paintComponent(Graphics g) {
		super.paintComponent(g);
		
		g.setColor(Color.BLACK);
		picture.draw((Graphics2D) g);

		// Re-reading the size after each paint and revalidating lets the layout grow or shrink the
		// panel as layers are added or removed.
		this.setPreferredSize(picture.getDimension());
		this.revalidate();
	}

}
