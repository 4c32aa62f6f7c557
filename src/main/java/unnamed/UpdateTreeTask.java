package unnamed;

/** After a file was created: lists its folder again and selects the file. */
class UpdateTreeTask implements Runnable {
    private final FileManagerPanel panel;
    private final FolderItem folder;
    private final String path;

    UpdateTreeTask(FileManagerPanel panel, FolderItem folder, String path) {
        this.panel = panel;
        this.folder = folder;
        this.path = path;
    }

    public void run() {
        this.panel.setSelection(this.folder.getPath(), true, false);
        this.panel.table.selectPath(this.path);
    }
}
