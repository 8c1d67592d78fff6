/*
 * Stacks a picture's HTML caption above its drawing in a white column with a black border, and
 * adds an Edit button below when an editor is given. The bottom row gets all the vertical weight,
 * so with the NORTH anchor the content stays pinned to the top of a taller panel.
 */
package cs1002.display;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;

class PicturePanel extends JPanel {
	int count;

	PicturePanel(Drawable picture) {
		this(picture, null);
	}

	PicturePanel(Drawable picture, PictureEditor editor) {
		super(new GridBagLayout());
		this.setAlignmentY(Component.TOP_ALIGNMENT);
		this.setBackground(Color.WHITE);

		GridBagConstraints constraints = new GridBagConstraints();
		constraints.insets = new Insets(10, 30, 10, 30);
		constraints.anchor = GridBagConstraints.NORTH;
		constraints.weighty = 0;

		constraints.gridx = 0;
		constraints.gridy = 0;
		
		add(new ImageLabel(picture), constraints);

		// Without an editor the drawing is the last row, so it takes the spare height.
		if (editor == null) {
			constraints.weighty = 1.0;
		}

		constraints.gridy++;
		add(new ImagePanel(picture), constraints);
		
		
		
		if (editor != null) {
			constraints.weighty = 1.0;
			constraints.gridy++;
			// The caller built the editor once, so each click shows that same dialog again.
			add(new EditButton(this, editor), constraints);
		}

		
		this.setBorder(BorderFactory.createLineBorder(Color.black));
	}
	
	private class EditButton extends JButton {
		public EditButton(JPanel panel, PictureEditor editor) {
			super("Edit");
			
			this.setAlignmentY(Component.TOP_ALIGNMENT);
			
			addActionListener(e -> {
				Container c = getParent();
				while (c != null && !(c instanceof JFrame)) {
					c = c.getParent();
				}
				editor.setVisible(true);
			});
		}
	}

}
