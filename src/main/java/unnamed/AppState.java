/*
 * Keeps one shared state for the program: a Properties object loaded from the settings file in the
 * user's home, plus the settings and profile built on it, the licence, the transfer queue and the
 * uploads waiting on a local copy. get builds the single instance on its first call, and the file
 * is read at that point. save asks the profile to store itself before the properties are written
 * back, so both land in one file. Background work goes through one single-thread executor, so
 * submitted tasks run one at a time in the order given.
 */
package unnamed;

import java.awt.Window;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Properties;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The program's state: settings and profile (one properties file in the user's home), transfers, licence. */
class AppState {
    /** runs the program's background tasks and transfers, one at a time */
    static final ExecutorService dispatcher = Executors.newSingleThreadExecutor();
    /**
     * Set on the first call of get and never replaced afterwards.
     */
    private static AppState instance;

    /**
     * Field initializers run before the constructor body, so settings is built on this object
     * before the file is loaded, while profile is built after the load.
     */
    private final Properties values = new Properties();
    private final Settings settings = new Settings(this.values);
    private final Profile profile;
    private final License license = new License();
    private final TransferQueue cache = new TransferQueue();
    private final HashMap<String, Transfer> pending = new HashMap<String, Transfer>();

    private AppState() {
        // A missing or unreadable file is not an error: the program starts with empty values, and
        // the first save creates the file.
        try (InputStream in = new FileInputStream(AppPaths.settingsFile())) {
            this.values.load(in);
        } catch (IOException e) {
            Log.info("No saved settings: " + e.getMessage());
        }
        // Built only after the load, so the profile is given the saved values.
        this.profile = new Profile(this.values);
    }

    /**
     * Synchronized so that two threads calling at once cannot build two instances and read the
     * file twice.
     */
    static synchronized AppState get() {
        if (instance == null) {
            instance = new AppState();
        }
        return instance;
    }

    Settings getSettings() {
        return this.settings;
    }

    Settings getTheme() {
        return this.settings;
    }

    Profile getProfile() {
        return this.profile;
    }

    License getLicense() {
        return this.license;
    }

    TransferQueue getCache() {
        return this.cache;
    }

    /** The uploads waiting for their local copy to change, by local path. */
    HashMap<String, Transfer> getPending() {
        return this.pending;
    }

    /**
     * Synchronized so that two saves cannot write the file at the same time; a failed write is
     * only logged, and the values in memory stay as they are.
     */
    synchronized void save() {
        this.profile.store();
        try (OutputStream out = new FileOutputStream(AppPaths.settingsFile())) {
            this.values.store(out, "unnamed");
        } catch (IOException e) {
            Log.info("Cannot save the settings: " + e.getMessage());
        }
    }

    void refreshUi() {
        // Repaints every window of the process, not only the main one, so a change shows
        // everywhere.
        for (Window window : Window.getWindows()) {
            window.repaint();
        }
    }
}
