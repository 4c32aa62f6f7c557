/*
 * Holds an accent colour and writes it into UIManager as the selection background of trees and
 * tables.
 */
package unnamed;

import java.awt.Color;

import javax.swing.UIManager;

/** The window's colours: an accent, applied to selections. */
class ColorScheme {
    private final Color accent;

    ColorScheme(Color accent) {
        this.accent = accent;
    }

    Color accent() {
        return this.accent;
    }

    /**
     * Only components whose UI is installed after this call pick up these defaults.
     */
    void apply() {
        UIManager.put("Tree.selectionBackground", this.accent);
        UIManager.put("Table.selectionBackground", this.accent);
    }
}
