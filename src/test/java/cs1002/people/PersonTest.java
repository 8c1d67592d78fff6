/*
 * Checks the person class: age and date handling, console output, clothes colours in the drawn
 * figure, the figure's size as height changes, and the single-person, editor and multi-person
 * windows. The pixel and size assertions depend on the figure's geometry at fixed heights, so
 * changing its proportions changes these numbers. Every window is closed after each test, so
 * lookups by the People title find only the current one.
 */
package cs1002.people;

import static cs1002.display.Windows.all;
import static cs1002.display.Windows.await;
import static cs1002.display.Windows.buttons;
import static cs1002.display.Windows.click;
import static cs1002.display.Windows.drawn;
import static cs1002.display.Windows.onEdt;
import static cs1002.display.Windows.printed;
import static cs1002.display.Windows.window;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cs1002.display.Windows;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Window;
import java.awt.image.BufferedImage;
import java.time.LocalDate;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSpinner;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class PersonTest {

    @AfterEach
    void closeWindows() {
        Windows.closeAll();
    }

    /**
     * True when some panel in the window prefers exactly the person's current dimension, which
     * shows that the figure's panel was sized, or resized, to match.
     */
    private static boolean pictureSized(Window window, Person person) {
        return all(window, JPanel.class).stream()
                .anyMatch(p -> p.getPreferredSize().equals(person.getDimension()));
    }

    /**
     * The age counts whole years, and an invalid date leaves the date unknown.
     */
    @Test
    void ageCountsWholeYearsAndAnInvalidDateIsUnknown() {
        // A birthday one day after this date thirty years ago has not yet come this year, so the
        // age is 29, not 30.
        LocalDate dob = LocalDate.now().minusYears(30).plusDays(1);
        Person person = new Person("Ada", 170, dob.getYear(), dob.getMonthValue(), dob.getDayOfMonth());
        assertEquals(29, person.getAge());

        // 30 February does not exist, so setDob clears the earlier date instead of keeping it, and
        // the age becomes null as well.
        person.setDob(2015, 2, 30);
        assertNull(person.getDob());
        assertNull(person.getAge());
    }

    /**
     * For height 170 the torso runs down x 94 from y 61 to 178, and the left leg from
     * (94, 178) to (31, 325).
     */
    @Test
    void drawingUsesTheClothesColours() {
        Person person = new Person("Ada", 170, 1990, 12, 10);
        person.wearRedTop();
        person.wearGreenTrousers();
        BufferedImage image = drawn(person);
        // Samples x 94, y 120 inside the torso, and x 62, y 251 on the left leg near its midpoint
        // (62.5, 251.5).
        assertEquals(Color.RED.getRGB(), image.getRGB(94, 120));
        assertEquals(Color.GREEN.getRGB(), image.getRGB(62, 251));

        // With two top colours, the upper torso point at y 80 takes the first colour and the lower
        // point at y 170 takes the second.
        person.wearTop(Color.RED, Color.BLUE);
        image = drawn(person);
        assertEquals(Color.RED.getRGB(), image.getRGB(94, 80));
        assertEquals(Color.BLUE.getRGB(), image.getRGB(94, 170));

        // Placeholder gloves of two colours take their size from the person who wears them.
        person.wearGloves(new Gloves(Color.RED, Color.BLUE));
        // Only checks that drawing completes without an exception; no pixel is tested.
        drawn(person);
    }

    @Test
    void printShowsFactsAndColours() {
        // Exactly thirty years ago today, so the birthday has just passed and the age is 30.
        LocalDate dob = LocalDate.now().minusYears(30);
        Person person = new Person("Ada", 170, dob.getYear(), dob.getMonthValue(), dob.getDayOfMonth());
        person.wearRedTop();
        person.wearGloves(Color.GREEN, Color.BLUE);

        // Colours print as upper-case hex, unworn clothes print nothing after the colon, and the
        // two glove colours are joined by a comma.
        assertEquals(List.of("Name: Ada", "Date of Birth: " + dob, "Age: 30", "Height: 170cm",
                "Top: #FF0000", "Trousers: ", "Shoes: ", "Gloves: #00FF00, #0000FF"),
                printed(person::print));
    }

    @Test
    void unknownFactsPrintAsUnknown() {
        // A null name, zero height and invalid date each print as unknown; only the first four
        // lines are compared.
        Person person = new Person(null, 0, 2015, 2, 30);

        assertEquals(List.of("Name: unknown", "Date of Birth: unknown", "Age: unknown", "Height: unknown"),
                printed(person::print).subList(0, 4));
    }

    /**
     * The drawing's height is clamped to 32..640 pixels, in 16 units with a stroke's margin.
     */
    @Test
    void dimensionFollowsTheClampedHeight() {
        Person person = new Person("Ada", 0, 1990, 12, 10);
        // Heights 0 and 999 fall outside the allowed range, so each is clamped to an extreme and
        // gives a fixed size.
        assertEquals(new Dimension(18, 34), person.getDimension());
        person.setHeight(999);
        assertEquals(new Dimension(340, 660), person.getDimension());
    }

    @Test
    void displayShowsCaptionAndFigure() {
        Person person = new Person("Ada", 170, 1990, 12, 10);
        person.display();

        Window window = window("People");
        assertTrue(all(window, JLabel.class).get(0).getText().contains("<h1>Ada</h1>"));
        // At height 170 the figure is 188 by 356 pixels, and some panel in the window must prefer
        // exactly that size.
        assertEquals(new Dimension(188, 356), person.getDimension());
        assertTrue(pictureSized(window, person));
        assertEquals(0, buttons(window, "Edit"));
    }

    /**
     * Clear on the first row empties the top, and a new height resizes the figure.
     */
    @Test
    void editorChangesThePersonInItsWindow() {
        Person person = new Person("Ada", 170, 1990, 12, 10);
        person.wearRedTop();
        person.display(true);
        Window window = window("People");
        click(window, "Edit");
        Window editor = window("Edit Ada");

        // The first Clear button belongs to the top's row, so clicking it sets the top colours to
        // null.
        click(editor, "Clear");
        assertNull(person.getTopColors());

        // The new height is set on the person at once, but the picture panel resizes later, so its
        // size is polled.
        onEdt(() -> all(editor, JSpinner.class).get(0).setValue(120));
        assertEquals(120, person.getHeight());
        await(() -> pictureSized(window, person));
    }

    @Test
    void severalPeopleShareOneWindow() {
        // The true flag gives each person an Edit button, and add places a later person in the
        // same window.
        MultiPersonDisplay display = new MultiPersonDisplay(true, new Person("A", 150, 2000, 1, 1));
        display.add(new Person("B", 160, 2000, 1, 1));
        Window window = window("People");
        assertEquals(2, all(window, JLabel.class).size());
        assertEquals(2, buttons(window, "Edit"));

        Windows.closeAll();
        new MultiPersonDisplay(new Person("A", 150, 2000, 1, 1));
        // Without the flag, no panel has an Edit button.
        assertEquals(0, buttons(window("People"), "Edit"));
    }
}
