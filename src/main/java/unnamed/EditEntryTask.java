package unnamed;

/** Opens a file for editing: its local copy, which is uploaded back when it changes. */
class EditEntryTask implements Runnable {
    private final FileManagerPanel panel;
    private final FileItem file;

    EditEntryTask(FileManagerPanel panel, FileItem file) {
        this.panel = panel;
        this.file = file;
    }

    public void run() {
        this.panel.openFile(this.file.getPath(), false);
    }
}
