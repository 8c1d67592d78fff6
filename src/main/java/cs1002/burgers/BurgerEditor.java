/*
 * Builds the edit dialog for one burger: a name field, a price spinner from 0 to 999, and one
 * button per Ingredient that appends it, laid out two per row in enum order. A final Remove Top
 * Ingredient button pops the top layer. Every control writes straight into the Burger, so the
 * display's repaint loop shows edits while the dialog is still open.
 */
package cs1002.burgers;

import cs1002.display.PictureEditor;

import javax.swing.JButton;
import javax.swing.JFrame;

class BurgerEditor extends PictureEditor {
	
	public BurgerEditor(JFrame parent, Burger burger) {
		super(parent, "Edit " + burger.getName());
		
		super.addTextField("Name: ", () -> burger.getName(), (s) -> burger.setName(s));
		super.addDoubleSpinner("Price: ", 0, 999, () -> burger.getPrice(), (d) -> burger.setPrice(d));
		
		Ingredient ingredients[] = Ingredient.class.getEnumConstants();
		
		int i;
		// Stops one short of the end so that i + 1 stays in range; with 14 constants this makes 7
		// full rows.
		for (i = 0; i < ingredients.length - 1; i += 2) {
			Ingredient i1 = ingredients[i];
			JButton b1 = new JButton(i1.name);
			b1.addActionListener(e -> {
				burger.add(i1);
			});
			
			Ingredient i2 = ingredients[i + 1];
			JButton b2 = new JButton(i2.name);
			b2.addActionListener(e -> {
				burger.add(i2);
			});
			
			super.addComponents(b1, b2);
			
		}
		
		// An even count leaves no ingredient unpaired, so the remove button gets a full-width row;
		// an odd count pairs the last ingredient with it instead.
		if (ingredients.length % 2 == 0) {
			super.addButton("Remove Top Ingredient", () -> burger.removeIngredient());
		} else {
			Ingredient i3 = ingredients[ingredients.length - 1];
			
			JButton b3 = new JButton(i3.name);
			
			b3.addActionListener(e -> {
				burger.add(i3);
			});
			
			JButton b4 = new JButton("Remove Top Ingredient");
			b4.addActionListener(e -> {
				burger.removeIngredient();
			});
			
			super.addComponents(b3, b4);
						
		}
		pack();
		
		
	}
	
	
}
