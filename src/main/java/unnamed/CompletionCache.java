package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

/** Folder listings for completion, by folder path (ending in '/'), with when each was fetched. */
class CompletionCache {
    private final HashMap<String, ArrayList<CompletionItem>> entries = new HashMap<String, ArrayList<CompletionItem>>();
    private final HashMap<String, Long> times = new HashMap<String, Long>();

    synchronized ArrayList<CompletionItem> get(String path) {
        return this.entries.get(path);
    }

    synchronized void put(String path, ArrayList<CompletionItem> items) {
        this.entries.put(path, items);
        this.times.put(path, Long.valueOf(System.currentTimeMillis()));
    }

    synchronized Long getTimestamp(String path) {
        return this.times.get(path);
    }

    synchronized void evict(String path) {
        this.entries.remove(path);
        this.times.remove(path);
    }

    /** The recent paths of the profile, then every cached entry. */
    synchronized ArrayList<CompletionItem> getAll() {
        ArrayList<CompletionItem> all = new ArrayList<CompletionItem>(AppState.get().getProfile().getCompletions());
        for (ArrayList<CompletionItem> items : this.entries.values()) {
            all.addAll(items);
        }
        return all;
    }

    String getSeparator() {
        return "/";
    }

    /** Forgets every listing: they are fetched again when asked for. */
    synchronized void refresh() {
        this.entries.clear();
        this.times.clear();
    }
}
