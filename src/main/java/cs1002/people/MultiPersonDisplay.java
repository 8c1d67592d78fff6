/*
 * Shows one or more people in a window titled "People". When editable, each person also gets a
 * factory that builds a PersonEditor for the window's frame.
 */
package cs1002.people;

import cs1002.display.PictureDisplay;

public class MultiPersonDisplay extends PictureDisplay {

    private boolean editable;

    public MultiPersonDisplay(boolean editable, Person... people) {
        super("People");
        // This is set before the loop, because add reads it.
        this.editable = editable;
        for (Person person: people) {
            add(person);
        }
    }

    public MultiPersonDisplay(Person... people) {
        this(false, people);
    }

    public void add(Person person) {
        if (!editable) {
            super.add(person);
        } else {
            super.add(person, frame -> new PersonEditor(frame, person));
        }
    }

}
