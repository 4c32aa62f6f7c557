/*
 * Shows a modal multi-select chooser for files and folders; the chooser's approve or cancel closes
 * the dialog, after which getOption, getPath and getSelectedItems report the choice.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.ArrayList;

import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;

/** Chooses local files and folders; they come back as items, with the folder they were chosen in. */
class SelectDialog extends JDialog implements ActionListener {
    final JFileChooser chooser = new JFileChooser();
    /**
     * Stays CANCEL unless approve is pressed, also when the window is simply closed.
     */
    private DialogOption option = DialogOption.CANCEL;

    SelectDialog(JFrame owner, String title) {
        super(owner, title, true);
        this.chooser.setMultiSelectionEnabled(true);
        this.chooser.setFileSelectionMode(JFileChooser.FILES_AND_DIRECTORIES);
        this.chooser.addActionListener(this);
        add(this.chooser);
        pack();
    }

    public void actionPerformed(ActionEvent e) {
        if (JFileChooser.APPROVE_SELECTION.equals(e.getActionCommand())) {
            this.option = DialogOption.OK;
        }
        // Any chooser action, approve or cancel, disposes the dialog, which ends the modal wait.
        dispose();
    }

    DialogOption getOption() {
        return this.option;
    }

    /** The folder the files were chosen in. */
    String getPath() {
        return this.chooser.getCurrentDirectory().getPath();
    }

    ArrayList<Object> getSelectedItems() {
        ArrayList<Object> items = new ArrayList<Object>();
        for (File file : this.chooser.getSelectedFiles()) {
            // Folders become FolderItem and files FileItem, in the order the chooser gives them.
            items.add(file.isDirectory() ? new FolderItem(file) : new FileItem(file));
        }
        return items;
    }
}
