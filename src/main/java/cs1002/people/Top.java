/*
 * Draws a top as a vertical torso line plus an open V of arms. The inherited shape is the torso
 * and a second Clothing holds the sleeves. The sleeves get the colours in reverse order, both at
 * construction and in setColors, and resize moves both pieces together.
 */
package cs1002.people;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Paint;
import java.awt.Polygon;

class Top extends Clothing {

    private Clothing sleeves;

    private static Polygon getTorso(int x, int top, int bottom) {
        return new Polygon(new int[]{x, x}, new int[]{top - 1, bottom}, 2);
    }

    private static Polygon getArms(int leftX, int centerX, int rightX, int cuffY, int shoulderY) {
        // Open V drawn as a polyline: the hands at cuffY, the middle vertex at shoulderY.
        return new Polygon(new int[]{leftX, centerX, rightX}, new int[]{cuffY, shoulderY, cuffY}, 3);
    }

    protected Top(int leftX, int centerX, int rightX, int topY, int shoulderY, int bottomY, int cuffY, Color... colors) {
        super(getTorso(centerX, topY, bottomY), colors);

        if (colors != null) {
            // The order is reversed because the gradient runs top to bottom, and in Person's
            // layout the cuffs sit above the shoulders. With red, green and blue, the torso starts
            // red near the neck and the sleeves are red at the shoulders and blue at the hands.
            Color[] reverse = new Color[colors.length];
            for (int i = 0; i < colors.length; i++) {
                reverse[i] = colors[colors.length - 1 - i];

            }
            sleeves = new Clothing(getArms(leftX, centerX, rightX, cuffY, shoulderY), reverse);
        } else {
            // Null passes through, so the sleeves fall back to black like the torso.
            sleeves = new Clothing(getArms(leftX, centerX, rightX, cuffY, shoulderY), colors);
        }
    }

    public Top(Color... colors) {
        this(0, 0, 0, 0, 0, 0, 0, colors);
    }

    protected void resize(int leftX, int centerX, int rightX, int topY, int shoulderY, int bottomY, int cuffY) {
        super.setShape(getTorso(centerX, topY, bottomY));
        sleeves.setShape(getArms(leftX, centerX, rightX, cuffY, shoulderY));
    }

    @Override
    public void setColors(Color... colors) {
        super.setColors(colors);

        if (colors != null) {
            Color[] reverse = new Color[colors.length];
            for (int i = 0; i < colors.length; i++) {
                reverse[i] = colors[colors.length - 1 - i];

            }
            sleeves.setColors(reverse);
        } else {
            sleeves.setColors(colors);
        }

    }

    @Override
    public void draw(Graphics2D graphics) {
        // Draw sleeves before torso
        Paint tmp = graphics.getPaint();
        graphics.setPaint(sleeves.getPaint());
        // The cast holds because the sleeves' shape is only set from getArms. drawPolyline leaves
        // the V open instead of closing it back to the first hand.
        Polygon arms = (Polygon) sleeves.getShape();
        graphics.drawPolyline(arms.xpoints, arms.ypoints, arms.npoints);
        graphics.setPaint(tmp);

        super.draw(graphics);
    }
}
