package unnamed;

/** The scroll pane of the file manager's table. */
class FileScrollPane extends ShadedScrollPane {
    FileScrollPane(FileManagerPanel panel, FileTable table) {
        super(table);
    }
}
