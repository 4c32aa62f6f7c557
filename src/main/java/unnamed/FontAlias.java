package unnamed;

/** Another name for a font. */
class FontAlias {
    final byte[] name;
    final FontFile font;

    FontAlias(byte[] name, FontFile font) {
        this.name = name;
        this.font = font;
    }
}
