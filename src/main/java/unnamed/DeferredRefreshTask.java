package unnamed;

/** After a folder was inserted: lists that folder in the popup. */
class DeferredRefreshTask implements Runnable {
    private final AutoCompletePopup popup;

    DeferredRefreshTask(AutoCompletePopup popup) {
        this.popup = popup;
    }

    public void run() {
        this.popup.updateCurrentWord();
        this.popup.refreshPopup();
    }
}
