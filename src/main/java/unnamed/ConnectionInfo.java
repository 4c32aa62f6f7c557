package unnamed;

/** What a file manager is connected to: for the local session, nothing more than this machine. */
class ConnectionInfo {
}
