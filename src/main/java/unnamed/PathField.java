package unnamed;

import javax.swing.JTextField;

/** The field that shows and takes the folder's path. */
class PathField extends JTextField {
    PathField(String text) {
        super(text, 40);
    }
}
