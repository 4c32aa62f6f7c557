/*
 * Speaks the X11 wire protocol to one client socket. run performs the connection setup, then loops
 * reading each request's four-byte header into the shared PacketContext, counting the sequence
 * number and calling dispatch. Handlers read their fields through the same DataReader and either
 * write a reply or record an error code and the words they consumed with fail, after which run
 * writes a 32-byte error and skips the rest. Pixmaps and graphics contexts live in the static
 * Resource table under ids in this client's range, and they are released when the connection ends.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;
import java.net.Socket;
import java.util.Arrays;

/** Serves one X client: the connection setup, then each request by its opcode. */
class RequestDispatcher implements Runnable {
    static final int ROOT = 0x47;
    static final int COLORMAP = 0x20;
    static final int VISUAL = 0x21;
    /**
     * Ids this client may allocate are idBase plus any value under these 21 bits; the mask is also
     * sent at setup and used to free the client's resources.
     */
    static final int ID_MASK = 0x1fffff;
    static final int BAD_VALUE = 2;
    static final int BAD_PIXMAP = 4;
    static final int BAD_MATCH = 8;
    static final int BAD_DRAWABLE = 9;
    static final int BAD_GC = 13;
    private static final byte[] VENDOR = "unnamed".getBytes();

    private final Socket socket;
    private final int idBase;
    private final Frame2 view;
    private final DataReader dr;
    private final PacketContext context;

    RequestDispatcher(Socket socket, int client, Frame2 view) throws IOException {
        this.socket = socket;
        // Client number 3 gives base 0x600000, so its ids run from 0x600000 to 0x7fffff and don't
        // overlap another client's.
        this.idBase = client << 21;
        this.view = view;
        this.dr = new DataReader(socket.getInputStream(), socket.getOutputStream());
        this.context = new PacketContext(this.dr);
    }

    public void run() {
        try {
            setup();
            while (true) {
                int opcode = this.dr.readByte();
                this.context.detail = this.dr.readByte();
                this.context.requestLength = this.dr.readShort();
                // Sequence numbers wrap at 16 bits, 65535 becoming 0, and are counted before
                // dispatch so replies and errors carry this request's number.
                this.context.sequence = (this.context.sequence + 1) & 0xffff;
                // Cleared for each request so an error from the previous one isn't sent again.
                this.context.errorCode = 0;
                dispatch(opcode);
                if (this.context.errorCode != 0) {
                    sendError(opcode);
                    // fail has already subtracted the words the handler read, header included, so
                    // this skips exactly what is left of the request.
                    this.dr.skip(this.context.requestLength * 4);
                }
            }
        } catch (EOFException e) {
            // the client went away
        } catch (IOException e) {
            Log.info("x-client: " + e.getMessage());
        } finally {
            try {
                this.socket.close();
                // Frees every pixmap and graphics context whose id carries this client's base,
                // also when the loop ended by an I/O error.
                Resource.releaseAll(this.idBase, ID_MASK);
            } catch (IOException e) {
                Log.info("x-client: " + e.getMessage());
            }
        }
    }

    /** Reads the client's byte order and authorization, and describes the one 16-bit TrueColor screen. */
    void setup() throws IOException {
        // The first byte sets the byte order for every later read and write: 'B' for big endian,
        // anything else little endian.
        this.dr.bigEndian = this.dr.readByte() == 'B';
        this.dr.skip(5);
        int nameLength = this.dr.readShort();
        int dataLength = this.dr.readShort();
        // Skips a pad and the authorization name and data, each padded to a multiple of four; an
        // 18-byte name takes 2 more bytes.
        this.dr.skip(2 + nameLength + (-nameLength & 3) + dataLength + (-dataLength & 3));

        // The seven-byte vendor name needs one pad byte to reach a four-byte boundary.
        int vendorPad = -VENDOR.length & 3;
        // Forty bytes of screen, one depth entry of 8 bytes with its 24-byte visual, and an 8-byte
        // depth entry with no visuals.
        int screenLength = 40 + (8 + 24) + 8;
        this.dr.writeByte(1);
        this.dr.writePad(1);
        this.dr.writeShort(11);
        this.dr.writeShort(0);
        // Additional length in four-byte units: 32 fixed bytes, 7 vendor bytes plus 1 pad, 16
        // bytes of formats and 80 of screen give 136 bytes, so 34.
        this.dr.writeShort((32 + VENDOR.length + vendorPad + 2 * 8 + screenLength) / 4);
        this.dr.writeInt(1);
        this.dr.writeInt(this.idBase);
        this.dr.writeInt(ID_MASK);
        this.dr.writeInt(0);
        this.dr.writeShort(VENDOR.length);
        this.dr.writeShort(0xffff);
        this.dr.writeByte(1);
        this.dr.writeByte(2);
        this.dr.writeByte(0);
        this.dr.writeByte(0);
        this.dr.writeByte(32);
        this.dr.writeByte(32);
        this.dr.writeByte(8);
        this.dr.writeByte(255);
        this.dr.writePad(4);
        this.dr.writeBytes(VENDOR);
        this.dr.writePad(vendorPad);
        // Two formats, depth 1 and depth 16, matching the format count written above and the 16
        // bytes counted in the length.
        writeFormat(1, 1);
        writeFormat(16, 16);
        this.dr.writeInt(ROOT);
        this.dr.writeInt(COLORMAP);
        this.dr.writeInt(0xffff);
        this.dr.writeInt(0);
        this.dr.writeInt(0);
        this.dr.writeShort(1024);
        this.dr.writeShort(768);
        this.dr.writeShort(271);
        this.dr.writeShort(203);
        this.dr.writeShort(1);
        this.dr.writeShort(1);
        this.dr.writeInt(VISUAL);
        this.dr.writeByte(0);
        this.dr.writeByte(0);
        this.dr.writeByte(16);
        this.dr.writeByte(2);
        this.dr.writeByte(16);
        this.dr.writePad(1);
        this.dr.writeShort(1);
        this.dr.writePad(4);
        // The visual's masks split a 16-bit pixel 5-6-5, red in the top five bits, the layout the
        // Rgb565Surface pixmaps use.
        this.dr.writeInt(VISUAL);
        this.dr.writeByte(4);
        this.dr.writeByte(6);
        this.dr.writeShort(64);
        this.dr.writeInt(0xf800);
        this.dr.writeInt(0x07e0);
        this.dr.writeInt(0x001f);
        this.dr.writePad(4);
        this.dr.writeByte(1);
        this.dr.writePad(1);
        this.dr.writeShort(0);
        this.dr.writePad(4);
        this.dr.flush();
    }

    /**
     * Each format takes eight bytes: depth, bits per pixel, a 32-bit scanline pad and five pad
     * bytes.
     */
    private void writeFormat(int depth, int bitsPerPixel) throws IOException {
        this.dr.writeByte(depth);
        this.dr.writeByte(bitsPerPixel);
        this.dr.writeByte(32);
        this.dr.writePad(5);
    }

    void dispatch(int opcode) throws IOException {
        switch (opcode) {
            case 20: // GetProperty: no properties
                this.dr.skip(20);
                // Format 0 with zero type, bytes remaining and value length tells the client the
                // property does not exist.
                reply(0, 0);
                this.dr.writeInt(0);
                this.dr.writeInt(0);
                this.dr.writeInt(0);
                this.dr.writePad(12);
                this.dr.flush();
                break;
            case 43: // GetInputFocus: PointerRoot
                reply(1, 0);
                this.dr.writeInt(1);
                this.dr.writePad(20);
                this.dr.flush();
                break;
            case 45:
                FontFace.create(context);
                break;
            case 46:
                FontFace.closeFont(context);
                break;
            case 47:
                FontFace.queryFont(context);
                break;
            case 48:
                FontFace.queryTextExtents(context);
                break;
            case 49:
                FontFace.listFonts(context);
                break;
            case 50:
                FontFace.listFontsWithInfo(context);
                break;
            case 51:
                FontFace.setFontPath(context);
                break;
            case 52:
                FontFace.getFontPath(context);
                break;
            case 53:
                createPixmap();
                break;
            case 54:
                freePixmap();
                break;
            case 55:
                createGC();
                break;
            case 56:
                changeGC();
                break;
            case 60:
                freeGC();
                break;
            case 62:
                copyArea();
                break;
            case 72:
                putImage();
                break;
            case 73:
                getImage();
                break;
            case 101: // GetKeyboardMapping: one NoSymbol a key
                this.dr.skip(1);
                int keys = this.dr.readByte();
                this.dr.skip(2);
                // The detail is one keysym per keycode and the length one word per key; 248 keys
                // give 248 words, written as 24 + 992 zero bytes.
                reply(1, keys);
                this.dr.writePad(24 + keys * 4);
                this.dr.flush();
                break;
            case 106: // GetPointerControl (python-xlib's round trip): acceleration 1/1, no threshold
                reply(0, 0);
                this.dr.writeShort(1);
                this.dr.writeShort(1);
                this.dr.writePad(20);
                this.dr.flush();
                break;
            case 98: // QueryExtension: none is present
                int nameLength = this.dr.readShort();
                // The name is padded to four bytes; skipping it whole keeps the stream aligned on
                // the next request, and the all-zero reply reports no extension present.
                this.dr.skip(2 + nameLength + (-nameLength & 3));
                reply(0, 0);
                this.dr.writePad(24);
                this.dr.flush();
                break;
            case 99: // ListExtensions: none
                reply(0, 0);
                this.dr.writePad(24);
                this.dr.flush();
                break;
            default:
                // Unknown opcodes are read past without a reply; the length counts the header word
                // already consumed, so a 3-word request skips 8 bytes.
                this.dr.skip((context.requestLength - 1) * 4);
        }
    }

    /** Writes a reply's first eight bytes. */
    private void reply(int detail, int length) throws IOException {
        // Callers write the remaining 24 bytes, and the length counts only words beyond the
        // 32-byte reply.
        this.dr.writeByte(1);
        this.dr.writeByte(detail);
        this.dr.writeShort(this.context.sequence);
        this.dr.writeInt(length);
    }

    private void sendError(int opcode) throws IOException {
        // Errors are 32 bytes: 0, the code, the sequence, the bad value, minor opcode 0, the
        // request opcode and 21 pad bytes.
        this.dr.writeByte(0);
        this.dr.writeByte(this.context.errorCode);
        this.dr.writeShort(this.context.sequence);
        this.dr.writeInt(this.context.errorValue);
        this.dr.writeShort(0);
        this.dr.writeByte(opcode);
        this.dr.writePad(21);
        this.dr.flush();
    }

    private boolean fail(int code, int value, int wordsRead) {
        // Records the error for run to send and reduces requestLength to the words still unread;
        // it always returns false.
        this.context.errorCode = code;
        this.context.errorValue = value;
        this.context.requestLength -= wordsRead;
        return false;
    }

    /** The pixmap of an id, or an error naming it. */
    private Surface surface(int id, int code, int wordsRead) {
        Surface surface = (Surface) Resource.find(id, 1);
        if (surface == null) {
            // The error is recorded but null is still returned, so callers must stop on null.
            fail(code, id, wordsRead);
        }
        return surface;
    }

    private boolean isDrawable(int id, int wordsRead) {
        // The root id is accepted without lookup; any other drawable must be a pixmap, or
        // BAD_DRAWABLE is recorded.
        return id == ROOT || surface(id, BAD_DRAWABLE, wordsRead) != null;
    }

    void createPixmap() throws IOException {
        int pixmap = this.dr.readInt();
        int drawable = this.dr.readInt();
        int width = this.dr.readShort();
        int height = this.dr.readShort();
        int depth = this.context.detail;
        if (!isDrawable(drawable, 4)) {
            return;
        }
        // Only depths 1 and 16 are accepted; the error value is 0 for an empty size, otherwise the
        // depth, so depth 24 reports 24.
        if (width == 0 || height == 0 || (depth != 16 && depth != 1)) {
            fail(BAD_VALUE, width == 0 || height == 0 ? 0 : depth, 4);
            return;
        }
        Resource.add(new Rgb565Surface(pixmap, this.view.getContext(), width, height));
    }

    void freePixmap() throws IOException {
        int pixmap = this.dr.readInt();
        if (surface(pixmap, BAD_PIXMAP, 2) != null) {
            Resource.release(pixmap, 1);
        }
    }

    void createGC() throws IOException {
        int gc = this.dr.readInt();
        int drawable = this.dr.readInt();
        int mask = this.dr.readInt();
        DrawParams params = new DrawParams(gc);
        // If the value list is rejected, requestLength itself counts as read, so run skips nothing
        // more; the context is stored only when its drawable is valid.
        if (!params.change(mask, this.dr)) {
            fail(BAD_PIXMAP, 0, this.context.requestLength);
        } else if (isDrawable(drawable, this.context.requestLength)) {
            Resource.add(params);
        }
    }

    void changeGC() throws IOException {
        int gc = this.dr.readInt();
        int mask = this.dr.readInt();
        DrawParams params = (DrawParams) Resource.find(gc, 2);
        if (params == null) {
            fail(BAD_GC, gc, 3);
        } else if (!params.change(mask, this.dr)) {
            fail(BAD_PIXMAP, 0, this.context.requestLength);
        }
    }

    void freeGC() throws IOException {
        int gc = this.dr.readInt();
        if (Resource.find(gc, 2) == null) {
            fail(BAD_GC, gc, 2);
        } else {
            Resource.release(gc, 2);
        }
    }

    void copyArea() throws IOException {
        int source = this.dr.readInt();
        int target = this.dr.readInt();
        int gc = this.dr.readInt();
        int srcX = (short) this.dr.readShort();
        int srcY = (short) this.dr.readShort();
        int dstX = (short) this.dr.readShort();
        int dstY = (short) this.dr.readShort();
        int width = this.dr.readShort();
        int height = this.dr.readShort();
        Surface from = surface(source, BAD_DRAWABLE, 7);
        // The target is looked up only after the source is found, so just the first bad drawable
        // is reported.
        Surface to = from == null ? null : surface(target, BAD_DRAWABLE, 7);
        DrawParams params = (DrawParams) Resource.find(gc, 2);
        // Drawable errors come before a missing graphics context, which is reported only once both
        // pixmaps exist.
        if (to == null) {
            return;
        }
        if (params == null) {
            fail(BAD_GC, gc, 7);
            return;
        }
        to.copyRegion(from, params, srcX, srcY, dstX, dstY, width, height);
        this.view.getContext().lastModified = System.currentTimeMillis();
    }

    void putImage() throws IOException {
        int drawable = this.dr.readInt();
        int gc = this.dr.readInt();
        int width = this.dr.readShort();
        int height = this.dr.readShort();
        int x = (short) this.dr.readShort();
        int y = (short) this.dr.readShort();
        int leftPad = this.dr.readByte();
        int depth = this.dr.readByte();
        this.dr.skip(2);
        Surface surface = surface(drawable, BAD_DRAWABLE, 6);
        DrawParams params = (DrawParams) Resource.find(gc, 2);
        if (surface == null) {
            return;
        }
        if (params == null) {
            fail(BAD_GC, gc, 6);
            return;
        }
        // Words of image data after the six-word fixed part: a 26-word request carries 20 words,
        // 80 bytes.
        this.context.wordCount = this.context.requestLength - 6;
        ((Rgb565Surface) surface).decodeTile(this.context, params, x, y, width, height, leftPad, this.context.detail, depth);
        this.view.getContext().lastModified = System.currentTimeMillis();
    }

    void getImage() throws IOException {
        int drawable = this.dr.readInt();
        int x = (short) this.dr.readShort();
        int y = (short) this.dr.readShort();
        int width = this.dr.readShort();
        int height = this.dr.readShort();
        this.dr.skip(4);
        Surface surface = surface(drawable, BAD_DRAWABLE, 5);
        if (surface == null) {
            return;
        }
        // Only format 2 is served, and the rectangle must lie inside the pixmap: x 10 with width
        // 20 needs a pixmap at least 30 wide.
        if (this.context.detail != 2 || x < 0 || y < 0 || x + width > surface.width || y + height > surface.height) {
            fail(BAD_MATCH, 0, 5);
            return;
        }
        surface.refreshImage(this.view, null);
        surface.grabPixels(x, y, width, height);
        byte[] bytes = surface.getByteBuffer();
        // Two bytes a pixel, with rows padded to four bytes: width 3 gives 6 bytes plus 2 pad.
        int rowBytes = width * 2;
        int pad = -rowBytes & 3;
        // The whole reply is written under the lock on dr, so other code synchronizing on it can't
        // interleave bytes.
        synchronized (this.dr) {
            // Length in words: width 3 and height 4 give (6 + 2) * 4 / 4 = 8.
            reply(surface.depth, (rowBytes + pad) * height / 4);
            this.dr.writeInt(0);
            this.dr.writePad(20);
            for (int row = 0; row < height; row++) {
                // Rows of the whole pixmap are width * 2 bytes apart; in a 100-wide pixmap, x 10
                // and y 5 start at 5 * 200 + 20 = 1020.
                int start = (y + row) * surface.width * 2 + x * 2;
                this.dr.writeBytes(Arrays.copyOfRange(bytes, start, start + rowBytes));
                this.dr.writePad(pad);
            }
            this.dr.flush();
        }
    }
}
