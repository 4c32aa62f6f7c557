package unnamed;

import java.net.InetAddress;
import java.net.UnknownHostException;

/** A proxy: its SOCKS version, its resolved address and port, and the hosts reached directly. */
public class Request2 {
    public int type;
    public RecentList servers;
    public InetAddress address;
    public int port;

    Request2(int type, String host, int port) throws UnknownHostException {
        this.type = type;
        this.address = InetAddress.getByName(host);
        this.port = port;
    }
}
