package unnamed;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/** What the command line works in: the window, the folder its file manager shows, and the line to run. */
class EditorContext implements Runnable {
    private final ParentWindow host;
    private String pendingText;

    EditorContext(ParentWindow host) {
        this.host = host;
    }

    ParentWindow getHost() {
        return this.host;
    }

    /** The folder the file manager shows. */
    FolderItem getState() {
        return this.host.panel.getTree().getSelected();
    }

    /** Keeps a line; when asked, runs it in the folder shown, on a thread of its own (it may run long). */
    void setPendingText(String text, boolean run) {
        this.pendingText = text;
        if (run) {
            // the thread gets a context of its own, so that the next line does not change this one
            EditorContext command = new EditorContext(this.host);
            command.pendingText = text;
            new Thread(command, "command").start();
        }
    }

    /** Runs the pending line with the window's session in the folder shown; its output goes to the log. */
    public void run() {
        String folder = getState().getPath().replace("'", "'\\''");
        try {
            CommandResult result = this.host.panel.getSession().execute("cd '" + folder + "' && " + this.pendingText);
            result.flush();
            new Thread(new ReaderTask(this.host.panel, result), "command-errors").start();
            BufferedReader output = new BufferedReader(new InputStreamReader(result.getInput()));
            String line;
            while ((line = output.readLine()) != null) {
                Log.info(line);
            }
            Log.info("Exit " + result.finish() + ": " + this.pendingText);
        } catch (IOException | InterruptedException e) {
            Log.info("Cannot run " + this.pendingText + ": " + e);
        }
    }
}
