/*
 * Keeps a pixel only where a mask surface, placed at the given origin, is set.
 */
package unnamed;

import java.awt.image.RGBImageFilter;

/** Applies a clip mask to an image: pixels where the mask is clear become transparent. */
class ColorFilter extends RGBImageFilter {
    private final int originX;
    private final int originY;
    private final Surface mask;

    ColorFilter(int originX, int originY, Surface mask) {
        this.originX = originX;
        this.originY = originY;
        this.mask = mask;
    }

    public int filterRGB(int x, int y, int rgb) {
        int maskX = x - this.originX;
        int maskY = y - this.originY;
        // Pixels outside the mask's rectangle become 0, which is fully transparent black.
        if (maskX < 0 || maskY < 0 || maskX >= this.mask.width || maskY >= this.mask.height) {
            return 0;
        }
        byte[] bytes = this.mask.getByteBuffer();
        // The mask has two bytes per pixel, row by row: in a mask 10 wide, pixel (3, 2) starts at
        // (2*10+3)*2 = 46. The pixel is kept if either byte is nonzero.
        int index = (maskY * this.mask.width + maskX) * 2;
        return (bytes[index] | bytes[index + 1]) != 0 ? rgb : 0;
    }
}
