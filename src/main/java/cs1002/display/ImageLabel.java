/*
 * Shows a Drawable's HTML caption as a centered label at the top of its column.
 */
package cs1002.display;

import java.awt.Component;
import java.awt.Graphics;

import javax.swing.JLabel;

class ImageLabel extends JLabel{
	private Drawable picture;
	
	ImageLabel(Drawable picture){
		super("", JLabel.CENTER);
		this.setAlignmentY(Component.TOP_ALIGNMENT);
		
		this.picture = picture;
		this.setText(picture.toHTMLString());
		
	}
	
	@Override
	protected void paintComponent(Graphics g) {
		super.paintComponent(g);
		// Resetting the text on every paint picks up name or price edits, and the display's
		// repaint loop drives this.
		this.setText(picture.toHTMLString());
	}
	
}
