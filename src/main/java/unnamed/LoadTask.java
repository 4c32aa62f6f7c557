package unnamed;

import javax.swing.SwingUtilities;

/** Shows the session's folder as the top of the tree, on the event thread. */
class LoadTask implements Runnable {
    private final FileManagerPanel panel;

    LoadTask(FileManagerPanel panel) {
        this.panel = panel;
    }

    public void run() {
        if (!SwingUtilities.isEventDispatchThread()) {
            SwingUtilities.invokeLater(this);
            return;
        }
        this.panel.setSelection(this.panel.getRoot().getFolder(), true, true);
    }
}
