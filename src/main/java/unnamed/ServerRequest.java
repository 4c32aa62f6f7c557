package unnamed;

import java.net.UnknownHostException;
import java.util.Hashtable;

/** A SOCKS5 proxy with its authentication methods: 0 (none, on by default) and 2 (user name and password). */
public class ServerRequest extends Request2 {
    private final Hashtable options = new Hashtable();

    public ServerRequest(String host, int port) throws UnknownHostException {
        super(5, host, port);
        this.options.put(Integer.valueOf(0), Boolean.TRUE);
    }

    public Object getOption(int method) {
        return this.options.get(Integer.valueOf(method));
    }

    public void setOption(int method, Object value) {
        if (value == null) {
            this.options.remove(Integer.valueOf(method));
        } else {
            this.options.put(Integer.valueOf(method), value);
        }
    }
}
