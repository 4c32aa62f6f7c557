package unnamed;

/**
 * Stand-in for the licence service, which is not rebuilt here: it always refuses,
 * so every job behind the licence check runs its unlicensed path.
 */
class License {
    boolean isValid() {
        return false;
    }
}
