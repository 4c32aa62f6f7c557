package unnamed;

import java.io.File;
import java.util.ArrayList;

/** Fetches folder listings for completion through the window's session into the cache. */
class ContextFacade {
    private final ParentWindow host;
    private final CompletionCache cache = new CompletionCache();

    ContextFacade(ParentWindow host) {
        this.host = host;
    }

    CompletionCache getCache() {
        return this.cache;
    }

    /** Lists a folder (its path ends in '/'); a folder that cannot be listed gives no entries. */
    void fetch(String path) {
        ArrayList<CompletionItem> items = new ArrayList<CompletionItem>();
        FolderItem folder = this.host.panel.getSession().findNode(path);
        if (folder != null) {
            for (FolderItem child : folder.getFolders()) {
                items.add(new CompletionItem(child.getName(), new ItemMeta(ItemMeta.KIND_FILE, child.getPath(), child.getPath())));
            }
            for (FileItem child : folder.getFiles()) {
                items.add(new CompletionItem(child.getName(), new ItemMeta(ItemMeta.KIND_FILE, child.getPath(), child.getPath())));
            }
        }
        this.cache.put(path, items);
    }

    /** Marks the fetched entries (names and full paths) that are folders. */
    void updateMeta(ArrayList<String> names, ArrayList<String> paths) {
        for (CompletionItem item : this.cache.getAll()) {
            int index = paths.indexOf(item.getMeta().getFullPath());
            if (index >= 0 && names.get(index).equals(item.getMeta().getInsertText())) {
                item.getMeta().setDirectory(new File(paths.get(index)).isDirectory());
            }
        }
    }
}
