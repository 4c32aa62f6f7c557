package unnamed;

/** What a completion stands for: a path, or a folder entry with the text it inserts. */
class ItemMeta {
    static final int KIND_PATH = 0;
    static final int KIND_FILE = 1;

    private final int kind;
    private final String insertText;
    private final String fullPath;
    private boolean directory;

    ItemMeta(int kind, String insertText, String fullPath) {
        this.kind = kind;
        this.insertText = insertText;
        this.fullPath = fullPath;
    }

    int getKind() {
        return this.kind;
    }

    String getInsertText() {
        return this.insertText;
    }

    String getFullPath() {
        return this.fullPath;
    }

    boolean isDirectory() {
        return this.directory;
    }

    void setDirectory(boolean directory) {
        this.directory = directory;
    }
}
