/*
 * Builds an edit dialog for one person. Each field is bound to a getter that fills it and a setter
 * that applies changes, so editing the height lays the figure out again through setHeight.
 */
package cs1002.people;

import cs1002.display.PictureEditor;

import javax.swing.JFrame;

class PersonEditor extends PictureEditor {

    public PersonEditor(JFrame frame, Person person) {
        super(frame, "Edit " + person.getName());
        super.addTextField("Name: ", person::getName, person::setName);
        super.addIntegerSpinner("Height: ", 0, 999, person::getHeight, person::setHeight);
        super.addMultiColorButton("Top: ", person::getTopColors, person::wearTop);
        super.addMultiColorButton("Trouser: ", person::getTrouserColors, person::wearTrousers);
        super.addMultiColorButton("Gloves: ", person::getGloveColors, person::wearGloves);
        super.addMultiColorButton("Shoes: ", person::getShoeColors, person::wearShoes);
        pack();
    }

}
