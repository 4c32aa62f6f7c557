/*
 * Selects a path in the panel, with refresh on, always on the event thread. Of the constructor's
 * arguments, only the panel and the path are kept.
 */
package unnamed;

import java.awt.Component;
import java.util.ArrayList;

import javax.swing.SwingUtilities;

/** Enters a folder, on the event thread. */
class OpenItemsTask implements Runnable {
    private final FileManagerPanel panel;
    private final String path;

    OpenItemsTask(FileManagerPanel panel, Session session, String path, ArrayList<CopyEntry> children, WaitDialog wait,
            FolderItem folder, boolean force, Component parent) {
        this.panel = panel;
        this.path = path;
    }

    public void run() {
        // When run off the event thread, the task queues itself there, because setSelection works
        // on Swing components.
        if (!SwingUtilities.isEventDispatchThread()) {
            SwingUtilities.invokeLater(this);
            return;
        }
        this.panel.setSelection(this.path, true, false);
    }
}
