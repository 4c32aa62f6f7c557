package unnamed;

/** Fetches the candidates for the word at the caret into the cache, without showing them. */
class CompletionProvider implements Runnable {
    private final AutoCompletePopup popup;

    CompletionProvider(AutoCompletePopup popup) {
        this.popup = popup;
    }

    public void run() {
        this.popup.updateCurrentWord();
        this.popup.buildCandidates();
    }
}
