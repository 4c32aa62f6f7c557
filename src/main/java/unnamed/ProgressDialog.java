package unnamed;

import java.awt.Window;

import javax.swing.JDialog;
import javax.swing.JProgressBar;

/** Shows how many of a batch of uploads are queued. */
class ProgressDialog extends JDialog {
    final JProgressBar bar = new JProgressBar();

    ProgressDialog(Window owner, FileManagerPanel panel) {
        super(owner, "Uploading");
        this.bar.setStringPainted(true);
        add(this.bar);
        pack();
        setLocationRelativeTo(owner);
    }
}
