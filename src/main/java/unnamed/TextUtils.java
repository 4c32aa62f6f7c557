package unnamed;

import java.awt.Color;
import java.awt.Component;
import java.io.File;

import javax.swing.JFileChooser;

/** Path and text helpers. Paths use '/'. */
class TextUtils {
    static PathField field(String text) {
        return new PathField(text);
    }

    static SearchField searchField(String text) {
        return new SearchField(text);
    }

    /** A lighter tint of a colour. */
    static Color tint(Color color) {
        return new Color((color.getRed() + 255) / 2, (color.getGreen() + 255) / 2, (color.getBlue() + 255) / 2);
    }

    /** A text as a tooltip shows it. */
    static String text(String text) {
        return "<html>" + text + "</html>";
    }

    /** The folder a path is in, or null for the top folder. */
    static String parentPath(String path) {
        return path == null ? null : new File(path).getParent();
    }

    /** What follows the last '/'. */
    static String baseName(String path) {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    /** The extension of the path's name with its dot, or "" when it has none. */
    static String suffix(String path) {
        String name = baseName(path);
        int dot = name.lastIndexOf('.');
        return dot > 0 ? name.substring(dot) : "";
    }

    /** The path's name without its extension. */
    static String stem(String path) {
        String name = baseName(path);
        return name.substring(0, name.length() - suffix(path).length());
    }

    /** The path with each run of '/' made one. */
    static String normalize(String path) {
        return path.replaceAll("/{2,}", "/");
    }

    /** The path with control characters, which no file name takes, made '_'. */
    static String safeName(String path) {
        return path.replaceAll("\\p{Cntrl}", "_");
    }

    static File toFile(Object item) {
        return new File(item instanceof FileItem ? ((FileItem) item).getPath() : ((FolderItem) item).getPath());
    }

    static File[] listFiles(String folder) {
        File[] files = new File(folder).listFiles();
        return files == null ? new File[0] : files;
    }

    /** Asks for the folder of the program that opens files, and keeps it as the profile's base path. */
    static void askForPath(Component parent) {
        JFileChooser chooser = new JFileChooser();
        chooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
        if (chooser.showOpenDialog(parent) == JFileChooser.APPROVE_OPTION) {
            AppState.get().getProfile().setBasePath(chooser.getSelectedFile().getPath());
            AppState.get().save();
        }
    }
}
