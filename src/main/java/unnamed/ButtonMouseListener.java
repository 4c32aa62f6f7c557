package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/** Hovering the trigger button prefetches the completions; leaving it or clicking it stops that. */
class ButtonMouseListener extends MouseAdapter {
    private final HoverTimer timer;

    ButtonMouseListener(AutoCompletePopup popup, HoverTimer timer, CompletionProvider provider) {
        this.timer = timer;
    }

    public void mouseEntered(MouseEvent e) {
        this.timer.start();
    }

    public void mouseExited(MouseEvent e) {
        this.timer.stop();
    }

    public void mousePressed(MouseEvent e) {
        this.timer.stop();
    }
}
