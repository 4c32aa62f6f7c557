package unnamed;

/** A folder of a session was listed anew or removed. */
class SessionEvent {
    static final int KIND_UPDATED = 1;
    static final int KIND_REMOVED = 2;

    private final int kind;
    private final FolderItem item;

    SessionEvent(int kind, FolderItem item) {
        this.kind = kind;
        this.item = item;
    }

    int getKind() {
        return this.kind;
    }

    FolderItem getItem() {
        return this.item;
    }

    /** Nothing else handles the event after this listener: a session tells one listener only. */
    void consume() {
    }
}
