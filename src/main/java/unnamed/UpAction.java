/*
 * Moves the panel to the parent of its current path.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** Goes to the folder that holds the one shown. */
class UpAction implements ActionListener {
    private final FileManagerPanel panel;

    UpAction(FileManagerPanel panel) {
        this.panel = panel;
    }

    public void actionPerformed(ActionEvent e) {
        String parent = TextUtils.parentPath(this.panel.currentPath);
        // At the top folder parentPath gives null, and the click does nothing.
        if (parent != null) {
            this.panel.setSelection(parent, true, false);
        }
    }
}
