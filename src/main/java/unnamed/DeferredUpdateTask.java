package unnamed;

/** After a completion was inserted: takes the word at the new caret. */
class DeferredUpdateTask implements Runnable {
    private final AutoCompletePopup popup;

    DeferredUpdateTask(AutoCompletePopup popup) {
        this.popup = popup;
    }

    public void run() {
        this.popup.updateCurrentWord();
    }
}
