package unnamed;

/** A font module named in the plug-in setting: one more alias. */
public class ExtraFonts implements Plugin {
    public void init() {
        FontFace.addAlias("extra-fixed", "-misc-fixed-medium-r-normal--20-200-75-75-c-100-iso8859-1");
    }
}
