package unnamed;

/** Opaque loop guards: null lets every loop run whole. */
class Environment {
    static String flowGuard() {
        return null;
    }

    static String token() {
        return null;
    }
}
