/*
 * Base class for modal dialogs that edit a picture through a grid of labelled controls. Subclasses
 * call the add methods in the order the rows should appear. Each add method places its components
 * with one of the constraint templates, advances row and repacks. Every control is wired to a
 * supplier that reads the current value and a consumer that writes it back, so the edited data
 * lives only in the caller's object.
 */
package cs1002.display;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.LinearGradientPaint;
import java.awt.Paint;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.function.Consumer;
import java.util.function.Supplier;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JColorChooser;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.JTextField;
import javax.swing.SpinnerModel;
import javax.swing.SpinnerNumberModel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public abstract class PictureEditor extends JDialog {

	/**
	 * The next free grid row; it starts at 0 and only grows.
	 */
	private int row;

	/**
	 * Left half of a two-component row: it spans 2 columns starting at column 0.
	 */
	private GridBagConstraints LEFT_COLUMN = new GridBagConstraints() {
		{
			anchor = GridBagConstraints.EAST;
			insets = new Insets(2, 4, 2, 2);
			weighty = 1;
			gridx = 0;
			fill = GridBagConstraints.HORIZONTAL;
			gridwidth = 2;
		}
	};

	/**
	 * RELATIVE places the component just after the previous one in its row.
	 */
	private GridBagConstraints RIGHT_COLUMN = new GridBagConstraints() {
		{
			// Takes the 2 columns after LEFT_COLUMN, so the two components split the row evenly.
			anchor = GridBagConstraints.WEST;
			insets = new Insets(2, 4, 2, 2);
			weighty = 1;
			gridx = GridBagConstraints.RELATIVE;
			fill = GridBagConstraints.HORIZONTAL;
			gridwidth = 2;
		}
	};

	/**
	 * Label cell: one column wide at column 0, not stretched, and aligned right by the EAST
	 * anchor.
	 */
	private GridBagConstraints LEFT_SMALL_COLUMN = new GridBagConstraints() {
		{
			anchor = GridBagConstraints.EAST;
			insets = new Insets(2, 4, 2, 2);
			weighty = 1;
			gridx = 0;
			gridwidth = 1;
		}
	};

	/**
	 * Takes every column left in the row after the label.
	 */
	private GridBagConstraints RIGHT_FILL_COLUMN = new GridBagConstraints() {
		{
			anchor = GridBagConstraints.WEST;
			insets = new Insets(2, 4, 2, 2);
			weighty = 1;
			gridx = GridBagConstraints.RELATIVE;
			fill = GridBagConstraints.HORIZONTAL;
			gridwidth = GridBagConstraints.REMAINDER;
		}
	};

	/**
	 * Spreads one component across the full row, as addButton does.
	 */
	private GridBagConstraints CENTER_COLUMN = new GridBagConstraints() {
		{
			anchor = GridBagConstraints.CENTER;
			insets = new Insets(2, 4, 2, 2);
			weighty = 1;
			gridx = 0;
			fill = GridBagConstraints.HORIZONTAL;
			gridwidth = GridBagConstraints.REMAINDER;

		}
	};

	public PictureEditor(JFrame frame, String title) {
		// Modal, so setVisible(true) from the Edit button blocks until the dialog closes.
		super(frame, title, true);

		// Centers the dialog over the parent frame.
		setLocationRelativeTo(frame);

		this.setBackground(Color.WHITE);
		this.setLayout(new GridBagLayout());

		JComponent component = (JPanel) getContentPane();
		component.setBorder(BorderFactory.createEmptyBorder(4, 4, 4, 4));

		// Only the starting size; each add method calls pack, which resizes the dialog to its
		// content.
		setPreferredSize(new Dimension(300, 300));

	}

	/**
	 * The label sits right-aligned in the first column, and the control fills the rest of the row.
	 */
	protected void addComponent(String label, JComponent component) {
		LEFT_COLUMN.gridy = row;

		JLabel rowLabel = new JLabel(label, JLabel.RIGHT);
		rowLabel.setBorder(BorderFactory.createEmptyBorder(4, 4, 4, 4));
		super.add(rowLabel, LEFT_SMALL_COLUMN);

		RIGHT_COLUMN.gridy = row;
		super.add(component, RIGHT_FILL_COLUMN);

		row++;

		this.pack();
	}

	protected void addComponent(JComponent component) {

		CENTER_COLUMN.gridy = row;
		super.add(component, CENTER_COLUMN);
		row++;
		this.pack();
	}

	/**
	 * Places two components side by side as equal halves of one row.
	 */
	protected void addComponents(JComponent component1, JComponent component2) {
		LEFT_COLUMN.gridy = row;
		super.add(component1, LEFT_COLUMN);
		RIGHT_COLUMN.gridy = row;
		super.add(component2, RIGHT_COLUMN);

		row++;

		this.pack();
	}

	protected void addButton(String label, Runnable action) {
		JButton button = new JButton(label);
		button.addActionListener(e -> action.run());

		addComponent(button);
	}

	protected void addTextField(String label, Supplier<String> get, Consumer<String> set) {
		// The field starts with the current value and writes back only when it loses focus, so
		// typed text is not committed while it still has focus.
		JTextField field = new JTextField(get.get());
		field.addFocusListener(new FocusListener() {
			@Override
			public void focusGained(FocusEvent e) {

			}

			@Override
			public void focusLost(FocusEvent e) {
				set.accept(field.getText());
			}

		});
		addComponent(label, field);
	}

	protected void addIntegerSpinner(String label, int min, int max, Supplier<Integer> get, Consumer<Integer> set) {

		// The current value is clamped into range first, because SpinnerNumberModel rejects an
		// initial value outside min..max; 1500 with a max of 999 starts at 999.
		SpinnerModel model = new SpinnerNumberModel(Math.max(Math.min(get.get(), max), min), min, max, 1);
		model.addChangeListener(new ChangeListener() {

			@Override
			public void stateChanged(ChangeEvent e) {
				// Called on every change, including each arrow click, so the target updates live.
				set.accept((Integer) model.getValue());
			}
		});

		JSpinner spinner = new JSpinner(model);
		addComponent(label, spinner);

	}

	protected void addDoubleSpinner(String label, double min, double max, Supplier<Double> get, Consumer<Double> set) {

		// Clamps the same way as the integer spinner; the model holds Double values, which the
		// cast in the listener relies on.
		SpinnerModel model = new SpinnerNumberModel(Math.max(Math.min(get.get(), max), min), min, max, 0.01);
		model.addChangeListener(new ChangeListener() {

			@Override
			public void stateChanged(ChangeEvent e) {
				set.accept((Double) model.getValue());
			}
		});

		JSpinner spinner = new JSpinner(model);

		addComponent(label, spinner);
	}

	protected void addMultiColorButton(String label, Supplier<Color[]> get, Consumer<Color[]> set) {
		addComponent(label, new ColorButtons(get, set));
	}

	@Override
	public void paintComponents(Graphics g) {
		super.paintComponents(g);

		// Repacking on each paint keeps the dialog fitted to its controls as they change.
		this.pack();
	}

	/**
	 * Pairs an Add Color button with a Clear button that sets the colors to null and resets the
	 * preview background.
	 */
	private class ColorButtons extends JPanel {

		public ColorButtons(Supplier<Color[]> get, Consumer<Color[]> set) {

			JGradientButton b1 = new JGradientButton("Add Color", get, set);

			add(b1);

			JButton b2 = new JButton("Clear");
			b2.addActionListener(l -> {
				set.accept(null);
				b1.setBackground(null);
			});

			add(b2);
		}

	}

	private class JGradientButton extends JButton {
		Supplier<Color[]> get;

		/**
		 * Null or empty gives no fill, one color gives a solid fill, and more give a vertical
		 * gradient; 3 colors give a step of 0.25 and stops at 0.25, 0.5 and 0.75, which are
		 * strictly increasing as LinearGradientPaint requires.
		 */
		private Paint getPaint(Color[] colors) {
			if (colors == null || colors.length == 0) {
				return null;
			} else if (colors.length == 1) {
				return colors[0];
			} else {
				float[] fractions = new float[colors.length];
				float step = 1f / (colors.length + 1);

				for (int i = 0; i < fractions.length; i++) {
					fractions[i] = step * (i + 1);
				}

				return new LinearGradientPaint(0, 0, 0, this.getHeight(), fractions, colors);
			}
		}

		private JGradientButton(String label, Supplier<Color[]> get, Consumer<Color[]> set) {
			super(label);

			setBackground(null);

			this.get = get;

			addActionListener(a -> {
				// Returns null on cancel, which leaves the colors unchanged.
				Color c = JColorChooser.showDialog(null, "Choose a Color", null);
				if (c != null) {

					if (get.get() == null) {
						set.accept(new Color[] { c });
					} else {
						// Copies the current colors into an array one longer and puts the chosen
						// color last, so colors build up in the order they were picked.
						Color[] colors = new Color[get.get().length + 1];

						for (int i = 0; i < get.get().length; i++) {
							colors[i] = get.get()[i];
						}
						colors[get.get().length] = c;

						set.accept(colors);

					}

				}
			});

		}

		@Override
		protected void paintComponent(Graphics g) {

			super.paintComponent(g);

			Graphics2D g2d = (Graphics2D) g;
			// Reads the colors on every paint, so the button shows the current selection without
			// being told of changes.
			Paint paint = getPaint(get.get());
			if (paint != null) {
				g2d.setPaint(paint);

				g2d.fillRect(0, 0, this.getWidth(), this.getHeight());
			}

		}

	}

}
