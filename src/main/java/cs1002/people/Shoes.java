/*
 * Draws two rounded-rectangle shoes that share one set of colours. The inherited shape is the left
 * shoe and a second Clothing holds the right one. resize, setColors and draw act on both.
 */
package cs1002.people;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.RoundRectangle2D;

class Shoes extends Clothing {

    private Clothing rightShoe;

    private static Shape getLeftShoe(int x, int y, int size) {
        // Corners round at up to 10 pixels, and shoes are half as tall as they are wide. The left
        // shoe moves right by half the arc, so size 21 gives an arc of 10 and a shoe starting at x
        // + 5, 21 wide and 10 tall.
        int arc = Math.min(size, 10);
        return new RoundRectangle2D.Float(x + arc / 2, y, size, size / 2, arc, arc);
    }

    private static Shape getRightShoe(int x, int y, int size) {
        int arc = Math.min(size, 10);
        // The right shoe is shifted the mirror way, left by half the arc.
        return new RoundRectangle2D.Float(x - arc / 2, y, size, size / 2, arc, arc);
    }

    protected Shoes(int leftX, int rightX, int y, int size, Color... colors) {
        super(getLeftShoe(leftX, y, size), colors);
        rightShoe = new Clothing(getRightShoe(rightX, y, size), colors);
    }

    public Shoes(Color... colors) {
        this(0, 0, 0, 0, colors);
    }

    protected void resize(int leftX, int rightX, int y, int size) {
        super.setShape(getLeftShoe(leftX, y, size));
        rightShoe.setShape(getRightShoe(rightX, y, size));
    }

    public void setColors(Color... colors) {
        super.setColors(colors);
        rightShoe.setColors(colors);
    }

    public void draw(Graphics2D graphics) {
        super.draw(graphics);
        rightShoe.draw(graphics);
    }

}
