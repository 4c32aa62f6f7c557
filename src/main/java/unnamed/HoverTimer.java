package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.Timer;

/** Runs a task once the mouse has rested on a button for half a second. */
class HoverTimer implements ActionListener {
    private final Timer timer = new Timer(500, this);
    private final Runnable task;

    HoverTimer(JButton button, Runnable task) {
        this.task = task;
        this.timer.setRepeats(false);
    }

    void start() {
        this.timer.restart();
    }

    void stop() {
        this.timer.stop();
    }

    public void actionPerformed(ActionEvent e) {
        this.task.run();
    }
}
