/*
 * Closes the file manager panel and disables the button that triggered it, so it cannot be pressed
 * again.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** Stops the file manager; its button goes grey. */
class CloseAction implements ActionListener {
    private final FileManagerPanel panel;
    private final ToolButton button;

    CloseAction(FileManagerPanel panel, ToolButton button) {
        this.panel = panel;
        this.button = button;
    }

    public void actionPerformed(ActionEvent e) {
        this.panel.close();
        this.button.setEnabled(false);
    }
}
