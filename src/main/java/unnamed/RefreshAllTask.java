package unnamed;

import javax.swing.SwingUtilities;

/** Reloads the sessions and lists the folder shown again, on the event thread. */
class RefreshAllTask implements Runnable {
    private final FileManagerPanel panel;

    RefreshAllTask(FileManagerPanel panel) {
        this.panel = panel;
    }

    public void run() {
        if (!SwingUtilities.isEventDispatchThread()) {
            SwingUtilities.invokeLater(this);
            return;
        }
        this.panel.refresh();
        FolderItem shown = this.panel.getTree().getSelected();
        if (shown != null) {
            this.panel.setSelection(shown.getPath(), true, false);
        }
    }
}
