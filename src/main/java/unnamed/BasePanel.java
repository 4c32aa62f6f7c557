package unnamed;

import javax.swing.JPanel;

/** A panel of the main window that may carry a toolbar. */
abstract class BasePanel extends JPanel {
    abstract Toolbar getToolbar();

    abstract void setToolbar(Toolbar toolbar);
}
