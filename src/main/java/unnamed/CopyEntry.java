package unnamed;

/** One file or folder found under a folder that is being copied. */
class CopyEntry {
    private final String path;
    private final long size;
    private final long modified;
    private final boolean folder;

    CopyEntry(String path, long size, long modified, boolean folder) {
        this.path = path;
        this.size = size;
        this.modified = modified;
        this.folder = folder;
    }

    String getPath() {
        return this.path;
    }

    long getSize() {
        return this.size;
    }

    boolean isFolder() {
        return this.folder;
    }
}
