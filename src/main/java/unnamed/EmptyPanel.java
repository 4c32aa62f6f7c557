package unnamed;

import java.awt.BorderLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;

/** Shown above the table when the folder holds nothing. */
class EmptyPanel extends JPanel {
    EmptyPanel() {
        super(new BorderLayout());
        JLabel label = new JLabel("This folder is empty", JLabel.CENTER);
        label.setForeground(IconResources.hintColor);
        add(label);
    }
}
