package unnamed;

import java.awt.Image;
import java.awt.Toolkit;
import java.awt.image.FilteredImageSource;
import java.awt.image.MemoryImageSource;
import java.awt.image.PixelGrabber;
import java.io.IOException;

class Rgb565Surface extends Surface {
    int[] pixels;
    private static final String[] encryptedStrings;
    private static final String[] decodedStrings;

    @Override
    byte[] getByteBuffer() {
        if (this.buffer == null) {
            this.buffer = new byte[this.width * this.height * 2];
            this.pixels = new int[this.width * this.height];
            this.updateImageSource();
        }
        return this.buffer;
    }

    int getRowStride() {
        return this.width * 2;
    }

    @Override
    void updateImageSource() {
        this.imageSource = new MemoryImageSource(this.width, this.height, this.pixels, 0, this.width);
        this.imageSource.setAnimated(true);
    }

    Rgb565Surface(int id, Scene scene, int width, int height) {
        super(id, scene, width, height, (byte)16);
        this.image = ImageFactory.createImage(width, height);
        this.image.flush();
        this.graphics = this.image.getGraphics();
    }

    @Override
    void grabPixels(int x, int y, int w, int h) {
        String flag = Environment.token();
        if (this.grabBuffer.length < w * h) {
            this.grabBuffer = new int[w * h];
        }
        PixelGrabber pixelGrabber = new PixelGrabber(this.image, x, y, w, h, this.grabBuffer, 0, w);
        try {
            pixelGrabber.grabPixels();
        }
        catch (InterruptedException interruptedException) {
            System.err.println(decodeString(9999, -20951));
            return;
        }
        if ((pixelGrabber.getStatus() & 0x80) != 0) {
            System.err.println(decodeString(9998, 5668));
            return;
        }
        int stride = this.getRowStride();
        byte[] bytes = this.getByteBuffer();
        // pack the grabbed ARGB pixels as little-endian RGB565
        int row = 0;
        while (row < h) {
            int column = 0;
            while (column < w) {
                int argb = this.grabBuffer[row * w + column];
                int color = (argb >> 16 & 0xFF) / 8 << 11 | (argb >> 8 & 0xFF) / 4 << 5 | (argb & 0xFF) / 8;
                bytes[(y + row) * stride + x * 2 + column * 2] = (byte)(color & 0xFF);
                bytes[(y + row) * stride + x * 2 + column * 2 + 1] = (byte)(color >> 8 & 0xFF);
                ++column;
                if (flag != null) break;
            }
            ++row;
            if (flag != null) break;
        }
        int byteRow = stride * (y - 1);
        int pixelRow = stride / 2 * (y - 1);
        int line = y;
        while (line < y + h) {
            byteRow += stride;
            pixelRow += stride / 2;
            int offset = (x - 1) * 2;
            int px = x;
            while (px < x + w) {
                offset += 2;
                int value = bytes[byteRow + offset + 1] << 8 & 0xFF00 | bytes[byteRow + offset] & 0xFF;
                this.pixels[pixelRow + px] = 0xFF000000 | (value >> 11 & 0x1F) * 8 << 16 | (value >> 5 & 0x3F) * 4 << 8 | (value & 0x1F) * 8;
                ++px;
                if (flag != null) break;
            }
            ++line;
            if (flag != null) break;
        }
        this.lastRefresh = 0L;
    }

    void decodeTile(PacketContext packet, DrawParams params, int x, int y, int w, int h, int skipBits, int encoding, int depth) throws IOException {
        String flag = Environment.token();
        DataReader reader = packet.reader;
        int stride = this.getRowStride();
        byte[] bytes = this.getByteBuffer();
        if (depth == 1) {
            // 1-bit rows: set bits take the foreground colour, clear bits the background colour
            int rowOffset = y * stride;
            int words = packet.wordCount;
            int foreground = params.foreground;
            byte foregroundLow = (byte)(foreground & 0xFF);
            byte foregroundHigh = (byte)(foreground >> 8 & 0xFF);
            int background = params.background;
            byte backgroundLow = (byte)(background & 0xFF);
            byte backgroundHigh = (byte)(background >> 8 & 0xFF);
            boolean readAll = words * 4 < packet.storage.length;
            if (readAll) {
                reader.readFully(packet.data, 0, words * 4);
                int dataIndex = 0;
                while (words != 0) {
                    int remaining = w;
                    int offset = x * 2;
                    if (skipBits != 0) {
                        --words;
                        int bit = skipBits % 8;
                        int byteIndex = skipBits / 8;
                        skip: {
                            if (bit != 0) {
                                int bits = packet.data[dataIndex + byteIndex] >> bit;
                                while (bit < 8) {
                                    if ((bits & 1) != 0) {
                                        bytes[rowOffset + offset] = foregroundLow;
                                        bytes[rowOffset + offset + 1] = foregroundHigh;
                                    }
                                    if ((bits & 1) == 0 || flag != null) {
                                        bytes[rowOffset + offset] = backgroundLow;
                                        bytes[rowOffset + offset + 1] = backgroundHigh;
                                    }
                                    offset += 2;
                                    bits >>= 1;
                                    if (--remaining == 0) break skip;
                                    ++bit;
                                    if (flag != null) break;
                                }
                                ++byteIndex;
                            }
                            while (byteIndex < 4) {
                                int bits = packet.data[dataIndex + byteIndex];
                                int bitIndex = 0;
                                while (bitIndex < 8) {
                                    if ((bits & 1) != 0) {
                                        bytes[rowOffset + offset] = foregroundLow;
                                        bytes[rowOffset + offset + 1] = foregroundHigh;
                                    }
                                    if ((bits & 1) == 0 || flag != null) {
                                        bytes[rowOffset + offset] = backgroundLow;
                                        bytes[rowOffset + offset + 1] = backgroundHigh;
                                    }
                                    offset += 2;
                                    bits >>= 1;
                                    if (--remaining == 0) break skip;
                                    ++bitIndex;
                                    if (flag != null) break;
                                }
                                ++byteIndex;
                                if (flag != null) break;
                            }
                        }
                        dataIndex += 4;
                    }
                    while (32 < remaining) {
                        --words;
                        int byteIndex = 0;
                        while (byteIndex < 4) {
                            int bits = packet.data[dataIndex];
                            ++dataIndex;
                            int bitIndex = 0;
                            while (bitIndex < 8) {
                                if ((bits & 1) != 0) {
                                    bytes[rowOffset + offset] = foregroundLow;
                                    bytes[rowOffset + offset + 1] = foregroundHigh;
                                }
                                if ((bits & 1) == 0 || flag != null) {
                                    bytes[rowOffset + offset] = backgroundLow;
                                    bytes[rowOffset + offset + 1] = backgroundHigh;
                                }
                                offset += 2;
                                bits >>= 1;
                                ++bitIndex;
                                if (flag != null) break;
                            }
                            ++byteIndex;
                            if (flag != null) break;
                        }
                        remaining -= 32;
                        if (flag != null) break;
                    }
                    if (remaining != 0) {
                        --words;
                        int byteIndex = 0;
                        while (byteIndex < 4) {
                            int bits = packet.data[dataIndex];
                            ++dataIndex;
                            int bitIndex = 0;
                            while (bitIndex < 8) {
                                if (0 < remaining) {
                                    if ((bits & 1) != 0) {
                                        bytes[rowOffset + offset] = foregroundLow;
                                        bytes[rowOffset + offset + 1] = foregroundHigh;
                                    }
                                    if ((bits & 1) == 0 || flag != null) {
                                        bytes[rowOffset + offset] = backgroundLow;
                                        bytes[rowOffset + offset + 1] = backgroundHigh;
                                    }
                                    offset += 2;
                                    bits >>= 1;
                                    --remaining;
                                }
                                ++bitIndex;
                                if (flag != null) break;
                            }
                            ++byteIndex;
                            if (flag != null) break;
                        }
                    }
                    rowOffset += stride;
                    if (flag != null) break;
                }
            }
            if (!readAll || flag != null) {
                while (words != 0) {
                    int remaining = w;
                    int offset = x * 2;
                    if (skipBits != 0) {
                        reader.readFully(packet.data, 0, 4);
                        --words;
                        int bit = skipBits % 8;
                        int byteIndex = skipBits / 8;
                        skip: {
                            if (bit != 0) {
                                int bits = packet.data[byteIndex] >> bit;
                                while (bit < 8) {
                                    if ((bits & 1) != 0) {
                                        bytes[rowOffset + offset] = foregroundLow;
                                        bytes[rowOffset + offset + 1] = foregroundHigh;
                                    }
                                    if ((bits & 1) == 0 || flag != null) {
                                        bytes[rowOffset + offset] = backgroundLow;
                                        bytes[rowOffset + offset + 1] = backgroundHigh;
                                    }
                                    offset += 2;
                                    bits >>= 1;
                                    if (--remaining == 0) break skip;
                                    ++bit;
                                    if (flag != null) break;
                                }
                                ++byteIndex;
                            }
                            while (byteIndex < 4) {
                                int bits = packet.data[byteIndex];
                                int bitIndex = 0;
                                while (bitIndex < 8) {
                                    if ((bits & 1) != 0) {
                                        bytes[rowOffset + offset] = foregroundLow;
                                        bytes[rowOffset + offset + 1] = foregroundHigh;
                                    }
                                    if ((bits & 1) == 0 || flag != null) {
                                        bytes[rowOffset + offset] = backgroundLow;
                                        bytes[rowOffset + offset + 1] = backgroundHigh;
                                    }
                                    offset += 2;
                                    bits >>= 1;
                                    if (--remaining == 0) break skip;
                                    ++bitIndex;
                                    if (flag != null) break;
                                }
                                ++byteIndex;
                                if (flag != null) break;
                            }
                        }
                    }
                    while (32 < remaining) {
                        reader.readFully(packet.data, 0, 4);
                        --words;
                        int byteIndex = 0;
                        while (byteIndex < 4) {
                            int bits = packet.data[byteIndex];
                            int bitIndex = 0;
                            while (bitIndex < 8) {
                                if ((bits & 1) != 0) {
                                    bytes[rowOffset + offset] = foregroundLow;
                                    bytes[rowOffset + offset + 1] = foregroundHigh;
                                }
                                if ((bits & 1) == 0 || flag != null) {
                                    bytes[rowOffset + offset] = backgroundLow;
                                    bytes[rowOffset + offset + 1] = backgroundHigh;
                                }
                                offset += 2;
                                bits >>= 1;
                                ++bitIndex;
                                if (flag != null) break;
                            }
                            ++byteIndex;
                            if (flag != null) break;
                        }
                        remaining -= 32;
                        if (flag != null) break;
                    }
                    if (remaining != 0) {
                        reader.readFully(packet.data, 0, 4);
                        --words;
                        int byteIndex = 0;
                        while (byteIndex < 4) {
                            int bits = packet.data[byteIndex];
                            int bitIndex = 0;
                            while (bitIndex < 8) {
                                if (0 < remaining) {
                                    if ((bits & 1) != 0) {
                                        bytes[rowOffset + offset] = foregroundLow;
                                        bytes[rowOffset + offset + 1] = foregroundHigh;
                                    }
                                    if ((bits & 1) == 0 || flag != null) {
                                        bytes[rowOffset + offset] = backgroundLow;
                                        bytes[rowOffset + offset + 1] = backgroundHigh;
                                    }
                                    offset += 2;
                                    bits >>= 1;
                                    --remaining;
                                }
                                ++bitIndex;
                                if (flag != null) break;
                            }
                            ++byteIndex;
                            if (flag != null) break;
                        }
                    }
                    rowOffset += stride;
                    if (flag != null) break;
                }
            }
            // expand the little-endian RGB565 bytes of the clipped region into ARGB pixels
            int rows = h;
            if (this.height < y + h) {
                rows = (short)(this.height - y);
            }
            int endY = rows + y;
            int columns = w;
            if (this.width < x + w) {
                columns = (short)(this.width - x);
            }
            int endX = columns + x;
            int byteRow = stride * (y - 1);
            int pixelRow = stride / 2 * (y - 1);
            int row = y;
            while (row < endY) {
                byteRow += stride;
                pixelRow += stride / 2;
                int column = (x - 1) * 2;
                int px = x;
                while (px < endX) {
                    column += 2;
                    int color = bytes[byteRow + column + 1] << 8 & 0xFF00 | bytes[byteRow + column] & 0xFF;
                    this.pixels[pixelRow + px] = 0xFF000000 | (color >> 11 & 0x1F) * 8 << 16 | (color >> 5 & 0x3F) * 4 << 8 | (color & 0x1F) * 8;
                    ++px;
                    if (flag != null) break;
                }
                ++row;
                if (flag != null) return;
            }
            return;
        }
        if (depth == 16) {
            int words = packet.wordCount;
            if (encoding == 2) {
                int columns = w;
                int rowsLeft = h;
                if (this.width < x + w) {
                    columns = (short)(this.width - x);
                }
                int byteWidth = columns * 2;
                if (this.height < y + h) {
                    rowsLeft = (short)(this.height - y);
                }
                int rowOffset = y * stride;
                while (words != 0) {
                    int bytesLeft = byteWidth;
                    int pixelsLeft = w;
                    int offset = x * 2;
                    while (0 < pixelsLeft) {
                        reader.readFully(packet.data, 0, 4);
                        --words;
                        if (rowsLeft > 0) {
                            if (bytesLeft > 0) {
                                System.arraycopy(packet.data, 0, bytes, rowOffset + offset, 2);
                                bytesLeft -= 2;
                                offset += 2;
                            }
                            if (bytesLeft > 0) {
                                System.arraycopy(packet.data, 2, bytes, rowOffset + offset, 2);
                                bytesLeft -= 2;
                                offset += 2;
                            }
                        }
                        pixelsLeft -= 2;
                        if (flag != null) break;
                    }
                    rowOffset += stride;
                    --rowsLeft;
                    if (flag != null) break;
                }
                int rows = h;
                if (this.height < y + rows) {
                    rows = (short)(this.height - y);
                }
                int endY = rows + y;
                int cols = w;
                if (this.width < x + cols) {
                    cols = (short)(this.width - x);
                }
                int endX = cols + x;
                int byteRow = stride * (y - 1);
                int pixelRow = stride / 2 * (y - 1);
                int row = y;
                while (row < endY) {
                    byteRow += stride;
                    pixelRow += stride / 2;
                    int column = (x - 1) * 2;
                    int px = x;
                    while (px < endX) {
                        column += 2;
                        int color = bytes[byteRow + column + 1] << 8 & 0xFF00 | bytes[byteRow + column] & 0xFF;
                        this.pixels[pixelRow + px] = 0xFF000000 | (color >> 11 & 0x1F) * 8 << 16 | (color >> 5 & 0x3F) * 4 << 8 | (color & 0x1F) * 8;
                        ++px;
                        if (flag != null) break;
                    }
                    ++row;
                    if (flag != null) break;
                }
                if (flag == null) return;
            }
            int bytesLeft = words * 4;
            int rowOffset = y * stride;
            while (bytesLeft != 0) {
                int columnsLeft = w * 2;
                int offset = x * 2;
                while (4 < columnsLeft) {
                    int word = reader.readInt();
                    bytesLeft -= 4;
                    this.buffer[rowOffset + offset] = (byte)(word & 0xFF);
                    ++offset;
                    int shifted = word >> 8;
                    this.buffer[rowOffset + offset] = (byte)(shifted & 0xFF);
                    ++offset;
                    int upper = shifted >> 8;
                    this.buffer[rowOffset + offset] = (byte)(upper & 0xFF);
                    ++offset;
                    this.buffer[rowOffset + offset] = (byte)(upper >> 8 & 0xFF);
                    ++offset;
                    columnsLeft -= 4;
                    if (flag != null) break;
                }
                if (columnsLeft != 0) {
                    int word = reader.readInt();
                    bytesLeft -= 4;
                    do {
                        if (0 >= columnsLeft) break;
                        this.buffer[rowOffset + offset] = (byte)(word & 0xFF);
                        ++offset;
                        word >>= 8;
                        --columnsLeft;
                    } while (flag == null);
                }
                rowOffset += stride;
                if (flag != null) break;
            }
            if (flag == null) return;
        }
        // unsupported depth: skip the payload
        int remainingWords = packet.wordCount;
        while (remainingWords != 0) {
            reader.readInt();
            --remainingWords;
            if (flag != null) break;
        }
    }

    @Override
    Image getImage(Frame2 frame) {
        return this.refreshImage(frame, null);
    }

    @Override
    Image refreshImage(Frame2 frame, DrawParams drawParams) {
        if (this.image == null) return null;
        if (frame == null) {
            return this.currentImage();
        }
        if (this.linked && this.context != frame.getContext()) {
            this.buffer = this.getByteBuffer();
        }
        if (this.buffer != null) {
            if (this.mode != 1) {
                if (this.linked) {
                    this.relink();
                }
                this.dirty = true;
            }
            if (this.lastRefresh < frame.getContext().lastModified) {
                this.dirty = true;
            }
            if (this.dirty) {
                this.dirty = false;
                this.updateImageSource();
                Image image = Toolkit.getDefaultToolkit().createImage(this.imageSource);
                this.lastRefresh = System.currentTimeMillis();
                this.graphics.drawImage(image, 0, 0, Engine.instances[0].view.observer);
                image.flush();
            }
        }
        return this.currentImage();
    }

    @Override
    Image getRegionImage(Frame2 frame, DrawParams drawParams, int x, int y, int w, int h) {
        this.refreshImage(frame, drawParams);
        return this.getFilteredRegion(drawParams, x, y, w, h);
    }

    @Override
    Image getFilteredRegion(DrawParams drawParams, int x, int y, int w, int h) {
        if (this.buffer != null && this.lastRefresh < this.context.lastModified) {
            this.updateImageSource();
            Image image = Toolkit.getDefaultToolkit().createImage(this.imageSource);
            this.lastRefresh = System.currentTimeMillis();
            this.graphics.drawImage(image, 0, 0, Engine.instances[0].view.observer);
            image.flush();
        }
        Image image = this.currentImage();
        if (drawParams != null && drawParams.filter != null && drawParams.filter instanceof PixelFilter) {
            ColorFilter colorFilter = new ColorFilter(0, 0, (Surface)drawParams.filter.getSurface());
            image = Toolkit.getDefaultToolkit().createImage(new FilteredImageSource(image.getSource(), colorFilter));
        }
        return image;
    }

    @Override
    void copyRegion(Surface source, DrawParams drawParams, int srcX, int srcY, int dstX, int dstY, int w, int h) {
        super.copyRegion(source, drawParams, srcX, srcY, dstX, dstY, w, h);
    }

    private static String decodeString(int id, int seed) {
        int index = (id ^ 0x270E) & 0xFFFF;
        if (decodedStrings[index] == null) {
            char[] chars = encryptedStrings[index].toCharArray();
            int key;
            switch (chars[0] & 0xFF) {
                case 0: {
                    key = 59;
                    break;
                }
                case 1: {
                    key = 188;
                    break;
                }
                case 2: {
                    key = 81;
                    break;
                }
                case 3: {
                    key = 167;
                    break;
                }
                case 4: {
                    key = 82;
                    break;
                }
                case 5: {
                    key = 250;
                    break;
                }
                case 6: {
                    key = 41;
                    break;
                }
                case 7: {
                    key = 175;
                    break;
                }
                case 8: {
                    key = 45;
                    break;
                }
                case 9: {
                    key = 133;
                    break;
                }
                case 10: {
                    key = 30;
                    break;
                }
                case 11: {
                    key = 178;
                    break;
                }
                case 12: {
                    key = 89;
                    break;
                }
                case 13: {
                    key = 96;
                    break;
                }
                case 14: {
                    key = 129;
                    break;
                }
                case 15: {
                    key = 211;
                    break;
                }
                case 16: {
                    key = 171;
                    break;
                }
                case 17: {
                    key = 72;
                    break;
                }
                case 18: {
                    key = 203;
                    break;
                }
                case 19: {
                    key = 232;
                    break;
                }
                case 20: {
                    key = 27;
                    break;
                }
                case 21: {
                    key = 70;
                    break;
                }
                case 22: {
                    key = 166;
                    break;
                }
                case 23: {
                    key = 67;
                    break;
                }
                case 24: {
                    key = 159;
                    break;
                }
                case 25: {
                    key = 228;
                    break;
                }
                case 26: {
                    key = 60;
                    break;
                }
                case 27: {
                    key = 240;
                    break;
                }
                case 28: {
                    key = 160;
                    break;
                }
                case 29: {
                    key = 40;
                    break;
                }
                case 30: {
                    key = 39;
                    break;
                }
                case 31: {
                    key = 251;
                    break;
                }
                case 32: {
                    key = 14;
                    break;
                }
                case 33: {
                    key = 154;
                    break;
                }
                case 34: {
                    key = 109;
                    break;
                }
                case 35: {
                    key = 99;
                    break;
                }
                case 36: {
                    key = 169;
                    break;
                }
                case 37: {
                    key = 114;
                    break;
                }
                case 38: {
                    key = 194;
                    break;
                }
                case 39: {
                    key = 100;
                    break;
                }
                case 40: {
                    key = 221;
                    break;
                }
                case 41: {
                    key = 66;
                    break;
                }
                case 42: {
                    key = 252;
                    break;
                }
                case 43: {
                    key = 124;
                    break;
                }
                case 44: {
                    key = 134;
                    break;
                }
                case 45: {
                    key = 93;
                    break;
                }
                case 46: {
                    key = 197;
                    break;
                }
                case 47: {
                    key = 98;
                    break;
                }
                case 48: {
                    key = 0;
                    break;
                }
                case 49: {
                    key = 116;
                    break;
                }
                case 50: {
                    key = 20;
                    break;
                }
                case 51: {
                    key = 94;
                    break;
                }
                case 52: {
                    key = 47;
                    break;
                }
                case 53: {
                    key = 176;
                    break;
                }
                case 54: {
                    key = 230;
                    break;
                }
                case 55: {
                    key = 13;
                    break;
                }
                case 56: {
                    key = 173;
                    break;
                }
                case 57: {
                    key = 3;
                    break;
                }
                case 58: {
                    key = 205;
                    break;
                }
                case 59: {
                    key = 125;
                    break;
                }
                case 60: {
                    key = 130;
                    break;
                }
                case 61: {
                    key = 21;
                    break;
                }
                case 62: {
                    key = 207;
                    break;
                }
                case 63: {
                    key = 165;
                    break;
                }
                case 64: {
                    key = 246;
                    break;
                }
                case 65: {
                    key = 210;
                    break;
                }
                case 66: {
                    key = 24;
                    break;
                }
                case 67: {
                    key = 195;
                    break;
                }
                case 68: {
                    key = 77;
                    break;
                }
                case 69: {
                    key = 75;
                    break;
                }
                case 70: {
                    key = 12;
                    break;
                }
                case 71: {
                    key = 150;
                    break;
                }
                case 72: {
                    key = 235;
                    break;
                }
                case 73: {
                    key = 118;
                    break;
                }
                case 74: {
                    key = 62;
                    break;
                }
                case 75: {
                    key = 144;
                    break;
                }
                case 76: {
                    key = 142;
                    break;
                }
                case 77: {
                    key = 216;
                    break;
                }
                case 78: {
                    key = 46;
                    break;
                }
                case 79: {
                    key = 51;
                    break;
                }
                case 80: {
                    key = 190;
                    break;
                }
                case 81: {
                    key = 241;
                    break;
                }
                case 82: {
                    key = 122;
                    break;
                }
                case 83: {
                    key = 111;
                    break;
                }
                case 84: {
                    key = 180;
                    break;
                }
                case 85: {
                    key = 42;
                    break;
                }
                case 86: {
                    key = 85;
                    break;
                }
                case 87: {
                    key = 5;
                    break;
                }
                case 88: {
                    key = 229;
                    break;
                }
                case 89: {
                    key = 52;
                    break;
                }
                case 90: {
                    key = 23;
                    break;
                }
                case 91: {
                    key = 58;
                    break;
                }
                case 92: {
                    key = 208;
                    break;
                }
                case 93: {
                    key = 32;
                    break;
                }
                case 94: {
                    key = 196;
                    break;
                }
                case 95: {
                    key = 191;
                    break;
                }
                case 96: {
                    key = 65;
                    break;
                }
                case 97: {
                    key = 105;
                    break;
                }
                case 98: {
                    key = 48;
                    break;
                }
                case 99: {
                    key = 29;
                    break;
                }
                case 100: {
                    key = 242;
                    break;
                }
                case 101: {
                    key = 127;
                    break;
                }
                case 102: {
                    key = 147;
                    break;
                }
                case 103: {
                    key = 8;
                    break;
                }
                case 104: {
                    key = 135;
                    break;
                }
                case 105: {
                    key = 201;
                    break;
                }
                case 106: {
                    key = 1;
                    break;
                }
                case 107: {
                    key = 220;
                    break;
                }
                case 108: {
                    key = 11;
                    break;
                }
                case 109: {
                    key = 245;
                    break;
                }
                case 110: {
                    key = 112;
                    break;
                }
                case 111: {
                    key = 244;
                    break;
                }
                case 112: {
                    key = 200;
                    break;
                }
                case 113: {
                    key = 148;
                    break;
                }
                case 114: {
                    key = 192;
                    break;
                }
                case 115: {
                    key = 223;
                    break;
                }
                case 116: {
                    key = 101;
                    break;
                }
                case 117: {
                    key = 172;
                    break;
                }
                case 118: {
                    key = 177;
                    break;
                }
                case 119: {
                    key = 146;
                    break;
                }
                case 120: {
                    key = 218;
                    break;
                }
                case 121: {
                    key = 117;
                    break;
                }
                case 122: {
                    key = 152;
                    break;
                }
                case 123: {
                    key = 73;
                    break;
                }
                case 124: {
                    key = 106;
                    break;
                }
                case 125: {
                    key = 198;
                    break;
                }
                case 126: {
                    key = 28;
                    break;
                }
                case 127: {
                    key = 2;
                    break;
                }
                case 128: {
                    key = 217;
                    break;
                }
                case 129: {
                    key = 16;
                    break;
                }
                case 130: {
                    key = 179;
                    break;
                }
                case 131: {
                    key = 61;
                    break;
                }
                case 132: {
                    key = 189;
                    break;
                }
                case 133: {
                    key = 10;
                    break;
                }
                case 134: {
                    key = 139;
                    break;
                }
                case 135: {
                    key = 84;
                    break;
                }
                case 136: {
                    key = 126;
                    break;
                }
                case 137: {
                    key = 137;
                    break;
                }
                case 138: {
                    key = 247;
                    break;
                }
                case 139: {
                    key = 140;
                    break;
                }
                case 140: {
                    key = 136;
                    break;
                }
                case 141: {
                    key = 37;
                    break;
                }
                case 142: {
                    key = 108;
                    break;
                }
                case 143: {
                    key = 113;
                    break;
                }
                case 144: {
                    key = 163;
                    break;
                }
                case 145: {
                    key = 168;
                    break;
                }
                case 146: {
                    key = 157;
                    break;
                }
                case 147: {
                    key = 44;
                    break;
                }
                case 148: {
                    key = 209;
                    break;
                }
                case 149: {
                    key = 164;
                    break;
                }
                case 150: {
                    key = 143;
                    break;
                }
                case 151: {
                    key = 156;
                    break;
                }
                case 152: {
                    key = 253;
                    break;
                }
                case 153: {
                    key = 254;
                    break;
                }
                case 154: {
                    key = 213;
                    break;
                }
                case 155: {
                    key = 199;
                    break;
                }
                case 156: {
                    key = 71;
                    break;
                }
                case 157: {
                    key = 206;
                    break;
                }
                case 158: {
                    key = 183;
                    break;
                }
                case 159: {
                    key = 107;
                    break;
                }
                case 160: {
                    key = 25;
                    break;
                }
                case 161: {
                    key = 212;
                    break;
                }
                case 162: {
                    key = 33;
                    break;
                }
                case 163: {
                    key = 222;
                    break;
                }
                case 164: {
                    key = 225;
                    break;
                }
                case 165: {
                    key = 34;
                    break;
                }
                case 166: {
                    key = 35;
                    break;
                }
                case 167: {
                    key = 103;
                    break;
                }
                case 168: {
                    key = 97;
                    break;
                }
                case 169: {
                    key = 54;
                    break;
                }
                case 170: {
                    key = 90;
                    break;
                }
                case 171: {
                    key = 121;
                    break;
                }
                case 172: {
                    key = 50;
                    break;
                }
                case 173: {
                    key = 214;
                    break;
                }
                case 174: {
                    key = 55;
                    break;
                }
                case 175: {
                    key = 138;
                    break;
                }
                case 176: {
                    key = 226;
                    break;
                }
                case 177: {
                    key = 110;
                    break;
                }
                case 178: {
                    key = 181;
                    break;
                }
                case 179: {
                    key = 120;
                    break;
                }
                case 180: {
                    key = 234;
                    break;
                }
                case 181: {
                    key = 64;
                    break;
                }
                case 182: {
                    key = 155;
                    break;
                }
                case 183: {
                    key = 26;
                    break;
                }
                case 184: {
                    key = 115;
                    break;
                }
                case 185: {
                    key = 236;
                    break;
                }
                case 186: {
                    key = 87;
                    break;
                }
                case 187: {
                    key = 18;
                    break;
                }
                case 188: {
                    key = 19;
                    break;
                }
                case 189: {
                    key = 184;
                    break;
                }
                case 190: {
                    key = 78;
                    break;
                }
                case 191: {
                    key = 68;
                    break;
                }
                case 192: {
                    key = 255;
                    break;
                }
                case 193: {
                    key = 158;
                    break;
                }
                case 194: {
                    key = 53;
                    break;
                }
                case 195: {
                    key = 17;
                    break;
                }
                case 196: {
                    key = 74;
                    break;
                }
                case 197: {
                    key = 227;
                    break;
                }
                case 198: {
                    key = 141;
                    break;
                }
                case 199: {
                    key = 92;
                    break;
                }
                case 200: {
                    key = 102;
                    break;
                }
                case 201: {
                    key = 22;
                    break;
                }
                case 202: {
                    key = 119;
                    break;
                }
                case 203: {
                    key = 86;
                    break;
                }
                case 204: {
                    key = 233;
                    break;
                }
                case 205: {
                    key = 123;
                    break;
                }
                case 206: {
                    key = 31;
                    break;
                }
                case 207: {
                    key = 128;
                    break;
                }
                case 208: {
                    key = 6;
                    break;
                }
                case 209: {
                    key = 239;
                    break;
                }
                case 210: {
                    key = 49;
                    break;
                }
                case 211: {
                    key = 193;
                    break;
                }
                case 212: {
                    key = 131;
                    break;
                }
                case 213: {
                    key = 56;
                    break;
                }
                case 214: {
                    key = 88;
                    break;
                }
                case 215: {
                    key = 243;
                    break;
                }
                case 216: {
                    key = 170;
                    break;
                }
                case 217: {
                    key = 186;
                    break;
                }
                case 218: {
                    key = 238;
                    break;
                }
                case 219: {
                    key = 182;
                    break;
                }
                case 220: {
                    key = 9;
                    break;
                }
                case 221: {
                    key = 69;
                    break;
                }
                case 222: {
                    key = 79;
                    break;
                }
                case 223: {
                    key = 248;
                    break;
                }
                case 224: {
                    key = 224;
                    break;
                }
                case 225: {
                    key = 161;
                    break;
                }
                case 226: {
                    key = 95;
                    break;
                }
                case 227: {
                    key = 43;
                    break;
                }
                case 228: {
                    key = 231;
                    break;
                }
                case 229: {
                    key = 153;
                    break;
                }
                case 230: {
                    key = 36;
                    break;
                }
                case 231: {
                    key = 63;
                    break;
                }
                case 232: {
                    key = 132;
                    break;
                }
                case 233: {
                    key = 219;
                    break;
                }
                case 234: {
                    key = 174;
                    break;
                }
                case 235: {
                    key = 104;
                    break;
                }
                case 236: {
                    key = 215;
                    break;
                }
                case 237: {
                    key = 185;
                    break;
                }
                case 238: {
                    key = 145;
                    break;
                }
                case 239: {
                    key = 4;
                    break;
                }
                case 240: {
                    key = 202;
                    break;
                }
                case 241: {
                    key = 151;
                    break;
                }
                case 242: {
                    key = 91;
                    break;
                }
                case 243: {
                    key = 57;
                    break;
                }
                case 244: {
                    key = 38;
                    break;
                }
                case 245: {
                    key = 187;
                    break;
                }
                case 246: {
                    key = 15;
                    break;
                }
                case 247: {
                    key = 237;
                    break;
                }
                case 248: {
                    key = 204;
                    break;
                }
                case 249: {
                    key = 80;
                    break;
                }
                case 250: {
                    key = 76;
                    break;
                }
                case 251: {
                    key = 83;
                    break;
                }
                case 252: {
                    key = 162;
                    break;
                }
                case 253: {
                    key = 149;
                    break;
                }
                case 254: {
                    key = 249;
                    break;
                }
                default: {
                    key = 7;
                }
            }
            int evenKey = (seed & 0xFF) - key;
            if (evenKey < 0) {
                evenKey += 256;
            }
            int oddKey = ((seed & 0xFFFF) >>> 8) - key;
            if (oddKey < 0) {
                oddKey += 256;
            }
            for (int i = 0; i < chars.length; ++i) {
                if (i % 2 == 0) {
                    chars[i] = (char)(chars[i] ^ evenKey);
                    evenKey = ((evenKey >>> 3 | evenKey << 5) ^ chars[i]) & 0xFF;
                    continue;
                }
                chars[i] = (char)(chars[i] ^ oddKey);
                oddKey = ((oddKey >>> 3 | oddKey << 5) ^ chars[i]) & 0xFF;
            }
            decodedStrings[index] = new String(chars).intern();
        }
        return decodedStrings[index];
    }

    static {
        // unpacks the length-prefixed string table
        String[] strings = new String[2];
        int count = 0;
        String packed = "\u0003t\u00bao{\u00faCJ\u00ec\u00c3\u00e32i\u008b8\u00cf\u00b2\u00af\u00e0\u00ef\u00b0\u000b\u008do_\u00b3\u0006%=\u0013!\n\u00e4A\u00e5\u0091Wu\u0092\u009ey\u00f2\u00f7\u0091\u00bc\u00f6\u0001\u00cf^f\u00cd(\u00d3\u00b5\rI\u00b3\u00fa\u0083&\u00e9\u00d5\u00991";
        int packedLength = packed.length();
        char chunkLength = '\u001e';
        int offset = -1;
        while (true) {
            ++offset;
            char[] chars = packed.substring(offset, offset + chunkLength).toCharArray();
            int index = 0;
            do {
                int key;
                switch (index % 7) {
                    case 0: {
                        key = 54;
                        break;
                    }
                    case 1: {
                        key = 90;
                        break;
                    }
                    case 2: {
                        key = 54;
                        break;
                    }
                    case 3: {
                        key = 52;
                        break;
                    }
                    case 4: {
                        key = 55;
                        break;
                    }
                    case 5: {
                        key = 22;
                        break;
                    }
                    default: {
                        key = 40;
                    }
                }
                chars[index] = (char)(chars[index] ^ (109 ^ key));
                ++index;
            } while (index < chars.length);
            strings[count++] = new String(chars).intern();
            if ((offset += chunkLength) < packedLength) {
                chunkLength = packed.charAt(offset);
                continue;
            }
            break;
        }
        encryptedStrings = strings;
        decodedStrings = new String[2];
    }
}
