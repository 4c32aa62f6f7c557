/*
 * Keeps the colour given to setForeground and a separate selected colour, and reapplies one of
 * them on each item-state or colour change.
 */
package unnamed;

import java.awt.Color;

import javax.swing.JCheckBox;

/** A check box whose text takes another colour while it is selected. */
class StyledCheckBox extends JCheckBox {
    private Color normal;
    private Color selected;

    StyledCheckBox(String text) {
        super(text);
        addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent e) {
                updateColor();
            }
        });
    }

    public void setForeground(Color color) {
        this.normal = color;
        updateColor();
    }

    void setSelectedForeground(Color color) {
        this.selected = color;
        updateColor();
    }

    private void updateColor() {
        // Calls super.setForeground so the override does not overwrite the stored normal colour;
        // with no selected colour set, the normal one shows even while checked.
        super.setForeground(isSelected() && this.selected != null ? this.selected : this.normal);
    }
}
