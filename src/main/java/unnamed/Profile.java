package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Properties;

/** The user's profile: where copies go, what opens outside, and the recent paths. */
class Profile {
    private final Properties values;
    private final ArrayList<CompletionItem> completions = new ArrayList<CompletionItem>();

    Profile(Properties values) {
        this.values = values;
        for (String path : values.getProperty("recent", "").split("\n")) {
            if (path.length() > 0) {
                this.completions.add(new CompletionItem("", path));
            }
        }
    }

    /** The local session is always connected. */
    boolean isConnected() {
        return true;
    }

    /** The folder that copies go to. */
    String getTarget() {
        return this.values.getProperty("target", new File(System.getProperty("user.home"), "copies").getPath());
    }

    /** The extensions (with their dot) of files that are never opened outside. */
    ArrayList<String> getExcluded() {
        String excluded = this.values.getProperty("excluded", "");
        return new ArrayList<String>(excluded.isEmpty() ? new ArrayList<String>() : Arrays.asList(excluded.split(",")));
    }

    String getBasePath() {
        return this.values.getProperty("basePath");
    }

    void setBasePath(String path) {
        this.values.setProperty("basePath", path);
    }

    /** 1: files are opened with the program in the base path, asked for when missing. */
    int getMode() {
        return Integer.parseInt(this.values.getProperty("mode", "0"));
    }

    ArrayList<CompletionItem> getCompletions() {
        return this.completions;
    }

    void store() {
        StringBuilder recent = new StringBuilder();
        for (CompletionItem item : this.completions) {
            recent.append(item.getPath()).append('\n');
        }
        this.values.setProperty("recent", recent.toString());
    }
}
