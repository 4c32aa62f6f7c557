package unnamed;

/** Opens a file: its local copy, which is uploaded back when it changes. */
class OpenEntryTask implements Runnable {
    private final FileManagerPanel panel;
    private final FileItem file;

    OpenEntryTask(FileManagerPanel panel, FileItem file) {
        this.panel = panel;
        this.file = file;
    }

    public void run() {
        this.panel.openFile(this.file.getPath(), true);
    }
}
