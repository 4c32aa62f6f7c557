/*
 * The program's main window. main takes the folder from the first argument, or the user's home
 * when there is none, and queues the window to run on the event thread. When it runs, the panel
 * opens a FileRoot on that folder before the frame becomes visible. The file manager fills the
 * centre, and the command line with its Complete button sits at the bottom. The completion popup
 * is created after the command line has been placed in the window.
 */
package unnamed;

import java.awt.BorderLayout;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

/** The main window: the file manager opened on a folder, and under it a command line with completion. */
public class ParentWindow extends JFrame implements Runnable {
    final FileManagerPanel panel = new FileManagerPanel();
    final InputField commandLine = new InputField();
    private final JButton triggerButton = new JButton("Complete");
    private final ContextFacade facade = new ContextFacade(this);
    final AutoCompletePopup popup;
    private final String folder;

    ParentWindow(String folder) {
        super("Files: " + folder);
        this.folder = folder;
        this.panel.setContextMenu(new ContextMenu(this.panel));
        setLayout(new BorderLayout());
        add(this.panel, BorderLayout.CENTER);
        JPanel line = new JPanel(new BorderLayout());
        line.add(this.commandLine, BorderLayout.CENTER);
        line.add(this.triggerButton, BorderLayout.EAST);
        add(line, BorderLayout.SOUTH);
        this.popup = new AutoCompletePopup(new EditorContext(this), this, this.commandLine);
        // Closing this window ends the JVM.
        setDefaultCloseOperation(EXIT_ON_CLOSE);
        setSize(900, 600);
    }

    JButton getTriggerButton() {
        return this.triggerButton;
    }

    ContextFacade getFacade() {
        return this.facade;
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
