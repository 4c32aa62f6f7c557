/*
 * Flips the panel's auto refresh flag on every action; StatusMonitor reads that flag on its
 * two-second check.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** Turns auto refresh on or off. */
class ToggleAction implements ActionListener {
    private final FileManagerPanel panel;

    ToggleAction(FileManagerPanel panel) {
        this.panel = panel;
    }

    public void actionPerformed(ActionEvent e) {
        this.panel.setAutoRefresh(!this.panel.isAutoRefresh());
    }
}
