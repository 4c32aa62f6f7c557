package unnamed;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/** Enter in the path field goes to the path typed. */
class KeyHandler extends KeyAdapter {
    private final FileManagerPanel panel;

    KeyHandler(FileManagerPanel panel) {
        this.panel = panel;
    }

    public void keyPressed(KeyEvent e) {
        if (e.getKeyCode() == KeyEvent.VK_ENTER) {
            this.panel.setSelection(this.panel.pathField.getText().trim(), true, false);
        }
    }
}
