/*
 * Checks the burger class through its public methods and the shared window helpers: layer stacking
 * and removal, console and HTML text, the drawn picture's size and pixels, and the editor and
 * multi-burger windows. Window tests look windows up by title, click buttons on the Swing event
 * thread and read captured console lines. Every window is closed after each test, so the next
 * title lookup cannot find one left over from an earlier test.
 */
package cs1002.burgers;

import static cs1002.display.Windows.all;
import static cs1002.display.Windows.await;
import static cs1002.display.Windows.buttons;
import static cs1002.display.Windows.click;
import static cs1002.display.Windows.drawn;
import static cs1002.display.Windows.onEdt;
import static cs1002.display.Windows.printed;
import static cs1002.display.Windows.window;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cs1002.display.Windows;

import java.awt.Dimension;
import java.awt.Window;
import java.awt.image.BufferedImage;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JSpinner;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class BurgerTest {

	@AfterEach
	void closeWindows() {
		Windows.closeAll();
	}

	/**
	 * Reads the top-left pixel of an ingredient's image, the colour that the drawing assertions
	 * expect to find in the picture; the cast throws if the image is not a BufferedImage.
	 */
	private static int rgb(Ingredient ingredient) {
		return ((BufferedImage) ingredient.image).getRGB(0, 0);
	}

	/**
	 * True when any label nested anywhere in the window contains the text, so the caption's name
	 * and price can be matched separately.
	 */
	private static boolean captionShows(Window window, String text) {
		return all(window, JLabel.class).stream().anyMatch(l -> l.getText().contains(text));
	}

	/**
	 * Every add method stacks a layer with its image, and remove takes the top one.
	 */
	@Test
	void everyIngredientStacksAndRemoveTakesTheTop() {
		Burger burger = new Burger("Tower", 9.99);
		List<Runnable> adds = List.of(burger::addBottomBun, burger::addTopBun, burger::addMiddleBun,
				burger::addPatty, burger::addVeggiePatty, burger::addChickenPatty, burger::addCheese,
				burger::addSwissCheese, burger::addTomato, burger::addLettuce, burger::addBacon,
				burger::addMushrooms, burger::addOnions, burger::addGherkins);
		adds.forEach(Runnable::run);

		assertEquals(14, burger.getIngredientCount());
		// Each 40 px layer adds 12 px, and the tallest adds its full height.
		assertEquals(new Dimension(200, 14 * 12 + 40), burger.getDimension());

		// Gherkins was added last, so removing the top leaves Onions as the last printed line,
		// padded inside brackets.
		burger.removeIngredient();
		List<String> lines = printed(burger::print);
		assertEquals("[     Onions    ]", lines.get(lines.size() - 1));
	}

	@Test
	void printShowsNamePriceAndCentredLayers() {
		Burger burger = new Burger("Big", 3.5);
		burger.addBottomBun();
		burger.addMiddleBun();
		burger.addCheese();

		// The price keeps two decimals after a pound sign, so 3.5 prints as £3.50, and layers
		// print in the order added, bottom first.
		assertEquals(List.of("Name: Big", "Price: \u00a33.50", "[  Lower Bun ]", "[ Middle Bun ]",
				"[   Cheese   ]"), printed(burger::print));
	}

	@Test
	void anEmptyBurgerStaysEmptyUnnamedAndPriceless() {
		Burger burger = new Burger();
		// Removing from an empty burger must do nothing rather than fail, and an empty burger is
		// 200 by 10 pixels.
		burger.removeIngredient();

		assertEquals(0, burger.getIngredientCount());
		assertEquals(new Dimension(200, 10), burger.getDimension());
		assertEquals(List.of("Name: Unnamed", "Price: \u00a3 priceless"), printed(burger::print));
		assertTrue(burger.toHTMLString().contains("<h1>Unnamed</h1><div>\u00a3 priceless</div>"));
	}

	/**
	 * The window shows the caption, and each layer is drawn over the lower 70% of the one
	 * below.
	 */
	@Test
	void displayShowsCaptionAndOverlappingLayers() {
		Burger burger = new Burger("Big", 3.5);
		burger.addBottomBun();
		burger.addPatty();
		burger.display();

		Window window = window("Burger Maker");
		assertTrue(captionShows(window, "Big") && captionShows(window, "\u00a33.50"));
		assertEquals(0, buttons(window, "Edit"));

		// Two layers give 2 × 12 + 40 = 64 pixels, the same rule as in the first test.
		assertEquals(new Dimension(200, 64), burger.getDimension());
		BufferedImage image = drawn(burger);
		// At x 100, y 5 lies above both layers and stays black, y 30 falls in the patty and y 55
		// in the lower bun, so the upper layer is drawn over the lower one.
		assertEquals(0xFF000000, image.getRGB(100, 5));
		assertEquals(rgb(Ingredient.PATTY), image.getRGB(100, 30));
		assertEquals(rgb(Ingredient.BUN_LOWER), image.getRGB(100, 55));
	}

	/**
	 * The Edit button opens the burger's editor, and its changes show in the window.
	 */
	@Test
	void editorChangesTheBurgerInItsWindow() {
		Burger burger = new Burger("Big", 3.5);
		burger.display(true);
		Window window = window("Burger Maker");
		click(window, "Edit");
		Window editor = window("Edit Big");

		// Each ingredient button adds that layer. After the top one, Cheese, is removed, Middle
		// Bun is the third printed line, after the name and price.
		click(editor, "Middle Bun");
		click(editor, "Cheese");
		assertEquals(2, burger.getIngredientCount());
		click(editor, "Remove Top Ingredient");
		assertEquals(List.of("[ Middle Bun ]"), printed(burger::print).subList(2, 3));

		// The spinner is changed on the event thread, and the caption updates later, so the test
		// polls for £4.00 instead of checking at once.
		onEdt(() -> all(editor, JSpinner.class).get(0).setValue(4.0));
		await(() -> captionShows(window, "\u00a34.00"));
		// One button per ingredient and one to remove, beside the spinner's arrows.
		assertEquals(15, all(editor, JButton.class).stream().filter(b -> !b.getText().isEmpty()).count());
	}

	/**
	 * One panel per burger, with Edit buttons only when editable.
	 */
	@Test
	void severalBurgersShareOneWindow() {
		MultiBurgerDisplay display = new MultiBurgerDisplay(true, new Burger("A"), new Burger("B"));
		display.add(new Burger("C"));
		Window window = window("Burger Maker");
		assertEquals(3, all(window, JLabel.class).size());
		assertEquals(3, buttons(window, "Edit"));

		Windows.closeAll();
		// Without the flag there are no Edit buttons, and each burger still gets one caption
		// label.
		new MultiBurgerDisplay(new Burger("A"), new Burger("B"));
		window = window("Burger Maker");
		assertEquals(2, all(window, JLabel.class).size());
		assertEquals(0, buttons(window, "Edit"));
	}
}
