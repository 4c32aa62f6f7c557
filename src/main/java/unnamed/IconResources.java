package unnamed;

import java.awt.Color;

/** Shared colours of hints and icons. */
class IconResources {
    static Color hintColor = new Color(150, 150, 150);
}
