package unnamed;

import java.io.IOException;
import java.io.InputStream;

/** A shell command that a session runs: its output, its errors and its end. */
class CommandResult {
    private final Process process;

    CommandResult(Process process) {
        this.process = process;
    }

    InputStream getInput() {
        return this.process.getInputStream();
    }

    InputStream getErrors() {
        return this.process.getErrorStream();
    }

    /** Ends the command's input: it reads nothing more. */
    void flush() throws IOException {
        this.process.getOutputStream().close();
    }

    /** Waits for the command and gives its exit code. */
    int finish() throws InterruptedException {
        return this.process.waitFor();
    }

    void release() {
        this.process.destroy();
    }
}
