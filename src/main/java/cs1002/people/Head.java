/*
 * Draws a head as a black circle outline with a neck line below it, both placed from a centre x
 * and three vertical positions.
 */
package cs1002.people;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Polygon;
import java.awt.geom.Ellipse2D;

class Head {

    private Ellipse2D head;
    private Polygon neck;

    protected Head(int x, int top, int chin, int throat) {
        resize(x, top, chin, throat);
    }

    /**
     * Leaves both shapes null, so draw does nothing until resize has run.
     */
    protected Head() {

    }

    protected void resize(int x, int top, int chin, int throat) {
        // The circle spans from top to chin and is centred on x. Top 10 and chin 52 give a
        // diameter of 42 and a left edge at x - 21.
        int diameter = chin - top;
        head = new Ellipse2D.Float(x - diameter / 2, top, diameter, diameter);
        neck = new Polygon(new int[] { x, x }, new int[] { chin, throat }, 2);
    }

    protected void draw(Graphics2D graphics) {
        if (head != null && neck != null) {
            Color tmp = graphics.getColor();
            graphics.setColor(Color.BLACK);
            graphics.draw(head);
            graphics.drawPolyline(neck.xpoints, neck.ypoints, neck.npoints);
            graphics.setColor(tmp);
        }
    }

}
