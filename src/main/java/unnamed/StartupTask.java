package unnamed;

/** Opens the file manager's second session, which runs its transfers. */
class StartupTask implements Runnable {
    private final FileManagerPanel panel;

    StartupTask(FileManagerPanel panel) {
        this.panel = panel;
    }

    public void run() {
        try {
            FileManagerPanel.initSecondSession(this.panel);
        } catch (Exception e) {
            Log.info("Cannot open the second session: " + e);
        }
    }
}
