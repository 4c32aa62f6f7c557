package unnamed;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/** On the command line: Tab lists the completions of the word at the caret; Enter runs the line. */
class EditorKeyListener extends KeyAdapter {
    private final AutoCompletePopup popup;

    EditorKeyListener(AutoCompletePopup popup, EditorContext editor) {
        this.popup = popup;
    }

    public void keyPressed(KeyEvent e) {
        if (e.getKeyCode() == KeyEvent.VK_TAB) {
            this.popup.updateCurrentWord();
            this.popup.refreshPopup();
            e.consume();
        } else if (e.getKeyCode() == KeyEvent.VK_ENTER && !this.popup.isVisible()) {
            this.popup.insertCompletion(this.popup.textArea.getText());
            e.consume();
        }
    }
}
