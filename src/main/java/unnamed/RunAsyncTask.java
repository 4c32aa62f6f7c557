/*
 * When run off the event thread it re-posts itself there, then selects the stored path in the
 * panel with the root flag; a null path does nothing and the recursive argument is not kept.
 */
package unnamed;

import javax.swing.SwingUtilities;

/** Lists a folder again and shows it, on the event thread. */
class RunAsyncTask implements Runnable {
    private final FileManagerPanel panel;
    private final String path;
    private final boolean selectRoot;

    RunAsyncTask(FileManagerPanel panel, String path, boolean selectRoot, boolean recursive) {
        this.panel = panel;
        this.path = path;
        this.selectRoot = selectRoot;
    }

    public void run() {
        if (!SwingUtilities.isEventDispatchThread()) {
            SwingUtilities.invokeLater(this);
            return;
        }
        if (this.path != null) {
            this.panel.setSelection(this.path, true, this.selectRoot);
        }
    }
}
