/*
 * A toolbar button that adds its rendering hints, when it has any, to the Graphics before the
 * normal painting; without hints it paints just as ToolButton does.
 */
package unnamed;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

/** A toolbar button drawn with its own rendering hints. */
class NavButton extends ToolButton {
    private RenderingHints hints;

    NavButton(String text) {
        super(text);
    }

    void setHints(RenderingHints hints) {
        this.hints = hints;
    }

    protected void paintComponent(Graphics g) {
        if (this.hints != null) {
            ((Graphics2D) g).addRenderingHints(this.hints);
        }
        super.paintComponent(g);
    }
}
