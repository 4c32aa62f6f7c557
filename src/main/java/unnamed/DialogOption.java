package unnamed;

/** How a dialog was closed. */
enum DialogOption {
    OK, CANCEL
}
