package unnamed;

import javax.swing.Icon;

/** An entry of a completion list: its label and icon, what it stands for, its kind and its priority. */
class CompletionItem {
    private String label;
    private final ItemMeta meta;
    private Icon icon;
    private String type;
    private int priority;

    /** A path: its label is the path unless one is given. */
    CompletionItem(String label, String path) {
        this(label.length() == 0 ? path : label, new ItemMeta(ItemMeta.KIND_PATH, path, path));
    }

    CompletionItem(String label, ItemMeta meta) {
        this.label = label;
        this.meta = meta;
    }

    String getLabel() {
        return this.label;
    }

    void setLabel(String label) {
        this.label = label;
    }

    String getPath() {
        return this.meta.getFullPath();
    }

    ItemMeta getMeta() {
        return this.meta;
    }

    Icon getIcon() {
        return this.icon;
    }

    void setIcon(Icon icon) {
        this.icon = icon;
    }

    void setType(String type) {
        this.type = type;
    }

    void setPriority(int priority) {
        this.priority = priority;
    }

    public String toString() {
        return this.label;
    }
}
