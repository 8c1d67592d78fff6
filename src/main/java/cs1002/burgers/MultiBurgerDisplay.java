/*
 * Opens a window titled Burger Maker that shows several burgers side by side, each with an Edit
 * button when editable is set.
 */
package cs1002.burgers;

import cs1002.display.PictureDisplay;

public class MultiBurgerDisplay extends PictureDisplay {

	private boolean editable;
	
	public MultiBurgerDisplay(boolean editable, Burger... burgers) {
		super("Burger Maker");
		
		// Must be set before the loop, because add reads it to decide whether to attach an editor.
		this.editable = editable;
		
		for (Burger burger : burgers) {
			add(burger);
		}
		
	}
	
	public MultiBurgerDisplay(Burger... burgers) {
		this(false, burgers);
	}
	
	public void add(Burger burger) {
		if (!editable) {
			super.add(burger);
		} else {
			// The editor is built once, with the display's frame as its parent.
			super.add(burger, (f) -> new BurgerEditor(f, burger));
		}
	}

}
