/*
 * Steps back through the panel's history list, whose last entry is the folder shown.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** Goes back to the folder shown before. */
class BackAction implements ActionListener {
    private final FileManagerPanel panel;

    BackAction(FileManagerPanel panel) {
        this.panel = panel;
    }

    public void actionPerformed(ActionEvent e) {
        // The last entry is the current folder, so with one entry or none there is nothing to go
        // back to; otherwise that entry is dropped and the new last one is shown.
        if (this.panel.history.size() > 1) {
            this.panel.history.remove(this.panel.history.size() - 1);
            this.panel.setSelection(this.panel.history.get(this.panel.history.size() - 1), true, false);
        }
    }
}
