package unnamed;

import java.awt.GraphicsEnvironment;
import java.util.Locale;

/** The default font module: adds each font family of this machine as a scalable font
 * (a hyphen would split its XLFD name, so such families are left out), aliased by its family name. */
public class SystemFonts implements Plugin {
    public void init() {
        String[] families = GraphicsEnvironment.getLocalGraphicsEnvironment().getAvailableFontFamilyNames(Locale.ROOT);
        for (int n = 0; n < families.length; n++) {
            String family = families[n].toLowerCase(Locale.ROOT);
            if (family.indexOf('-') >= 0) {
                continue;
            }
            String name = "-system-" + family + "-medium-r-normal--0-0-0-0-p-0-iso8859-1";
            FontFace.addFont(name);
            FontFace.addAlias(family, name);
        }
    }
}
