package unnamed;

import java.awt.Color;
import java.awt.Component;
import java.io.File;

import javax.swing.Icon;
import javax.swing.JFileChooser;
import javax.swing.UIManager;

/** Path and text helpers. Paths use '/'. */
class TextUtils {
    static final Icon DEFAULT_ICON = UIManager.getIcon("FileView.directoryIcon");
    private static final String SPECIAL = " \\'\"$&|;<>()*?[]#`!";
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

    /** A shell word as the path it names: backslash escapes and quotes taken off. */
    static String decode(String word) {
        StringBuilder path = new StringBuilder();
        char quote = 0;
        for (int n = 0; n < word.length(); n++) {
            char c = word.charAt(n);
            if (quote == 0 && c == '\\' && n + 1 < word.length()) {
                path.append(word.charAt(++n));
            } else if (quote == 0 && (c == '"' || c == '\'')) {
                quote = c;
            } else if (c == quote) {
                quote = 0;
            } else {
                path.append(c);
            }
        }
        return path.toString();
    }

    /** A path as a shell word: each character the shell would take apart gets a backslash. */
    static String escape(String path) {
        StringBuilder word = new StringBuilder();
        for (char c : path.toCharArray()) {
            if (SPECIAL.indexOf(c) >= 0) {
                word.append('\\');
            }
            word.append(c);
        }
        return word.toString();
    }

    /** The folder one up from a path word, ending in '/'; "" when there is none. */
    static String parentFolder(String word) {
        String path = word.endsWith("/") ? word.substring(0, word.length() - 1) : word;
        return path.substring(0, path.lastIndexOf('/') + 1);
    }

    /** The path with "." and ".." taken out; it keeps its last '/' when asked. */
    static String normalizePath(String path, boolean keepSlash) {
        java.util.ArrayList<String> parts = new java.util.ArrayList<String>();
        for (String part : path.split("/")) {
            if (part.equals("..") && !parts.isEmpty() && !parts.get(parts.size() - 1).equals("..")) {
                parts.remove(parts.size() - 1);
            } else if (part.length() > 0 && !part.equals(".")) {
                parts.add(part);
            }
        }
        String result = (path.startsWith("/") ? "/" : "") + String.join("/", parts);
        return keepSlash && path.endsWith("/") && !result.endsWith("/") ? result + "/" : result;
    }

    /** A path word resolved against a folder: absolute as it is, "~/" from the home folder. */
    static String resolve(String base, String path, boolean keepSlash, String separator) {
        if (path.startsWith("~/") || path.equals("~")) {
            path = System.getProperty("user.home") + separator + path.substring(1);
        } else if (!path.startsWith(separator)) {
            path = base + separator + path;
        }
        return normalizePath(normalize(path), keepSlash);
    }

    /** The icon of a completion: a file's (folders get DEFAULT_ICON). */
    static Icon iconFor(ItemMeta meta) {
        return UIManager.getIcon("FileView.fileIcon");
    }
}
