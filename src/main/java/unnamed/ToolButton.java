package unnamed;

import javax.swing.JButton;

/** A toolbar button. */
class ToolButton extends JButton {
    ToolButton(String text) {
        super(text);
    }

    void setToolTip(String text) {
        setToolTipText(text);
    }

    /** Without border and background: only its text shows. */
    void setUndecorated(boolean undecorated) {
        setBorderPainted(!undecorated);
        setContentAreaFilled(!undecorated);
    }
}
