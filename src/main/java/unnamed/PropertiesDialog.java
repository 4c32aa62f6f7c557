/*
 * Builds one table row per item, with name, path, size and modification time, sizes the window to
 * the row count and shows it from the constructor.
 */
package unnamed;

import java.awt.Window;
import java.util.ArrayList;
import java.util.Date;

import javax.swing.JDialog;
import javax.swing.JScrollPane;
import javax.swing.JTable;

/** Shows the name, path, size and date of items. */
class PropertiesDialog extends JDialog {
    final JTable table;

    PropertiesDialog(FileManagerPanel panel, ArrayList<?> items, Window owner) {
        super(owner, "Properties");
        Object[][] rows = new Object[items.size()][];
        for (int n = 0; n < rows.length; n++) {
            Object item = items.get(n);
            // Anything that isn't a FileItem is cast to FolderItem, so any other item type throws
            // ClassCastException here.
            if (item instanceof FileItem) {
                FileItem file = (FileItem) item;
                rows[n] = new Object[] {file.getName(), file.getPath(), file.getSize() + " bytes", new Date(file.getModified())};
            } else {
                FolderItem folder = (FolderItem) item;
                rows[n] = new Object[] {folder.getName(), folder.getPath(), "folder", new Date(folder.getModified())};
            }
        }
        this.table = new JTable(rows, new Object[] {"Name", "Path", "Size", "Modified"});
        add(new JScrollPane(this.table));
        // The window is 80 pixels plus 20 a row: three items make it 140 high.
        setSize(640, 80 + 20 * rows.length);
        setLocationRelativeTo(owner);
        setVisible(true);
    }
}
