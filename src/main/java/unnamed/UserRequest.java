package unnamed;

import java.net.UnknownHostException;

/** A SOCKS4 proxy with its user ID. */
public class UserRequest extends Request2 {
    public String user;

    public UserRequest(String host, int port, String user) throws UnknownHostException {
        super(4, host, port);
        this.user = user;
    }
}
