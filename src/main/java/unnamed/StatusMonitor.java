package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.Map;

import javax.swing.Timer;

/**
 * Every two seconds: uploads the opened files whose local copy changed, and, with auto refresh on,
 * lists the folder shown again when it changed on disk. Its count of waiting uploads shows on the path field.
 */
class StatusMonitor implements ActionListener {
    private final FileManagerPanel panel;
    private final PathField field;
    private final Timer timer = new Timer(2000, this);

    StatusMonitor(FileManagerPanel panel, PathField field) {
        this.panel = panel;
        this.field = field;
        this.timer.start();
    }

    public void actionPerformed(ActionEvent e) {
        update();
    }

    void update() {
        Map<String, Transfer> pending = AppState.get().getPending();
        for (Map.Entry<String, Transfer> entry : pending.entrySet()) {
            File local = new File(entry.getKey());
            Transfer upload = entry.getValue();
            if (!local.exists()) {
                continue;
            }
            if (upload.seen == 0) {
                upload.seen = local.lastModified();
            } else if (local.lastModified() != upload.seen) {
                upload.seen = local.lastModified();
                AppState.get().getCache().add(upload);
            }
        }
        this.field.setToolTipText(pending.size() + " opened files are uploaded when they change");
        FolderItem shown = this.panel.getTree().getSelected();
        if (this.panel.isAutoRefresh() && shown != null && new File(shown.getPath()).lastModified() != shown.getModified()) {
            this.panel.runAsync(shown.getPath(), false, false);
        }
    }

    void stop() {
        this.timer.stop();
    }
}
