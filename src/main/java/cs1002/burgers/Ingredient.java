/*
 * Lists every burger layer with a display name and an image, each loaded once from a resource file
 * next to this class when the enum is initialized. The declaration order is the button order in
 * BurgerEditor.
 */
package cs1002.burgers;

import java.awt.Image;
import java.io.IOException;

import javax.imageio.ImageIO;

enum Ingredient {
    BUN_LOWER("Lower Bun", "bun.png"),
    BUN_UPPER("Upper Bun", "bun_top.png"),
    BUN_MIDDLE("Middle Bun", "bun_mid.png"),
    CHEESE("Cheese", "cheese.png"),
    SWISS_CHEESE("Swiss Cheese", "swiss_cheese.png"),
    PATTY("Beef Patty", "patty.png"),
    VEGGIEPATTY("Veggie Patty", "veggie_patty.png"),
    CHICKENPATTY("Chicken Patty", "chicken_patty.png"),
    BACON("Bacon", "bacon.png"),
    MUSHROOMS("Mushrooms", "mushroom.png"),
    ONIONS("Onions", "onion.png"),
    GHERKIN("Gherkins", "gherkins.png"),
    LETTUCE("Lettuce", "lettuce.png"),
    TOMATO("Tomato", "tomato.png"),
    ;
    
	/**
	 * Stays null if reading the file throws IOException, because the constructor only prints the
	 * stack trace.
	 */
	Image image;

	String name;

	Ingredient(String name, String file) {
		this.name = name;
		try {
			// getResource resolves the file name relative to this class's package.
			this.image = ImageIO.read(this.getClass().getResource(file));
			
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
