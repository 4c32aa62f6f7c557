package unnamed;

/** Maps a module's qualified name to the class of that simple name in this package. */
class NameDecoder {
    static String decode(String qualifiedName) {
        return "unnamed." + qualifiedName.substring(qualifiedName.lastIndexOf('.') + 1);
    }
}
