package unnamed;

import java.io.IOException;

/** A graphics context: foreground, background and clip mask; its other values are read and ignored. */
class DrawParams extends Resource {
    private static final int FOREGROUND = 1 << 2;
    private static final int BACKGROUND = 1 << 3;
    private static final int CLIP_MASK = 1 << 19;

    int foreground = 0;
    int background = 1;
    PixelFilter filter;

    DrawParams(int handle) {
        super(handle, 2);
    }

    /** Reads the values that the mask names, one word each in bit order; returns false for an unknown clip mask. */
    boolean change(int mask, DataReader reader) throws IOException {
        boolean found = true;
        for (int bit = 0; bit < 23; bit++) {
            if ((mask & (1 << bit)) == 0) {
                continue;
            }
            int value = reader.readInt();
            if ((1 << bit) == FOREGROUND) {
                this.foreground = value;
            } else if ((1 << bit) == BACKGROUND) {
                this.background = value;
            } else if ((1 << bit) == CLIP_MASK) {
                Resource surface = Resource.find(value, 1);
                this.filter = surface == null ? null : new PixelFilter(surface);
                found = value == 0 || surface != null;
            }
        }
        return found;
    }
}
