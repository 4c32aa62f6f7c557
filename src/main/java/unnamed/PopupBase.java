/*
 * Base class for completion popups: a bordered panel, placed in the popup layer of the text
 * field's root pane, with an optional search field above a one-column table of CompletionItems.
 * Subclasses supply the candidates, which of them may show, the search text, and what selecting or
 * highlighting an item does. Edits to the search field, and to the text field when autoPopup is
 * on, restart a one-shot timer. When the timer fires, the popup filters its rows again if it is
 * visible, or opens if autoPopup is set. filter rebuilds the rows from the candidates and selects
 * the first row.
 */
package unnamed;

import java.awt.BorderLayout;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.JLayeredPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.Timer;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;

/**
 * A completion popup under a text field, in the window's popup layer: a search field that filters
 * a table of candidates; Up and Down move, Enter or a click (or a double click) selects, Escape closes.
 */
abstract class PopupBase extends JPanel implements KeyListener, DocumentListener, ActionListener {
    protected final InputField textArea;
    protected final JTextField searchField = new JTextField();
    protected final DefaultTableModel tableModel;
    protected final JTable table;
    /**
     * Does not repeat, and each edit restarts it, so only the last edit in a quick burst leads to
     * filtering.
     */
    private final Timer filterTimer = new Timer(300, this);
    protected CompletionList candidates = new CompletionList();
    private boolean filterEnabled = true;
    private boolean keyNavigation = true;
    private boolean closeOnSelect = true;
    private boolean autoPopup;

    /**
     * singleClick lets one click select a row instead of needing a double click; multiple allows
     * selecting several rows; editable makes the cells editable.
     */
    PopupBase(InputField textArea, boolean showSearch, final boolean singleClick, boolean multiple, final boolean editable) {
        super(new BorderLayout());
        this.textArea = textArea;
        this.tableModel = new DefaultTableModel(new Object[] {"Completion"}, 0) {
            public boolean isCellEditable(int row, int column) {
                return editable;
            }
        };
        this.table = new JTable(this.tableModel);
        this.table.setSelectionMode(multiple ? ListSelectionModel.MULTIPLE_INTERVAL_SELECTION : ListSelectionModel.SINGLE_SELECTION);
        this.table.setDefaultRenderer(Object.class, new DefaultTableCellRenderer() {
            protected void setValue(Object value) {
                // The renderer casts every cell value to CompletionItem, since filter adds only
                // CompletionItems to the table.
                setText(((CompletionItem) value).getLabel());
                setIcon(((CompletionItem) value).getIcon());
            }
        });
        this.table.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent e) {
                if (singleClick || e.getClickCount() == 2) {
                    selectRow(PopupBase.this.table.rowAtPoint(e.getPoint()));
                }
            }
        });
        this.searchField.setVisible(showSearch);
        this.searchField.addKeyListener(this);
        // With focus traversal keys turned off, Tab and Shift-Tab reach keyPressed, and through it
        // onKeyPressed, instead of moving the focus.
        this.searchField.setFocusTraversalKeysEnabled(false);
        this.searchField.getDocument().addDocumentListener(this);
        this.filterTimer.setRepeats(false);
        // The text field's edits also come to changedUpdate, which acts on them only when
        // autoPopup is set.
        textArea.getDocument().addDocumentListener(this);
        add(this.searchField, BorderLayout.NORTH);
        add(new JScrollPane(this.table), BorderLayout.CENTER);
        setBorder(BorderFactory.createLineBorder(IconResources.hintColor));
        setVisible(false);
    }

    /** The delay after typing before the list is filtered again, and before the first time. */
    void setTimeout(int delay, int initialDelay) {
        this.filterTimer.setDelay(delay);
        this.filterTimer.setInitialDelay(initialDelay);
    }

    void setHeaderVisible(boolean visible) {
        this.table.setTableHeader(visible ? this.table.getTableHeader() : null);
    }

    void setFilterEnabled(boolean enabled) {
        this.filterEnabled = enabled;
    }

    void setKeyNavigation(boolean enabled) {
        this.keyNavigation = enabled;
    }

    void setCloseOnSelect(boolean close) {
        this.closeOnSelect = close;
    }

    /** Whether typing in the field opens the popup by itself. */
    void setAutoPopup(boolean auto) {
        this.autoPopup = auto;
    }

    /** Where the popup shows, relative to the field: under it. */
    public Rectangle getCaretBounds() {
        // A zero-size point at the field's bottom-left corner, in the field's own coordinates, so
        // the popup's top edge lines up with the field's lower edge.
        return new Rectangle(0, this.textArea.getHeight(), 0, 0);
    }

    /** Clears the search text and the selection. */
    void resetState() {
        this.searchField.setText("");
        this.table.clearSelection();
    }

    /** Builds the candidates again and shows those the search text lets through, while the popup shows. */
    void refreshView() {
        if (isVisible()) {
            // A hidden popup is not rebuilt; refreshPopup builds the candidates when it opens.
            this.candidates = buildCandidates();
            filter();
        }
    }

    /** Builds the candidates and shows the popup under the field, with the search field focused. */
    void refreshPopup() {
        this.candidates = buildCandidates();
        filter();
        JLayeredPane layer = SwingUtilities.getRootPane(this.textArea).getLayeredPane();
        // The popup is added to the layer only once; later calls only move it and resize it.
        if (getParent() != layer) {
            layer.add(this, JLayeredPane.POPUP_LAYER);
        }
        Rectangle caret = getCaretBounds();
        Point at = SwingUtilities.convertPoint(this.textArea, caret.x, caret.y, layer);
        // The height is 30 pixels plus 18 per row, with 260 at most: 5 rows give 120 pixels, and
        // 13 rows would give 264, which is cut to 260.
        int height = Math.min(260, 30 + 18 * this.tableModel.getRowCount());
        // If the popup would run past the bottom of the layer, it goes above the field instead:
        // with at.y 500, a layer 600 high, height 120 and a 25-pixel field, y becomes 355.
        // Math.max keeps y at 0 or more.
        int y = at.y + height <= layer.getHeight() ? at.y : at.y - this.textArea.getHeight() - height;
        setBounds(at.x, Math.max(0, y), 360, height);
        setVisible(true);
        revalidate();
        // The search field gets the focus, so arrow keys, Enter and Escape reach keyPressed.
        this.searchField.requestFocusInWindow();
    }

    void hidePopup() {
        setVisible(false);
        this.textArea.requestFocusInWindow();
    }

    /** Shows the candidates that the search text lets through. */
    protected void filter() {
        // A case-insensitive substring match; an empty search, or filtering turned off, lets every
        // selectable item through.
        String search = getSearchText().toLowerCase();
        this.tableModel.setRowCount(0);
        for (CompletionItem item : this.candidates) {
            if (isSelectable(item) && (!this.filterEnabled || item.getLabel().toLowerCase().contains(search))) {
                this.tableModel.addRow(new Object[] {item});
            }
        }
        if (this.tableModel.getRowCount() > 0) {
            // The first row is preselected, so Enter picks it unless the user moves the selection.
            this.table.setRowSelectionInterval(0, 0);
        }
    }

    private void selectRow(int row) {
        // Both rowAtPoint outside the rows and getSelectedRow with nothing selected give -1, and
        // then nothing happens.
        if (row < 0) {
            return;
        }
        CompletionItem item = (CompletionItem) this.tableModel.getValueAt(this.table.convertRowIndexToModel(row), 0);
        this.table.setRowSelectionInterval(row, row);
        // onSelect runs before the popup hides and the focus returns to the text field.
        onSelect(item);
        if (this.closeOnSelect) {
            hidePopup();
        }
    }

    public void keyPressed(KeyEvent e) {
        int row = this.table.getSelectedRow();
        int code = e.getKeyCode();
        if (this.keyNavigation && (code == KeyEvent.VK_UP || code == KeyEvent.VK_DOWN) && this.table.getRowCount() > 0) {
            // Up subtracts one and Down adds one, clamped to the first and last row; with no
            // selection (-1), both Up and Down go to row 0.
            row = Math.max(0, Math.min(this.table.getRowCount() - 1, row + (code == KeyEvent.VK_UP ? -1 : 1)));
            this.table.setRowSelectionInterval(row, row);
            this.table.scrollRectToVisible(this.table.getCellRect(row, 0, true));
            onHighlight((CompletionItem) this.tableModel.getValueAt(this.table.convertRowIndexToModel(row), 0), row);
            // Consuming the event keeps the arrow key from also moving the search field's caret.
            e.consume();
        } else if (code == KeyEvent.VK_ENTER) {
            selectRow(row);
            e.consume();
        } else if (code == KeyEvent.VK_ESCAPE) {
            // Escape is not consumed, so other key listeners on the search field still see it.
            hidePopup();
        } else {
            onKeyPressed(e);
        }
    }

    public void keyReleased(KeyEvent e) {
    }

    public void keyTyped(KeyEvent e) {
    }

    /** Typing filters the list again, after the delay; typing in the field may open the popup. */
    public void insertUpdate(DocumentEvent e) {
        // Insertions and removals are handled the same way as attribute changes.
        changedUpdate(e);
    }

    public void removeUpdate(DocumentEvent e) {
        changedUpdate(e);
    }

    public void changedUpdate(DocumentEvent e) {
        // Resetting the search text in resetState also counts as an edit here and restarts the
        // timer.
        if (e.getDocument() == this.searchField.getDocument() || this.autoPopup) {
            this.filterTimer.restart();
        }
    }

    public void actionPerformed(ActionEvent e) {
        // When the popup is visible, the existing candidates are filtered again without being
        // rebuilt; when it is hidden and autoPopup is set, the popup is built and shown.
        if (isVisible()) {
            filter();
        } else if (this.autoPopup) {
            refreshPopup();
        }
    }

    protected abstract void onKeyPressed(KeyEvent e);

    protected abstract void addItem(CompletionItem item, int priority);

    protected abstract void insertCompletion(String selectedValue);

    protected abstract void onSelect(CompletionItem item);

    protected abstract CompletionList buildCandidates();

    public abstract boolean isSelectable(CompletionItem value);

    protected abstract String getSearchText();

    public abstract void onHighlight(CompletionItem item, int index);
}
