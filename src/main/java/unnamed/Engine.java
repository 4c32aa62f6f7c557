package unnamed;

import java.awt.Canvas;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

/** The X display server: listens on loopback, port 6000 + display, and serves each client on its own thread. */
public class Engine implements Runnable {
    static Engine[] instances;
    static final int FONT_HANDLE = 0x10;

    final Frame2 view;
    private final ServerSocket server;
    private int clients;

    Engine(int display) throws IOException {
        this.view = new Frame2(new Scene(), new Canvas());
        this.server = new ServerSocket(6000 + display, 50, InetAddress.getLoopbackAddress());
    }

    /** Starts the server for a display on a thread of its own; the fonts are loaded once. */
    static synchronized Engine start(int display) throws IOException {
        Engine engine = new Engine(display);
        if (instances == null) {
            FontFace.initialize(FONT_HANDLE, System.getProperty("unnamed.fontPlugins"));
        }
        instances = new Engine[] {engine};
        new Thread(engine, "x-server").start();
        return engine;
    }

    public void run() {
        while (!this.server.isClosed()) {
            try {
                Socket client = this.server.accept();
                this.clients++;
                new Thread(new RequestDispatcher(client, this.clients, this.view), "x-client-" + this.clients).start();
            } catch (IOException e) {
                Log.info("x-server: " + e.getMessage());
            }
        }
    }

    public static void main(String[] args) throws IOException {
        int display = args.length > 0 ? Integer.parseInt(args[0]) : 1;
        // it serves displays and shows none: no display of its own, not even the one it serves
        System.setProperty("java.awt.headless", "true");
        start(display);
        Log.info("X server on 127.0.0.1:" + display + " (port " + (6000 + display) + ")");
    }
}
