package unnamed;

/** Gives the command line the focus once the window is up. */
class DeferredFocusTask implements Runnable {
    private final AutoCompletePopup popup;

    DeferredFocusTask(AutoCompletePopup popup) {
        this.popup = popup;
    }

    public void run() {
        this.popup.textArea.requestFocusInWindow();
    }
}
