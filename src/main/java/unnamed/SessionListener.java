package unnamed;

/** Told when a session's folder changes. */
interface SessionListener {
    void onEvent(SessionEvent event);
}
