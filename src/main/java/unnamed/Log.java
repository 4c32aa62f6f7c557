package unnamed;

/** The program's log, on standard error; detail lines only with -Dunnamed.debug=true. */
class Log {
    static void info(String message) {
        System.err.println(message);
    }

    static void log(String message) {
        if (Boolean.getBoolean("unnamed.debug")) {
            System.err.println(message);
        }
    }
}
