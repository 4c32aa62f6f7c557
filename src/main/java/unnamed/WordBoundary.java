package unnamed;

/** Tells whether a position of a command line lies inside quotes or is escaped by a backslash. */
class WordBoundary {
    private final String text;

    WordBoundary(String text) {
        this.text = text;
    }

    boolean isQuoted(int index) {
        char quote = 0;
        for (int n = 0; n < index; n++) {
            char c = this.text.charAt(n);
            if (quote == 0 && c == '\\') {
                if (n == index - 1) {
                    return true;
                }
                n++;
            } else if (quote == 0 && (c == '"' || c == '\'')) {
                quote = c;
            } else if (c == quote) {
                quote = 0;
            }
        }
        return quote != 0;
    }
}
