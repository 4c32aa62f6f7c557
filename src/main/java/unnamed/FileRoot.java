package unnamed;

import java.io.File;

/** A folder of this machine that a session works on, and its label. */
class FileRoot {
    private final String folder;
    private final String label;

    FileRoot(String folder) {
        this.folder = new File(folder).getAbsolutePath();
        this.label = new File(this.folder).getName();
    }

    String getFolder() {
        return this.folder;
    }

    String getLabel() {
        return this.label;
    }
}
