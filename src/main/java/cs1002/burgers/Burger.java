/*
 * Holds a burger as an ordered stack of ingredients, with an optional name and price, and
 * implements Drawable so a PictureDisplay can draw, caption and print it. The add methods append
 * to the top of the stack, and removeIngredient pops the top. draw and getDimension walk the same
 * list from bottom to top to paint overlapping layer images. display wraps this object in a new
 * MultiBurgerDisplay window, optionally with an editor that calls add and removeIngredient on this
 * same burger.
 */
package cs1002.burgers;

import cs1002.display.Drawable;

import java.awt.Dimension;
import java.awt.Graphics2D;
import java.util.LinkedList;

public class Burger implements Drawable {
	/**
	 * The first element is the bottom layer and the last is the top, which removeIngredient
	 * removes.
	 */
	private LinkedList<Ingredient> ingredients = new LinkedList<Ingredient>();
	private String name;
	private double price;
	
	public Burger() {
		this(null, 0);
	}

	public Burger(String name) {
		this(name, 0);
	}

	public Burger(double price) {
		this(null, price);
	}

	public Burger(String name, double price) {
		this.name = name;
		this.price = price;
	}

	public double getPrice() {
		return this.price;
	}

	public void setPrice(double price) {
		this.price = price;
	}
	
	public String getName() {
		return this.name;
	}

	public void setName(String name) {
		this.name = name;
	}

	/**
	 * Package-private so BurgerEditor can add any Ingredient directly; neither order nor
	 * duplicates are checked.
	 */
	void add(Ingredient ing) {
		ingredients.add(ing);
	}

	/**
	 * Does nothing on an empty burger, rather than letting removeLast throw
	 * NoSuchElementException.
	 */
	public void removeIngredient() {
		if (ingredients.size() > 0) {
			ingredients.removeLast();
		}
	}
	
	public int getIngredientCount() {
		return ingredients.size();
	}
	
	public void addBottomBun() {
		add(Ingredient.BUN_LOWER);
	}

	public void addTopBun() {
		add(Ingredient.BUN_UPPER);
	}
	
	public void addMiddleBun() {
		add(Ingredient.BUN_MIDDLE);
	}
	
	public void addPatty() {
		add(Ingredient.PATTY);
	}

	public void addVeggiePatty() {
		add(Ingredient.VEGGIEPATTY);
	}
	
	public void addChickenPatty() {
		add(Ingredient.CHICKENPATTY);
	}
	
	public void addCheese() {
		add(Ingredient.CHEESE);
	}

	public void addSwissCheese() {
		add(Ingredient.SWISS_CHEESE);
	}

	public void addTomato() {
		add(Ingredient.TOMATO);
	}

	public void addLettuce() {
		add(Ingredient.LETTUCE);
	}

	public void addBacon() {
		add(Ingredient.BACON);
	}

	public void addMushrooms() {
		add(Ingredient.MUSHROOMS);
	}
	
	public void addOnions() {
		add(Ingredient.ONIONS);
	}
	
	public void addGherkins() {
		add(Ingredient.GHERKIN);
	}
	
	public void display() {
		display(false);
	}
	
	/**
	 * Opens a fresh window on each call; the display keeps this same object, so later changes show
	 * up when it repaints.
	 */
	public void display(boolean editable) {
		new MultiBurgerDisplay(editable, this);
	}
	
	public void draw(Graphics2D g) {
		Dimension dimension = getDimension();
		
		int y = (int)dimension.getHeight();
		int xc = (int)dimension.getWidth();
		
		int offset = 0;
		
		// Stack from the bottom up; each layer overlaps 70% of the one below it
		for (Ingredient ing : ingredients) {
			// If every image is 100 px high, the first layer sits at height-100 and each later
			// layer 30 px higher, because offset is then 70.
			y -= ing.image.getHeight(null) - offset;
			
			// Centers each layer horizontally within the widest layer's width.
			int x = (xc - ing.image.getWidth(null)) / 2;
			g.drawImage(ing.image, x, y, null);
			
			offset = (int)(ing.image.getHeight(null) * .7);
			
		}
	}
	
	public Dimension getDimension() {
		// Width is the widest image, or 200 when the burger is empty; the tallest image falls back
		// to 10 when the burger is empty.
		int width = ingredients.stream().map(i -> i.image.getWidth(null)).max((x, y) -> Integer.compare(x, y)).orElseGet(() -> 200);
		int heightBottom = ingredients.stream().map(i -> i.image.getHeight(null)).max((x, y) -> Integer.compare(x, y)).orElseGet(() -> 10);
		
		// Adds 30% of each image height, rounded up, to the tallest image; two 100 px layers give
		// 30 + 30 + 100 = 160 px.
		int height = ingredients.stream().mapToInt(i -> (int)Math.ceil(i.image.getHeight(null) * .3)).sum() + heightBottom;
		
		return new Dimension(width, height);
	}
	
	public String toHTMLString() {
		// A null or empty name shows as Unnamed; a zero price shows as priceless, and any other
		// price shows with two decimals, so 3.5 becomes 3.50.
		String nameText = name != null && !name.equals("") ? name : "Unnamed";
		String priceText = "\u00a3" + (this.price == 0 ? " priceless" : String.format("%1.2f", this.price));
		return "<html><h1>" + nameText + "</h1>" + "<div>" + priceText + "</div></html>";		
		
	}

	public void print() {
		String nameText = name != null && !name.equals("") ? name : "Unnamed";
		String priceText = "\u00a3" + (this.price == 0 ? " priceless" : String.format("%1.2f", this.price));
		System.out.println("Name: " + nameText);
		System.out.println("Price: " + priceText);
		
		// Finds the longest ingredient name so that every row is centered to the same width.
		int len = 0;
		for (Ingredient ingredient : ingredients) {
			len = Math.max(len, ingredient.name.length());
		}
		
		for (Ingredient ingredient : ingredients) {
			int padding = (len - ingredient.name.length()) / 2;
			// When the leftover space is odd, the extra space goes before the name: Cheese in a
			// width of 9 gets 2 spaces before it and 1 after.
			String beforeSpace = " ".repeat(padding + ((len - ingredient.name.length()) % 2 == 0 ? 0 : 1));
			String afterSpace = " ".repeat(padding);
			System.out.println("[ " + beforeSpace + ingredient.name + afterSpace + " ]");
		}
	}


}
