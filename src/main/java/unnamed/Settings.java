package unnamed;

import java.awt.Color;
import java.awt.Font;
import java.util.Properties;

/** The user's settings, saved with the profile. */
class Settings {
    static final String FONT_NAME = Font.MONOSPACED;
    static Font hintFont = new Font(Font.SANS_SERIF, Font.ITALIC, 11);
    static Font labelFont = new Font(Font.SANS_SERIF, Font.PLAIN, 11);

    private final Properties values;

    Settings(Properties values) {
        this.values = values;
    }

    /** Whether the command line is cleared once its line runs. */
    boolean isAutoShow() {
        return Boolean.parseBoolean(this.values.getProperty("autoShow", "true"));
    }

    boolean isIgnoreCase() {
        return Boolean.parseBoolean(this.values.getProperty("ignoreCase", "false"));
    }

    /** How long listed folders stay in the completion cache. */
    int getCacheMinutes() {
        return Integer.parseInt(this.values.getProperty("cacheMinutes", "5"));
    }

    ColorScheme getColors() {
        return new ColorScheme(Color.decode(this.values.getProperty("accent", "#3d7fd1")));
    }
}
