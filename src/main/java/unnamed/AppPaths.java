package unnamed;

import java.io.File;

/** Where the program keeps its files. */
class AppPaths {
    /** local copies of the files that are opened */
    static String tempDir = new File(System.getProperty("java.io.tmpdir"), "unnamed-open").getPath();
    static File settingsFile() {
        return new File(System.getProperty("user.home"), ".unnamed.properties");
    }
}
