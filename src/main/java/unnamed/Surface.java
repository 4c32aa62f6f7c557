/*
 * Holds a pixmap's size, depth and byte buffer together with the AWT Image, Graphics and
 * MemoryImageSource that display it, and leaves subclasses to keep bytes and image in step through
 * the abstract methods. copyRegion clips a rectangle to both surfaces, gets the source region as
 * an image, draws it into this surface's graphics and then grabs the destination pixels. dispose
 * releases the graphics and flushes the image, so both must have been set before it runs.
 */
package unnamed;

import java.awt.Graphics;
import java.awt.Image;
import java.awt.image.MemoryImageSource;
import java.io.IOException;

/** A pixmap: its bytes, and the image that shows them. */
abstract class Surface extends Resource {
    final int width;
    final int height;
    final byte depth;
    Scene context;
    byte[] buffer;
    Image image;
    Graphics graphics;
    MemoryImageSource imageSource;
    int[] grabBuffer = new int[0];
    long lastRefresh;
    boolean linked;
    boolean dirty;
    int mode;

    Surface(int id, Scene context, int width, int height, byte depth) {
        super(id, 1);
        this.context = context;
        this.width = width;
        this.height = height;
        this.depth = depth;
    }

    abstract byte[] getByteBuffer();

    abstract void updateImageSource();

    abstract void grabPixels(int x, int y, int w, int h);

    abstract Image getImage(Frame2 frame);

    abstract Image refreshImage(Frame2 frame, DrawParams drawParams);

    abstract Image getRegionImage(Frame2 frame, DrawParams drawParams, int x, int y, int w, int h);

    abstract Image getFilteredRegion(DrawParams drawParams, int x, int y, int w, int h);

    Image currentImage() {
        return this.image;
    }

    /** Takes the context of the drawable this surface is shown on again. */
    void relink() {
        this.linked = false;
    }

    /** Copies a region of the source, through the clip mask of the graphics context, into this surface. */
    void copyRegion(Surface source, DrawParams drawParams, int srcX, int srcY, int dstX, int dstY, int w, int h) {
        // Clips the size to what fits in both surfaces: a source 100 wide with srcX 90 and w 20
        // leaves w 10; negative offsets are rejected only after this clipping.
        w = Math.min(w, Math.min(source.width - srcX, this.width - dstX));
        h = Math.min(h, Math.min(source.height - srcY, this.height - dstY));
        if (w <= 0 || h <= 0 || srcX < 0 || srcY < 0 || dstX < 0 || dstY < 0) {
            return;
        }
        // The first engine's view serves as the frame and image observer for every step below.
        Frame2 view = Engine.instances[0].view;
        Image region = source.getRegionImage(view, drawParams, srcX, srcY, w, h);
        // This surface's own image is refreshed first, with no draw parameters, so that graphics
        // is ready to draw into; grabPixels then covers only the destination rectangle.
        this.refreshImage(view, null);
        this.graphics.drawImage(region, dstX, dstY, dstX + w, dstY + h, srcX, srcY, srcX + w, srcY + h, view.observer);
        this.grabPixels(dstX, dstY, w, h);
    }

    @Override
    void dispose() throws IOException {
        this.graphics.dispose();
        this.image.flush();
    }
}
