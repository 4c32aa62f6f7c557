/*
 * Recreates each chosen local folder under the target, then hands every file to the panel's queue,
 * so the folders exist before any file is queued.
 */
package unnamed;

import java.io.File;
import java.util.ArrayList;

/** Uploads local folders and files into a session folder: makes the folders, then queues each file. */
class QueueTask implements Runnable {
    private final FileManagerPanel panel;
    private final ArrayList<File> folders;
    private final String source;
    private final String target;
    private final ArrayList<File> files;

    QueueTask(FileManagerPanel panel, ArrayList<File> folders, String source, String target, ArrayList<File> files) {
        this.panel = panel;
        this.folders = folders;
        this.source = source;
        this.target = target;
        this.files = files;
    }

    public void run() {
        for (File folder : this.folders) {
            // Swaps the source prefix for the target: source /a, target /t and folder /a/docs give
            // /t/docs, so each folder path must start with the source.
            new File(this.target + folder.getPath().substring(this.source.length())).mkdirs();
        }
        for (File file : this.files) {
            this.panel.queueFile(file, this.source, this.target);
        }
    }
}
