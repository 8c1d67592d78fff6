/*
 * Draws trousers as an open inverted V, with both legs meeting at the waist and ending at the
 * ankles, stroked with the garment's gradient from waist to ankle.
 */
package cs1002.people;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Paint;
import java.awt.Polygon;

class Trousers extends Clothing {

    private static Polygon getLegs(int leftX, int centerX, int rightX, int topY, int bottomY) {
        return new Polygon(new int[]{leftX, centerX, rightX}, new int[]{bottomY, topY, bottomY}, 3);
    }

    protected Trousers(int leftX, int centerX, int rightX, int topY, int bottomY, Color... colors) {
        super(getLegs(leftX, centerX, rightX, topY, bottomY), colors);
    }

    public Trousers(Color... colors) {
        this(0, 0, 0, 0, 0, colors);
    }

    protected void resize(int leftX, int centerX, int rightX, int topY, int bottomY) {
        super.setShape(getLegs(leftX, centerX, rightX, topY, bottomY));
    }

    @Override
    public void draw(Graphics2D graphics) {
        Paint tmp = graphics.getPaint();
        graphics.setPaint(getPaint());
        Polygon legs = (Polygon) getShape();
        // drawPolyline is used because drawing the Polygon would close it with a line across the
        // ankles.
        graphics.drawPolyline(legs.xpoints, legs.ypoints, legs.npoints);
        graphics.setPaint(tmp);
    }
}
