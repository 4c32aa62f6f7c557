package unnamed;

import java.awt.BorderLayout;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

/** The main window: the file manager opened on a folder. */
public class ParentWindow extends JFrame implements Runnable {
    final FileManagerPanel panel = new FileManagerPanel();
    private final String folder;

    ParentWindow(String folder) {
        super("Files: " + folder);
        this.folder = folder;
        this.panel.setContextMenu(new ContextMenu(this.panel));
        setLayout(new BorderLayout());
        add(this.panel, BorderLayout.CENTER);
        setDefaultCloseOperation(EXIT_ON_CLOSE);
        setSize(900, 600);
    }

    public void run() {
        this.panel.open(new ConnectionInfo(), new FileRoot(this.folder));
        setVisible(true);
    }

    public static void main(String[] args) {
        String folder = args.length > 0 ? args[0] : System.getProperty("user.home");
        SwingUtilities.invokeLater(new ParentWindow(folder));
    }
}
