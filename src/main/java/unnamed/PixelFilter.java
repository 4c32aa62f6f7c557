package unnamed;

/** A graphics context's clip mask: the pixmap whose set pixels let drawing through. */
class PixelFilter {
    private final Resource surface;

    PixelFilter(Resource surface) {
        this.surface = surface;
    }

    Resource getSurface() {
        return this.surface;
    }
}
