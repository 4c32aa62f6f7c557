package unnamed;

import java.awt.Image;
import java.awt.image.BufferedImage;

/** Makes the off-screen images behind pixmaps. */
class ImageFactory {
    static Image createImage(int width, int height) {
        return new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
    }
}
