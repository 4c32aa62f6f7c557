package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** The trigger button opens the completion list for the word at the caret. */
class ButtonClickListener implements ActionListener {
    private final AutoCompletePopup popup;

    ButtonClickListener(AutoCompletePopup popup) {
        this.popup = popup;
    }

    public void actionPerformed(ActionEvent e) {
        this.popup.updateCurrentWord();
        this.popup.refreshPopup();
    }
}
