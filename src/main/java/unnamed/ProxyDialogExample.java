/*
 * Opens the connection dialog on a new AWT frame and prints the proxy it returns. Unless that was
 * cancelled, it opens the dialog again filled with that proxy and prints the second result, then
 * ends the process.
 */
package unnamed;

import java.awt.Frame;

/** Opens the proxy dialog, prints the proxy it returns, then opens it again filled with that proxy. */
public class ProxyDialogExample {
    public static void main(String[] args) {
        Frame frame = new Frame();
        ConnectionDialog dialog = new ConnectionDialog(frame);
        Request2 result = dialog.display();
        print(result);
        if (result != null) {
            print(dialog.displayFor(result));
        }
        frame.dispose();
        System.exit(0);
    }

    static void print(Request2 proxy) {
        if (proxy == null) {
            System.out.println("cancelled");
            return;
        }
        StringBuilder line = new StringBuilder("SOCKS" + proxy.type + " " + proxy.address + ":" + proxy.port);
        // Proxies other than UserRequest are taken as ServerRequest, whose options 0 and 2 are
        // printed as the none and password methods.
        if (proxy instanceof UserRequest) {
            line.append(" user=").append(((UserRequest) proxy).user);
        } else {
            ServerRequest socks5 = (ServerRequest) proxy;
            line.append(" methods=");
            if (socks5.getOption(0) != null) {
                line.append("none ");
            }
            Credentials credentials = (Credentials) socks5.getOption(2);
            if (credentials != null) {
                line.append("password(").append(credentials.getUser()).append(") ");
            }
        }
        // The hosts reached directly follow, joined by commas.
        line.append(" direct=").append(String.join(",", proxy.servers.getItems()));
        System.out.println(line);
    }
}
