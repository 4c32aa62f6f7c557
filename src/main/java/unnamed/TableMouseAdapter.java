package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/** On the table's empty area: a click clears the selection, the popup trigger shows the menu. */
class TableMouseAdapter extends MouseAdapter {
    private final FileManagerPanel panel;

    TableMouseAdapter(FileManagerPanel panel) {
        this.panel = panel;
    }

    public void mousePressed(MouseEvent e) {
        this.panel.table.clearSelection();
        if (e.isPopupTrigger() && this.panel.getContextMenu() != null) {
            this.panel.getContextMenu().show(e.getComponent(), e.getX(), e.getY());
        }
    }

    public void mouseReleased(MouseEvent e) {
        if (e.isPopupTrigger() && this.panel.getContextMenu() != null) {
            this.panel.getContextMenu().show(e.getComponent(), e.getX(), e.getY());
        }
    }
}
