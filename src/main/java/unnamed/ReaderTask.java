/*
 * Reads the command's error stream line by line until it ends, logging each line, and closes the
 * stream when done; the panel is not kept.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/** Logs what a command writes to its error stream. */
class ReaderTask implements Runnable {
    private final CommandResult result;

    ReaderTask(FileManagerPanel panel, CommandResult result) {
        this.result = result;
    }

    public void run() {
        try (BufferedReader errors = new BufferedReader(new InputStreamReader(this.result.getErrors()))) {
            String line;
            while ((line = errors.readLine()) != null) {
                Log.info("Error: " + line);
            }
        } catch (IOException e) {
            // A read failure is logged once and ends the task.
            Log.info("Error stream: " + e.getMessage());
        }
    }
}
