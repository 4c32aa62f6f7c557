package unnamed;

/** The folder that the file manager shows; the table follows it. */
class Selection {
    private FolderItem selected;
    private FileTable table;

    Selection(boolean remote) {
    }

    FolderItem getSelected() {
        return this.selected;
    }

    void select(FolderItem item) {
        this.selected = item;
        if (this.table != null) {
            this.table.show(item);
        }
    }

    void setTable(FileTable table) {
        this.table = table;
    }
}
