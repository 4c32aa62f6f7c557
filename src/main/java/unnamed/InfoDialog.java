package unnamed;

import java.awt.Window;

import javax.swing.JOptionPane;

/** Shows a text with a label as its title. */
class InfoDialog {
    InfoDialog(Window owner, FileManagerPanel panel, String text, String label) {
        JOptionPane.showMessageDialog(owner, text, label, JOptionPane.INFORMATION_MESSAGE);
    }
}
