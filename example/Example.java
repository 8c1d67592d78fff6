/*
 * Builds two burgers layer by layer and two people with clothes, prints each to the console, then
 * opens one window for the burgers and one for the people. Bob's 30 February is not a real date,
 * so his date of birth and age print as unknown.
 */
import cs1002.burgers.Burger;
import cs1002.burgers.MultiBurgerDisplay;
import cs1002.people.MultiPersonDisplay;
import cs1002.people.Person;

import java.awt.Color;

/**
 * A beginner's program: two burgers and two people, printed and then shown in editable windows.
 */
public class Example {
	public static void main(String[] args) {
		Burger big = new Burger("Big Burger", 3.5);
		big.addBottomBun();
		big.addPatty();
		big.addCheese();
		big.addLettuce();
		big.addTomato();
		big.addTopBun();

		Burger plain = new Burger();
		plain.addBottomBun();
		plain.addVeggiePatty();
		plain.addTopBun();

		Person ada = new Person("Ada", 170, 1990, 12, 10);
		ada.wearRedTop();
		ada.wearBlueTrousers();
		ada.wearGreenGloves();
		ada.wearRainbowShoes();

		Person bob = new Person("Bob", 120, 2015, 2, 30);
		bob.wearTop(Color.ORANGE, Color.PINK);
		bob.wearRainbowTrousers();

		big.print();
		plain.print();
		ada.print();
		bob.print();

		// The leading true gives each burger's panel an Edit button, which opens that burger's
		// editor.
		new MultiBurgerDisplay(true, big, plain);
		new MultiPersonDisplay(true, ada, bob);
	}
}
