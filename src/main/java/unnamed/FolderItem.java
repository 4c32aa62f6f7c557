/*
 * Holds a folder's path and modification time, both taken once when it is built, together with
 * lists of its subfolders and files. Callers fill and change those lists through the getters,
 * which return the lists themselves, and then call refresh to sort both lists by name again.
 */
package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.Comparator;

/** A folder of a session with the folders and files it held when listed. */
class FolderItem {
    private final String path;
    private final long modified;
    private final ArrayList<FolderItem> folders = new ArrayList<FolderItem>();
    private final ArrayList<FileItem> files = new ArrayList<FileItem>();

    FolderItem(File folder) {
        this.path = folder.getPath();
        // File.lastModified gives 0 when the folder does not exist or cannot be read.
        this.modified = folder.lastModified();
    }

    String getName() {
        String name = new File(this.path).getName();
        // A root such as "/" has an empty File name, so the whole path is used as its name.
        return name.length() == 0 ? this.path : name;
    }

    String getPath() {
        return this.path;
    }

    long getModified() {
        return this.modified;
    }

    ArrayList<FolderItem> getFolders() {
        return this.folders;
    }

    ArrayList<FileItem> getFiles() {
        return this.files;
    }

    /** Puts the folders and files back in name order after a change. */
    void refresh() {
        // compareTo compares char values and is case-sensitive, so "Zeta" sorts before "alpha".
        this.folders.sort(new Comparator<FolderItem>() {
            public int compare(FolderItem a, FolderItem b) {
                return a.getName().compareTo(b.getName());
            }
        });
        this.files.sort(new Comparator<FileItem>() {
            public int compare(FileItem a, FileItem b) {
                return a.getName().compareTo(b.getName());
            }
        });
    }

    public String toString() {
        return getName();
    }
}
