package unnamed;

import javax.swing.JPanel;

/** The file manager's top row: path field and buttons. */
class ListPanel extends JPanel {
}
