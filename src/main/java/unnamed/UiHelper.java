/*
 * Gives a text field a one-pixel line border in the hint colour, padded 2 pixels above and below
 * and 4 at the sides.
 */
package unnamed;

import javax.swing.BorderFactory;
import javax.swing.JTextField;

/** Shared styling of the window's parts. */
class UiHelper {
    static void styleField(JTextField field) {
        field.setBorder(BorderFactory.createCompoundBorder(
                BorderFactory.createLineBorder(IconResources.hintColor), BorderFactory.createEmptyBorder(2, 4, 2, 4)));
    }
}
