/*
 * Handles mouse events on the panel's file table. A double click on a row opens it: a folder
 * through openItems with a one-item list, and anything else through openSelectedRow. The popup
 * trigger is checked on both press and release, because platforms differ on which event carries
 * it. Right-clicking a row that is not selected selects it first, so the menu acts on that row.
 */
package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;

/** On the table's rows: a double click opens the item, the popup trigger shows the menu. */
class ListMouseAdapter extends MouseAdapter {
    private final FileManagerPanel panel;

    ListMouseAdapter(FileManagerPanel panel) {
        this.panel = panel;
    }

    public void mouseClicked(MouseEvent e) {
        int row = this.panel.table.rowAtPoint(e.getPoint());
        // Single clicks are ignored, and so are clicks below the last row, where rowAtPoint
        // returns -1.
        if (e.getClickCount() != 2 || row < 0) {
            return;
        }
        Object item = this.panel.table.getItem(row);
        if (item instanceof FolderItem) {
            ArrayList<Object> items = new ArrayList<Object>();
            items.add(item);
            this.panel.openItems(items, this.panel, false);
        } else {
            this.panel.openSelectedRow(true);
        }
    }

    public void mousePressed(MouseEvent e) {
        showMenu(e);
    }

    public void mouseReleased(MouseEvent e) {
        showMenu(e);
    }

    private void showMenu(MouseEvent e) {
        int row = this.panel.table.rowAtPoint(e.getPoint());
        // No menu is shown if the panel has no context menu set.
        if (!e.isPopupTrigger() || this.panel.getContextMenu() == null) {
            return;
        }
        if (row >= 0 && !this.panel.table.isRowSelected(row)) {
            this.panel.table.setRowSelectionInterval(row, row);
        }
        this.panel.getContextMenu().show(e.getComponent(), e.getX(), e.getY());
    }
}
