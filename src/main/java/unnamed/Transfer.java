/*
 * Run on the thread that executes it (TransferQueue submits it to the dispatcher): copies the
 * source path to the destination on the local disk and logs the result. On success it relists the
 * destination's parent through the session and hands that listing to the listener on the event
 * thread; a failed copy is only logged.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import javax.swing.SwingUtilities;

/** Copies a file (or, recursively, a folder) between a session's folder and a local one. */
class Transfer implements Runnable {
    private final Session session;
    private final String sourcePath;
    private final String destPath;
    private final boolean download;
    private long size;
    private boolean recursive;
    private SessionListener listener;
    /** when the local copy was last seen changed, for pending uploads */
    long seen;

    Transfer(Session session, FileRoot root, String sourceRoot, String destRoot, String sourcePath, String destPath, boolean download) {
        this.session = session;
        this.sourcePath = sourcePath;
        this.destPath = destPath;
        this.download = download;
    }

    void setSize(long size) {
        this.size = size;
    }

    void setRecursive(boolean recursive) {
        this.recursive = recursive;
    }

    void setListener(SessionListener listener) {
        this.listener = listener;
    }

    public void run() {
        try {
            copy(new File(this.sourcePath), new File(this.destPath));
            Log.info((this.download ? "Copied " : "Uploaded ") + this.sourcePath + " to " + this.destPath);
        } catch (IOException e) {
            Log.info("Transfer failed: " + this.sourcePath + ": " + e);
            return;
        }
        // findNode returns null when the parent cannot be listed, and then no event is sent.
        final FolderItem folder = this.session.findNode(new File(this.destPath).getParent());
        if (this.listener != null && folder != null) {
            // Listeners such as TransferDoneListener update the panel, so the event is posted with
            // invokeLater instead of being fired from the transfer thread.
            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    Transfer.this.listener.onEvent(new SessionEvent(SessionEvent.KIND_UPDATED, folder));
                }
            });
        }
    }

    private void copy(File source, File dest) throws IOException {
        // Without the recursive flag, a folder falls through to Files.copy, which copies the
        // folder entry alone and not its contents.
        if (source.isDirectory() && this.recursive) {
            dest.mkdirs();
            for (File child : source.listFiles()) {
                copy(child, new File(dest, child.getName()));
            }
            return;
        }
        // getAbsoluteFile keeps getParentFile from returning null when dest is a bare relative
        // name.
        dest.getAbsoluteFile().getParentFile().mkdirs();
        Files.copy(source.toPath(), dest.toPath(), StandardCopyOption.REPLACE_EXISTING);
    }
}
