/*
 * Draws two circular glove outlines that share one set of colours. The inherited shape is the left
 * glove and a second Clothing holds the right one. resize, setColors and draw each act on both, so
 * the pair stays in step.
 */
package cs1002.people;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.Ellipse2D;

class Gloves extends Clothing {

    private Clothing rightGlove;

    private static Shape getGlove(int x, int y, int size) {
        return new Ellipse2D.Float(x, y, size, size);
    }

    protected Gloves(int leftX, int rightX, int y, int size,
            Color... colors) {
        super(getGlove(leftX, y, size), colors);
        rightGlove = new Clothing(getGlove(rightX, y, size), colors);
    }

    /**
     * Starts with zero-size circles; Person sizes them through resize.
     */
    public Gloves(Color... colors) {
        this(0, 0, 0, 0, colors);
    }

    protected void resize(int leftX, int rightX, int y, int size) {
        super.setShape(getGlove(leftX, y, size));
        rightGlove.setShape(getGlove(rightX, y, size));
    }

    public void setColors(Color... colors) {
        super.setColors(colors);
        rightGlove.setColors(colors);
    }

    public void draw(Graphics2D graphics) {
        super.draw(graphics);
        rightGlove.draw(graphics);
    }

}
