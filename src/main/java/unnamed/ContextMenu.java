/*
 * Builds the file table's popup menu, whose items all share one listener. The handler tells them
 * apart by their label text and forwards each one to the panel or to a back or up action.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;

/** The table's menu: what can be done with the selected items and the folder shown. */
class ContextMenu extends JPopupMenu implements ActionListener {
    private final FileManagerPanel panel;

    ContextMenu(FileManagerPanel panel) {
        this.panel = panel;
        // The labels double as the commands matched in actionPerformed, so renaming one here must
        // be matched there.
        for (String name : new String[] {"Open", "Edit", "Copy to target", "Upload here", "New file", "Delete",
                "Properties", "Back", "Up", "Reload"}) {
            add(name).addActionListener(this);
        }
    }

    public void actionPerformed(ActionEvent e) {
        String name = ((JMenuItem) e.getSource()).getText();
        if (name.equals("Open")) {
            // Gathers the table item at every selected row; with no selection the empty list is
            // still passed on.
            ArrayList<Object> items = new ArrayList<Object>();
            for (int row : panel.table.getSelectedRows()) {
                items.add(panel.table.getItem(row));
            }
            panel.openItems(items, panel, false);
        } else if (name.equals("Edit")) {
            panel.confirmEditSelected(panel);
        } else if (name.equals("Copy to target")) {
            panel.copySelected();
        } else if (name.equals("Upload here")) {
            panel.uploadIntoSelected(panel);
        } else if (name.equals("New file")) {
            String file = JOptionPane.showInputDialog(panel, "Name of the new file");
            // Cancel gives null and an empty name is ignored. The file goes into the folder
            // selected in the tree, and any failure is shown in a message dialog rather than
            // thrown.
            if (file != null && file.length() > 0) {
                try {
                    panel.createFile(panel.getTree().getSelected().getPath(), file);
                } catch (Exception ex) {
                    JOptionPane.showMessageDialog(panel, "Cannot create " + file + ": " + ex.getMessage());
                }
            }
        } else if (name.equals("Delete")) {
            panel.confirmDeleteSelected(panel, false);
        } else if (name.equals("Properties")) {
            panel.showPropertiesSelected();
        } else if (name.equals("Back")) {
            // Back and Up build a fresh action on each use and pass this event to it.
            new BackAction(panel).actionPerformed(e);
        } else if (name.equals("Up")) {
            new UpAction(panel).actionPerformed(e);
        } else {
            // Any label not matched above falls through to here; of the labels added, only Reload
            // does.
            panel.refreshAll();
        }
    }
}
