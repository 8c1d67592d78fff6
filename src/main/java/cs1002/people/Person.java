/*
 * Models a person with a name, height and date of birth, and draws them as a stick figure made of
 * a head, top, trousers, gloves and shoes. Height drives the whole layout: setHeight turns it into
 * a unit size and a stroke width, then places every part on a grid 16 units high and 8 wide. The
 * public wear methods only recolour the current parts. The package-private overloads swap in a new
 * part and lay it out again. getDimension uses the same sizes, so the drawing fits the area
 * reserved for it.
 */
package cs1002.people;

import cs1002.display.Drawable;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.Stroke;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;

public class Person implements Drawable {

    private String name;
    private int height;
    private LocalDate dob;
    private Head head;
    private Top top;
    private Trousers trousers;
    private Gloves gloves;
    private Shoes shoes;

    public Person(String name, int height, int year, int month, int day) {
        // The parts are created before setHeight because it resizes them; with no colours, each
        // starts painted black.
        head = new Head();
        top = new Top();
        trousers = new Trousers();
        gloves = new Gloves();
        shoes = new Shoes();

        setName(name);
        setHeight(height);
        setDob(year, month, day);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        // The raw height is kept for display and editing; only the drawing is clamped. Height 170
        // gives a display height of 340, unit 21 and stroke 10, so the head runs from y 10 to 52,
        // the waist is at 178 and the ankles are at 325.
        this.height = height;

        final int stroke = calculateStrokeWidth();
        final int unit = calculateUnit();

        final int headY = (int) (stroke + unit * BodyProportions.HEAD);
        final int chinY = (int) (stroke + unit * BodyProportions.CHIN);
        final int throatY = (int) (stroke + unit * BodyProportions.THROAT);
        final int shouldersY = (int) (stroke + unit * BodyProportions.SHOULDERS);
        final int waistY = (int) (stroke + unit * BodyProportions.WAIST);
        final int ankleY = (int) (stroke + unit * BodyProportions.ANKLE);

        final int leftX = (int) (stroke + unit * BodyProportions.LEFT);
        final int centerX = (int) (stroke + unit * BodyProportions.CENTER);
        final int rightX = (int) (stroke + unit * BodyProportions.RIGHT);

        // Gloves grow with the stroke, so they stay visible when lines are thick; at height 170
        // they are 20 pixels across.
        final int gloveSize = unit / 2 + stroke;
        final int shoeSize = unit;

        head.resize(centerX, headY, chinY, throatY);
        // Top takes (topY, shoulderY, bottomY, cuffY). The hands are raised to the chin.
        top.resize(leftX, centerX, rightX, throatY, shouldersY, waistY, chinY);
        // The left glove ends at the left hand and the right glove starts at the right hand. At
        // height 170 they sit at y 36, which is 80 percent of their size above the chin.
        gloves.resize(leftX - gloveSize, rightX, chinY - (int) (gloveSize * 0.8), gloveSize);
        trousers.resize(leftX, centerX, rightX, waistY, ankleY);
        // Shoes are offset the same way, with the left shoe moved a full shoe width left of the
        // left ankle.
        shoes.resize(leftX - shoeSize, rightX, ankleY, shoeSize);
    }

    public LocalDate getDob() {
        return dob;
    }

    public void setDob(int year, int month, int day) {
        // An impossible date, such as month 2 day 30, makes LocalDate.of throw, and the date of
        // birth becomes null.
        try {
            dob = LocalDate.of(year, month, day);
        } catch (Exception e) {
            dob = null;
        }
    }

    public Integer getAge() {
        // Counts whole years up to today, so the age only rises on the birthday.
        return dob == null ? null : (int) ChronoUnit.YEARS.between(dob, LocalDate.now());
    }

    public void wearRainbowTop() {
        top.setColors(Color.RED, Color.ORANGE, Color.YELLOW, Color.GREEN, Color.CYAN, Color.BLUE,
                Color.MAGENTA);
    }

    public void wearRedTop() {
        top.setColors(Color.RED);
    }

    public void wearGreenTop() {
        top.setColors(Color.GREEN);
    }

    public void wearBlueTop() {
        top.setColors(Color.BLUE);
    }

    public void wearTop(Color... colors) {
        top.setColors(colors);
    }

    void wearTop(Top top) {
        // The new part keeps its own colours but needs the current height's coordinates, so
        // setHeight runs again.
        this.top = top;
        setHeight(height);
    }

    Color[] getTopColors() {
        return top.getColors();
    }

    public void wearRainbowTrousers() {
        wearTrousers(Color.RED, Color.ORANGE, Color.YELLOW, Color.GREEN, Color.CYAN, Color.BLUE,
                Color.MAGENTA);
    }

    public void wearRedTrousers() {
        wearTrousers(Color.RED);
    }

    public void wearGreenTrousers() {
        wearTrousers(Color.GREEN);
    }

    public void wearBlueTrousers() {
        wearTrousers(Color.BLUE);
    }

    public void wearTrousers(Color... colors) {
        trousers.setColors(colors);
    }

    void wearTrousers(Trousers trousers) {
        this.trousers = trousers;
        setHeight(height);
    }

    Color[] getTrouserColors() {
        return trousers.getColors();
    }

    public void wearRainbowGloves() {
        wearGloves(Color.RED, Color.ORANGE, Color.YELLOW, Color.GREEN, Color.CYAN, Color.BLUE,
                Color.MAGENTA);
    }

    public void wearRedGloves() {
        wearGloves(Color.RED);
    }

    public void wearGreenGloves() {
        wearGloves(Color.GREEN);
    }

    public void wearBlueGloves() {
        wearGloves(Color.BLUE);
    }

    public void wearGloves(Color... colors) {
        gloves.setColors(colors);
    }

    void wearGloves(Gloves gloves) {
        this.gloves = gloves;
        setHeight(height);
    }

    Color[] getGloveColors() {
        return gloves.getColors();
    }

    public void wearRainbowShoes() {
        wearShoes(Color.RED, Color.ORANGE, Color.YELLOW, Color.GREEN, Color.CYAN, Color.BLUE,
                Color.MAGENTA);
    }

    public void wearRedShoes() {
        wearShoes(Color.RED);
    }

    public void wearGreenShoes() {
        wearShoes(Color.GREEN);
    }

    public void wearBlueShoes() {
        wearShoes(Color.BLUE);
    }

    public void wearShoes(Color... colors) {
        shoes.setColors(colors);
    }

    void wearShoes(Shoes shoes) {
        this.shoes = shoes;
        setHeight(height);
    }

    Color[] getShoeColors() {
        return shoes.getColors();
    }

    private int calculateDisplayHeight() {
        // Twice the height, held between 32 and 640 pixels. A height of 0 still draws at 32, and
        // anything above 320 draws as 320.
        return 2 * Math.max(Math.min(height, 320), 16);
    }

    private int calculateStrokeWidth() {
        // The unit is held between 2 and 20 and then halved, so the stroke runs from 1 to 10
        // pixels.
        return Math.max(Math.min(calculateDisplayHeight() / BodyProportions.TOTAL_UNITS, 20), 2)
                / 2;
    }

    private int calculateUnit() {
        // Integer division drops the remainder: a display height of 340 gives 21, so the figure is
        // 336 pixels tall plus the stroke margins.
        return calculateDisplayHeight() / BodyProportions.TOTAL_UNITS;
    }

    public void display() {
        display(false);
    }

    public void display(boolean editable) {
        new MultiPersonDisplay(editable, this);
    }

    @Override
    public Dimension getDimension() {
        final int stroke = calculateStrokeWidth();
        final int unit = calculateUnit();

        // A stroke's width of margin on each side keeps thick outlines inside the area; at height
        // 170 this is 188 by 356.
        return new Dimension(
                (int) (stroke * 2 + unit * BodyProportions.WIDTH),
                (int) (stroke * 2 + unit * BodyProportions.HEIGHT)
        );
    }

    public void draw(Graphics2D graphics) {
        Stroke tmp = graphics.getStroke();
        
        final int stroke = calculateStrokeWidth();
        
        // Antialiasing stays on after drawing; only the stroke is put back.
        graphics.setRenderingHint(
                RenderingHints.KEY_ANTIALIASING,
                RenderingHints.VALUE_ANTIALIAS_ON
        );
        graphics.setStroke(
                new BasicStroke(stroke, BasicStroke.CAP_BUTT, BasicStroke.JOIN_BEVEL)
        );

        // Draw order sets the overlap, so the shoes are drawn over the ends of the trouser legs.
        head.draw(graphics);
        top.draw(graphics);
        gloves.draw(graphics);
        trousers.draw(graphics);
        shoes.draw(graphics);
        
        graphics.setStroke(tmp);
    }

    @Override
    public String toHTMLString() {
        String name = "<h1>" + this.name + "</h1>";
        String height = "<div>Height: " + this.height + "cm</div>";
        String dob = "<div>Date of Birth: " + this.dob + "</div>";
        String age = "<div>Age: " + this.getAge() + "</div>";
        return "<html>" + name + height + dob + age + "</html>";
    }

    public void print() {
        System.out.println("Name: " + (name == null ? "unknown" : name));
        System.out.println("Date of Birth: " + (dob == null ? "unknown" : dob));
        System.out.println("Age: " + (dob == null ? "unknown" : getAge()));
        System.out.println("Height: " + (height == 0 ? "unknown" : height + "cm"));
        System.out.println("Top: " + top);
        System.out.println("Trousers: " + trousers);
        System.out.println("Shoes: " + shoes);
        System.out.println("Gloves: " + gloves);
    }

    /**
     * Positions in grid units, measured from the top and the left edge of the figure, before the
     * stroke margin is added.
     */
    private class BodyProportions {

        public static final int TOTAL_UNITS = 16;

        public static final float HEAD = 0f;
        public static final float CHIN = 2f;
        public static final float THROAT = 2.5f;
        public static final float SHOULDERS = 3f;
        public static final float WAIST = 8f;
        public static final float ANKLE = 15f;

        public static final float LEFT = 1f;
        public static final float CENTER = 4f;
        public static final float RIGHT = 7f;

        public static final float HEIGHT = 16f;
        public static final float WIDTH = 8f;
    }

}
