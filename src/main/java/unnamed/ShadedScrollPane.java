package unnamed;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;

import javax.swing.JScrollPane;

/** A scroll pane with a shade of the given width along its top edge. */
class ShadedScrollPane extends JScrollPane {
    private int shadeWidth = 4;

    ShadedScrollPane(Component view) {
        super(view);
    }

    void setShadeWidth(int width) {
        this.shadeWidth = width;
    }

    public void paint(Graphics g) {
        super.paint(g);
        for (int n = 0; n < this.shadeWidth; n++) {
            g.setColor(new Color(0, 0, 0, 40 - 40 * n / this.shadeWidth));
            g.drawLine(0, n, getWidth(), n);
        }
    }
}
