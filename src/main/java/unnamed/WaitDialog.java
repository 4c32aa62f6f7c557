package unnamed;

import java.awt.Window;

import javax.swing.JDialog;
import javax.swing.JLabel;

/** A small window asking to wait while folders are listed. */
class WaitDialog extends JDialog {
    WaitDialog(Window owner) {
        super(owner, "Please wait");
        add(new JLabel("  Listing the folders...  "));
        pack();
        setLocationRelativeTo(owner);
    }
}
