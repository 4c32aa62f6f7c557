/*
 * Keeps the path, size and modification time of a file, read once when the item is built; later
 * changes on disk are not seen.
 */
package unnamed;

import java.io.File;

/** A file of a session, as it was listed. */
class FileItem {
    private final String path;
    private final long size;
    private final long modified;

    FileItem(File file) {
        this.path = file.getPath();
        // For a file that does not exist, length and lastModified both give 0.
        this.size = file.length();
        this.modified = file.lastModified();
    }

    String getName() {
        // Derived from the stored path on each call.
        return new File(this.path).getName();
    }

    String getPath() {
        return this.path;
    }

    long getSize() {
        return this.size;
    }

    long getModified() {
        return this.modified;
    }

    public String toString() {
        return getName();
    }
}
