/*
 * Shows one folder's contents as a sortable table with three columns. show fills a shared list
 * with the folder's subfolders first and then its files, and tells the model that all data
 * changed. The inner model reads that same list, so the table always shows what show last put
 * there. Because the row sorter is on, view rows and list positions can differ: getItem converts
 * between them, and selectPath and scrollToRow work in view rows. The tree node of the shown
 * folder is stored separately through setNode.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Date;

import javax.swing.JTable;
import javax.swing.TransferHandler;
import javax.swing.table.AbstractTableModel;

/** The folders and files of the folder shown: name, size and date. */
class FileTable extends JTable {
    /**
     * Holds FolderItem entries followed by FileItem entries; getValueAt tells them apart only by
     * their type.
     */
    private final ArrayList<Object> rows = new ArrayList<Object>();
    private FolderNode node;

    FileTable(FileManagerPanel panel, FileTree tree, boolean remote) {
        setModel(new FolderModel());
        setAutoCreateRowSorter(true);
        setFillsViewportHeight(true);
    }

    class FolderModel extends AbstractTableModel {
        public int getRowCount() {
            return rows.size();
        }

        public int getColumnCount() {
            return 3;
        }

        public String getColumnName(int column) {
            return new String[] {"Name", "Size", "Modified"}[column];
        }

        /**
         * A folder's name gets a trailing slash and its size is left empty, so a folder named docs
         * shows as "docs/" with a blank Size cell.
         */
        public Object getValueAt(int row, int column) {
            Object item = rows.get(row);
            if (item instanceof FolderItem) {
                FolderItem folder = (FolderItem) item;
                return column == 0 ? folder.getName() + "/" : column == 1 ? "" : new Date(folder.getModified());
            }
            // Any entry that is not a FolderItem is cast to FileItem, since show puts only those
            // two kinds in the list.
            FileItem file = (FileItem) item;
            return column == 0 ? file.getName() : column == 1 ? Long.valueOf(file.getSize()) : new Date(file.getModified());
        }
    }

    void setSelection(Selection selection) {
        selection.setTable(this);
    }

    /** Lists a folder: its folders, then its files. */
    void show(FolderItem item) {
        // The list is cleared first so that showing a second folder replaces the rows instead of
        // adding to them.
        this.rows.clear();
        this.rows.addAll(item.getFolders());
        this.rows.addAll(item.getFiles());
        ((AbstractTableModel) getModel()).fireTableDataChanged();
    }

    void setNode(FolderNode node) {
        this.node = node;
    }

    /** The tree node of the folder shown. */
    FolderNode getSelectedNode() {
        return this.node;
    }

    Object getItem(int row) {
        // The row is a view index, so it is converted to a model index before the list is read;
        // after sorting by Size, view row 0 may be list entry 5.
        return this.rows.get(convertRowIndexToModel(row));
    }

    void selectPath(String path) {
        clearSelection();
        // setRowSelectionInterval replaces the selection, so when several rows match, only the
        // last one stays selected.
        for (int row = 0; row < getRowCount(); row++) {
            if (TextUtils.toFile(getItem(row)).getPath().equals(path)) {
                setRowSelectionInterval(row, row);
            }
        }
    }

    void scrollToRow(int row) {
        scrollRectToVisible(getCellRect(row, 0, true));
    }

    TransferHandler createTransferHandler() {
        return new TransferHandler(null);
    }
}
