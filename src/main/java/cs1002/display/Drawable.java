/*
 * Defines what PictureDisplay needs from anything it shows: a pixel size, a way to paint it, an
 * HTML caption and a console printout.
 */
package cs1002.display;

import java.awt.Dimension;
import java.awt.Graphics2D;

public interface Drawable {
	Dimension getDimension();
	
	void draw(Graphics2D g);
	
	String toHTMLString();

	void print();
}
