/*
 * Queues each file of a list as an upload from source to target through the panel, appends its
 * path to a log file, and moves a progress dialog on by one step per file.
 */
package unnamed;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;

/** Queues a batch of uploads with a progress window, and logs each one to a file. */
class BatchQueueTask implements Runnable {
    private final FileManagerPanel panel;
    private final ProgressDialog progress;
    private final ArrayList<File> files;
    private final String source;
    private final String target;
    private final String logPath;

    BatchQueueTask(FileManagerPanel panel, ProgressDialog progress, ArrayList<File> files, String source, String target, String logPath) {
        this.panel = panel;
        this.progress = progress;
        this.files = files;
        this.source = source;
        this.target = target;
        this.logPath = logPath;
    }

    public void run() {
        // The bar's maximum is the file count, so each queued file moves it by exactly one.
        this.progress.bar.setMaximum(this.files.size());
        this.progress.setVisible(true);
        // The log is opened in append mode, so later batches add to the same log. The loop sits
        // inside the try, so if the log cannot be opened nothing is queued, and a failed write
        // stops the files left.
        try (FileWriter log = new FileWriter(this.logPath, true)) {
            for (File file : this.files) {
                this.panel.queueFile(file, this.source, this.target, false);
                log.write(file.getPath() + "\n");
                this.progress.bar.setValue(this.progress.bar.getValue() + 1);
            }
        } catch (IOException e) {
            Log.info("Cannot write " + this.logPath + ": " + e);
        }
        // This comes after the try, so the dialog closes even when the log fails.
        this.progress.dispose();
    }
}
