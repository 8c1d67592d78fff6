/*
 * Formats a color as #RRGGBB in uppercase hex with the alpha dropped, so opaque red gives #FF0000;
 * null gives none.
 */
package cs1002.display;

import java.awt.Color;

public class ColorUtils {
	public static String getHexString(Color color) {
		return color == null ? "none" : String.format("#%06X", 0xFFFFFF & color.getRGB());
	}
}
