package unnamed;

/** A font module that FontFace loads by name. */
interface Plugin {
    void init();
}
