/*
 * Lists everything under a folder into a shared list while a wait dialog shows. It then closes the
 * dialog and opens each plain file it found for editing.
 */
package unnamed;

import java.awt.Component;
import java.util.ArrayList;

/** Opens every file under a folder for editing, as local copies. */
class EditItemsTask implements Runnable {
    private final FileManagerPanel panel;
    private final Session session;
    private final String path;
    private final ArrayList<CopyEntry> children;
    private final WaitDialog wait;

    EditItemsTask(FileManagerPanel panel, Session session, String path, ArrayList<CopyEntry> children, WaitDialog wait,
            FolderItem folder, boolean force, Component parent) {
        this.panel = panel;
        this.session = session;
        this.path = path;
        this.children = children;
        this.wait = wait;
    }

    public void run() {
        // A listing failure is only logged, and the entries the list holds by then are still
        // opened.
        try {
            this.session.loadChildren(this.path, this.children, this.wait, true);
        } catch (Exception e) {
            Log.info("Cannot list " + this.path + ": " + e.getMessage());
        }
        // The dialog closes before any file is opened, and folders in the list are skipped.
        this.wait.dispose();
        for (CopyEntry entry : this.children) {
            if (!entry.isFolder()) {
                this.panel.openFile(entry.getPath(), false);
            }
        }
    }
}
