package unnamed;

/** The program's log, on standard error. */
class Log {
    static void info(String message) {
        System.err.println(message);
    }
}
