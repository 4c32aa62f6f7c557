/*
 * A text field that adds a four-number setMargin overload, wrapped into Insets in top, left,
 * bottom, right order.
 */
package unnamed;

import java.awt.Insets;

import javax.swing.JTextField;

/** A field for search text. */
class SearchField extends JTextField {
    SearchField(String text) {
        super(text);
    }

    void setMargin(int top, int left, int bottom, int right) {
        setMargin(new Insets(top, left, bottom, right));
    }
}
