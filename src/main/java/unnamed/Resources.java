package unnamed;

/** The checker list: present and empty, so every handler returns where it should. */
class Resources {
    private static final org.m.Checker[] CHECKERS = new org.m.Checker[0];

    static org.m.Checker[] getCheckers() {
        return CHECKERS;
    }
}
