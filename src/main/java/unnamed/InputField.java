package unnamed;

import javax.swing.JTextField;

/** The command line. */
class InputField extends JTextField {
    InputField() {
        super(60);
    }
}
