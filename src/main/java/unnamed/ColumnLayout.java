/*
 * Lays out children without per-component constraints. The preferred size is the width of the
 * widest visible child and the sum of their heights, and at layout time each visible child gets
 * the full inner width.
 */
package unnamed;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager;

/** Stacks the visible components top to bottom at full width; the last one takes the height left. */
class ColumnLayout implements LayoutManager {
    /**
     * No constraints are kept here; the parent's component list is read again on each call.
     */
    public void addLayoutComponent(String name, Component component) {
    }

    public void removeLayoutComponent(Component component) {
    }

    public Dimension preferredLayoutSize(Container parent) {
        Dimension size = new Dimension();
        for (Component component : parent.getComponents()) {
            if (component.isVisible()) {
                Dimension preferred = component.getPreferredSize();
                size.width = Math.max(size.width, preferred.width);
                size.height += preferred.height;
            }
        }
        return size;
    }

    public Dimension minimumLayoutSize(Container parent) {
        // Reports no minimum, so the parent may shrink it to nothing.
        return new Dimension();
    }

    public void layoutContainer(Container parent) {
        Insets insets = parent.getInsets();
        int width = parent.getWidth() - insets.left - insets.right;
        int y = insets.top;
        Component[] components = parent.getComponents();
        for (int n = 0; n < components.length; n++) {
            if (!components[n].isVisible()) {
                continue;
            }
            // The last component in the array fills whatever height is left, even if that is below
            // its preferred height, and if it is hidden no visible one stretches. Example: parent
            // 300 high, no insets, children preferring 40 and 100: the first gets y 0 and height
            // 40, the last gets y 40 and height 260.
            int height = n == components.length - 1 ? parent.getHeight() - insets.bottom - y : components[n].getPreferredSize().height;
            components[n].setBounds(insets.left, y, width, height);
            y += height;
        }
    }
}
