/*
 * Ignores the event's details and asks the panel to reload everything through refreshAll on each
 * action.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** Lists the folders again. */
class ReloadAction implements ActionListener {
    private final FileManagerPanel panel;

    ReloadAction(FileManagerPanel panel) {
        this.panel = panel;
    }

    public void actionPerformed(ActionEvent e) {
        this.panel.refreshAll();
    }
}
