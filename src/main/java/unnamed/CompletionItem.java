package unnamed;

/** An entry of a completion list: its label, the path it stands for, its kind and its priority. */
class CompletionItem {
    private String label;
    private final String path;
    private String type;
    private int priority;

    CompletionItem(String label, String path) {
        this.label = label.length() == 0 ? path : label;
        this.path = path;
    }

    String getLabel() {
        return this.label;
    }

    String getPath() {
        return this.path;
    }

    void setType(String type) {
        this.type = type;
    }

    void setPriority(int priority) {
        this.priority = priority;
    }
}
