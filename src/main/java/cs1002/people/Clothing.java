/*
 * Holds one garment piece as an outline shape plus a list of colours, and turns them into the
 * Paint used to stroke that outline. Every change to the colours or the shape goes through
 * setPaint, so the paint always matches the current bounds. No colours give black, one gives a
 * solid colour, and several give a vertical gradient. Subclasses replace the shape on resize and
 * draw with the stored paint, putting the caller's paint back afterwards.
 */
package cs1002.people;

import cs1002.display.ColorUtils;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.LinearGradientPaint;
import java.awt.MultipleGradientPaint.CycleMethod;
import java.awt.Paint;
import java.awt.Rectangle;
import java.awt.Shape;
import java.util.Arrays;
import java.util.stream.Collectors;

class Clothing {

    private Color[] colors;
    private Shape shape;
    private Paint paint;

    /**
     * Both fields are assigned before setPaint, since it reads the shape's bounds and the colours.
     */
    protected Clothing(Shape shape, Color... colors) {
        this.shape = shape;
        this.colors = colors;
        setPaint();
    }

    protected void setColors(Color... colors) {
        this.colors = colors;
        setPaint();
    }

    protected Color[] getColors() {
        return colors;
    }

    protected void setShape(Shape shape) {
        this.shape = shape;
        setPaint();
    }

    protected Shape getShape() {
        return shape;
    }

    private void setPaint(int x1, int y1, int x2, int y2, CycleMethod method) {
        if (colors == null || colors.length == 0) {
            paint = Color.BLACK;
        } else if (colors.length == 1) {
            paint = colors[0];
        } else {
            float[] fractions = new float[colors.length];
            // The stops sit evenly inside the gradient, never at its ends. With three colours the
            // interval is 1/4 and the fractions are 0.25, 0.5 and 0.75, so they rise strictly, as
            // LinearGradientPaint requires.
            float interval = 1f / (colors.length + 1);
            for (int i = 0; i < fractions.length; i++) {
                fractions[i] = interval * (i + 1);
            }

            paint = new LinearGradientPaint(x1, y1, x2, y2, fractions, colors, method);
        }
    }

    /**
     * The gradient runs top to bottom along the vertical centre line of the shape's bounds, at
     * least one pixel long, since a zero-size placeholder would give it equal ends.
     */
    protected void setPaint(CycleMethod method) {
        Rectangle bounds = shape.getBounds();

        int x1 = (int) bounds.getCenterX();
        int y1 = (int) bounds.getMinY();

        int x2 = (int) bounds.getCenterX();
        int y2 = (int) Math.max(bounds.getMaxY(), y1 + 1);

        setPaint(x1, y1, x2, y2, method);
    }

    protected void setPaint() {
        setPaint(CycleMethod.NO_CYCLE);
    }

    protected Paint getPaint() {
        return paint;
    }

    public void draw(Graphics2D graphics) {
        Paint tmp = graphics.getPaint();
        graphics.setPaint(paint);
        graphics.draw(shape);
        graphics.setPaint(tmp);
    }

    public String toString() {
        // Lists the colours as hex strings separated by commas, or returns null when no colour
        // array is set.
        return colors == null ? null
                : Arrays.stream(colors).map(c -> ColorUtils.getHexString(c))
                        .collect(Collectors.joining(", "));
    }

}
