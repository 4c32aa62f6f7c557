package unnamed;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

/** Works on a folder of this machine: lists, creates and runs shell commands there, for real. */
class Session {
    static final int DEFAULT_FLAGS = 0;

    private final FileRoot root;
    private SessionListener listener;

    Session(FileRoot root, ConnectionInfo remote, int flags) {
        this.root = root;
    }

    void setListener(SessionListener listener) {
        this.listener = listener;
    }

    String getCurrentDir() {
        return this.root.getFolder();
    }

    /** Lists the session's folder again and tells the listener. */
    void reload() {
        FolderItem folder = findNode(getCurrentDir());
        if (folder != null && this.listener != null) {
            this.listener.onEvent(new SessionEvent(SessionEvent.KIND_UPDATED, folder));
        }
    }

    /** The folder at a path with what it holds now, or null when there is no such folder. */
    FolderItem findNode(String path) {
        File folder = new File(path);
        File[] entries = folder.listFiles();
        if (entries == null) {
            return null;
        }
        FolderItem item = new FolderItem(folder);
        for (File entry : entries) {
            if (entry.isDirectory()) {
                item.getFolders().add(new FolderItem(entry));
            } else {
                item.getFiles().add(new FileItem(entry));
            }
        }
        item.refresh();
        return item;
    }

    /** Adds every folder and file under a folder, the folder first; fails when it cannot be listed. */
    void loadChildren(String path, ArrayList<CopyEntry> children, WaitDialog wait, boolean recursive) throws IOException {
        File folder = new File(path);
        File[] entries = folder.listFiles();
        if (entries == null) {
            throw new IOException("cannot list " + path);
        }
        children.add(new CopyEntry(folder.getPath(), 0L, folder.lastModified(), true));
        for (File entry : entries) {
            if (entry.isDirectory() && recursive) {
                loadChildren(entry.getPath(), children, wait, true);
            } else if (!entry.isDirectory()) {
                children.add(new CopyEntry(entry.getPath(), entry.length(), entry.lastModified(), false));
            }
        }
    }

    /** Creates an empty file. */
    FileItem createEntry(String path) throws IOException {
        File file = new File(path);
        if (!file.createNewFile()) {
            throw new IOException(path + " exists");
        }
        return new FileItem(file);
    }

    /** A local session runs each command at once: there is nothing to prepare. */
    void beginBatch() {
    }

    /** Runs a shell command in the session's folder. */
    CommandResult execute(String command) throws IOException {
        ProcessBuilder builder = new ProcessBuilder("sh", "-c", command);
        builder.directory(new File(getCurrentDir()));
        return new CommandResult(builder.start());
    }
}
