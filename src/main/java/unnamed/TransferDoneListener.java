package unnamed;

/** When an upload is done: shows its folder's new listing and reveals the file in the table. */
class TransferDoneListener implements SessionListener {
    private final FileManagerPanel panel;
    private final String path;

    TransferDoneListener(FileManagerPanel panel, Transfer transfer, String path) {
        this.panel = panel;
        this.path = path;
    }

    public void onEvent(SessionEvent event) {
        this.panel.onEvent(event);
        try {
            this.panel.revealPath(this.panel, TextUtils.parentPath(this.path) + "/", TextUtils.baseName(this.path), false, false);
        } catch (Exception e) {
            Log.info("Cannot show " + this.path + ": " + e);
        }
    }
}
