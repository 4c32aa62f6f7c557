/*
 * Starts the server once for the class, then drives it through a hand-built little-endian X11
 * client. Each test opens its own Client, which does the connection handshake; requests are then
 * written with send and replies or errors are read with answer. Answers come back in request order
 * on one socket, so a test must read any answer a request produces before it reads the answer to a
 * later request. Helper methods build font, pixmap, GC and image requests by opcode, and the tests
 * check reply fields at their byte offsets in the X11 wire format.
 */
package unnamed;

import static org.junit.Assert.*;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;

import org.junit.BeforeClass;
import org.junit.Test;

/** Speaks X11 to the server's own dispatcher over a socket, as a client library would. */
public class XServerTest {
    /**
     * The client connects to TCP port 6000 + DISPLAY, so 6047.
     */
    static final int DISPLAY = 47;

    @BeforeClass
    public static void startServer() throws IOException {
        // The engine is started only while Engine.instances is null, so a server already running
        // in this JVM is reused rather than started twice. The font plugin property is set before
        // the start, because the fontModules test depends on it.
        if (Engine.instances == null) {
            System.setProperty("unnamed.fontPlugins", "ExtraFonts,NoSuchModule");
            Engine.start(DISPLAY);
        }
    }

    /** A little-endian client: builds requests and reads replies, errors and names. */
    static class Client {
        final Socket socket;
        final DataInputStream in;
        final OutputStream out;
        final int idBase;
        /**
         * Starts at 1, and id() increments it, so every resource this client creates gets a
         * distinct id under idBase.
         */
        int nextId = 1;

        Client() throws IOException {
            // The five-second timeout makes a reply that never arrives fail the read instead of
            // hanging the test.
            socket = new Socket(InetAddress.getLoopbackAddress(), 6000 + DISPLAY);
            socket.setSoTimeout(5000);
            in = new DataInputStream(socket.getInputStream());
            out = socket.getOutputStream();
            // The setup request: 'l' selects little-endian, the next short is protocol major 11,
            // and the minor version and both authorisation lengths are zero.
            out.write(new byte[] {'l', 0, 11, 0, 0, 0, 0, 0, 0, 0, 0, 0});
            ByteBuffer setup = read(8);
            assertEquals(1, setup.get(0));
            // The short at offset 6 counts the rest of the setup reply in 4-byte words.
            ByteBuffer info = read(setup.getShort(6) * 4);
            idBase = info.getInt(4);
            // In the standard layout this offset is the root depth of the first screen, assuming
            // an 8-byte padded vendor string and two 8-byte pixmap formats. The tests below draw
            // at depth 16.
            assertEquals(16, info.get(32 + 8 + 16 + 38));
        }

        int id() {
            return idBase | nextId++;
        }

        /**
         * readFully blocks until exactly length bytes have arrived, so a short stream or the
         * timeout fails the test.
         */
        ByteBuffer read(int length) throws IOException {
            byte[] data = new byte[length];
            in.readFully(data);
            return ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
        }

        /** Sends one request: opcode, detail, then the body padded to words. */
        void send(int opcode, int detail, ByteBuffer body) throws IOException {
            // The body is rounded up to whole words, and the length field adds one word for the
            // header. For example, a 13-byte body becomes 4 words, a 20-byte request and a length
            // field of 5. The zero padding comes from the freshly allocated array.
            int length = (body.position() + 3) / 4;
            ByteBuffer request = ByteBuffer.allocate(4 + length * 4).order(ByteOrder.LITTLE_ENDIAN);
            request.put((byte) opcode).put((byte) detail).putShort((short) (length + 1));
            request.put(body.array(), 0, body.position());
            out.write(request.array());
        }

        /** The next reply or error, whole: 32 bytes and its extra words. */
        ByteBuffer answer() throws IOException {
            ByteBuffer head = read(32);
            // Only replies, where byte 0 is 1, carry extra words, counted by the int at offset 4.
            // Errors and events are exactly 32 bytes.
            int extra = head.get(0) == 1 ? head.getInt(4) * 4 : 0;
            ByteBuffer whole = ByteBuffer.allocate(32 + extra).order(ByteOrder.LITTLE_ENDIAN);
            whole.put(head.array()).put(read(extra).array());
            return whole;
        }

        /**
         * Reads count length-prefixed strings starting at offset. Each string is one length byte
         * followed by its bytes, so the offset advances by 1 + length for each one.
         */
        ArrayList<String> names(ByteBuffer reply, int count, int offset) {
            ArrayList<String> names = new ArrayList<>();
            for (int n = 0; n < count; n++) {
                int length = reply.get(offset) & 0xff;
                names.add(new String(reply.array(), offset + 1, length));
                offset += 1 + length;
            }
            return names;
        }

        ArrayList<String> listFonts(String pattern) throws IOException {
            // ListFonts asks for at most 1000 names. The reply gives the name count at offset 8
            // and the names from byte 32.
            send(49, 0, body(4 + pattern.length()).putShort((short) 1000).putShort((short) pattern.length()).put(pattern.getBytes()));
            ByteBuffer reply = answer();
            return names(reply, reply.getShort(8), 32);
        }

        int openFont(String name) throws IOException {
            int font = id();
            // OpenFont sends the font id, the name length and two pad bytes before the name. It
            // has no reply, so nothing is read here.
            send(45, 0, body(8 + name.length()).putInt(font).putShort((short) name.length()).putShort((short) 0).put(name.getBytes()));
            return font;
        }

        ByteBuffer queryFont(int font) throws IOException {
            send(47, 0, body(4).putInt(font));
            return answer();
        }

        int createPixmap(int width, int height, int depth) throws IOException {
            int pixmap = id();
            // The depth goes in the header's detail byte, and the root window supplies the screen.
            send(53, depth, body(12).putInt(pixmap).putInt(RequestDispatcher.ROOT).putShort((short) width).putShort((short) height));
            return pixmap;
        }

        /**
         * The values must follow the order of their bits in mask, lowest first.
         */
        int createGC(int drawable, int mask, int... values) throws IOException {
            int gc = id();
            ByteBuffer body = body(12 + values.length * 4).putInt(gc).putInt(drawable).putInt(mask);
            for (int value : values) {
                body.putInt(value);
            }
            send(55, 0, body);
            return gc;
        }

        void putImage(int format, int drawable, int gc, int width, int height, int x, int y, int depth, byte[] data) throws IOException {
            // The format goes in the detail byte (0 bitmap, 1 XY, 2 Z). The left pad is 0 and two
            // pad bytes follow the depth.
            send(72, format, body(20 + data.length).putInt(drawable).putInt(gc).putShort((short) width).putShort((short) height)
                    .putShort((short) x).putShort((short) y).put((byte) 0).put((byte) depth).putShort((short) 0).put(data));
        }

        byte[] getImage(int drawable, int x, int y, int width, int height) throws IOException {
            // The request asks for Z format with plane mask -1, which selects all planes. The
            // pixel data follows the 32-byte reply header.
            send(73, 2, body(16).putInt(drawable).putShort((short) x).putShort((short) y)
                    .putShort((short) width).putShort((short) height).putInt(-1));
            ByteBuffer reply = answer();
            assertEquals(1, reply.get(0));
            byte[] data = new byte[reply.capacity() - 32];
            System.arraycopy(reply.array(), 32, data, 0, data.length);
            return data;
        }
    }

    static ByteBuffer body(int length) {
        // Addition binds tighter than &, so the length is rounded up to a multiple of 4; 13
        // becomes 16. The buffer starts zeroed.
        return ByteBuffer.allocate(length + 3 & ~3).order(ByteOrder.LITTLE_ENDIAN);
    }

    static byte[] bytes(int... values) {
        byte[] data = new byte[values.length];
        for (int n = 0; n < values.length; n++) {
            // Keeps only the low 8 bits, so 0xf8 is stored as the byte -8.
            data[n] = (byte) values[n];
        }
        return data;
    }

    @Test
    public void listFontsGivesAliasesFontsAndScalableMatchesAtTheAskedSize() throws IOException {
        Client client = new Client();
        ArrayList<String> all = client.listFonts("*");
        assertTrue(all.contains("9x15") && all.contains("-misc-fixed-medium-r-normal--20-200-75-75-c-100-iso8859-1"));
        // A pattern without wildcards must match a whole name, not a prefix.
        assertTrue(client.listFonts("9x1").isEmpty());
        ArrayList<String> courier = client.listFonts("*COURIER*");
        assertFalse(courier.isEmpty());
        for (String name : courier) {
            // The upper-case pattern still matches lower-case names, so matching ignores case.
            assertTrue(name.contains("courier"));
        }
        ArrayList<String> scaled = client.listFonts("-adobe-courier-medium-r-normal--17-*-*-*-*-*-*-*");
        assertEquals(1, scaled.size());
        assertTrue(scaled.get(0), scaled.get(0).startsWith("-adobe-courier-medium-r-normal--17-170-"));
        // A full XLFD name has 14 hyphens. The pixel size 17 must come back with point size 170.
        assertEquals(14, scaled.get(0).split("-", -1).length - 1);
        assertTrue(client.listFonts("-adobe-courier-medium-r-normal--17-*-*-*-*-*-iso8859-").isEmpty());
    }

    @Test
    public void listFontsWithInfoSendsAReplyPerFontThenTheLastOne() throws IOException {
        Client client = new Client();
        String pattern = "-adobe-courier-bold-r-*";
        client.send(50, 0, body(4 + pattern.length()).putShort((short) 100).putShort((short) pattern.length()).put(pattern.getBytes()));
        ArrayList<String> names = new ArrayList<>();
        ByteBuffer reply;
        // ListFontsWithInfo sends one reply per matching font. Byte 1 holds the name length, and a
        // length of 0 marks the final reply.
        while ((reply = client.answer()).get(1) != 0) {
            // Offset 52 holds the font ascent. The name is read at offset 60, which assumes the
            // reply carries no properties.
            assertTrue(reply.getShort(52) > 0);
            names.add(new String(reply.array(), 60, reply.get(1)));
        }
        assertEquals(client.listFonts(pattern), names);
    }

    @Test
    public void openQueryMeasureAndCloseFonts() throws IOException {
        Client client = new Client();
        for (String name : new String[] {"fixed", "9x15", "-misc-fixed-medium-r-normal--16-150-75-75-c-160-jisx0208.1983-0"}) {
            int font = client.openFont(name);
            ByteBuffer info = client.queryFont(font);
            assertEquals(1, info.get(0));
            // Offset 28 is the character width in the max-bounds metrics.
            int width = info.getShort(28);
            assertTrue(width > 0);
            // A nonzero min-byte1 marks a two-byte font. The int at 56 counts per-character
            // metrics: 224 for the single-byte fonts and none for the two-byte one.
            boolean twoByte = info.get(49) != 0;
            assertEquals(twoByte, name.contains("jisx0208"));
            assertEquals(twoByte ? 0 : 224, info.getInt(56));
            // QueryTextExtents takes a two-character CHAR2B string. The detail byte 0 says the
            // last character is not padding.
            client.send(48, 0, body(8).putInt(font).put(new byte[] {0, 'h', 0, 'i'}));
            ByteBuffer extents = client.answer();
            assertEquals(1, extents.get(0));
            // Offset 16 is the overall width.
            assertTrue(extents.getInt(16) > 0);
            client.send(46, 0, body(4).putInt(font));
            ByteBuffer closed = client.queryFont(font);
            assertEquals(0, closed.get(0));
            // After CloseFont (46), the id is gone, so QueryFont gets error 7 (BadFont).
            assertEquals(7, closed.get(1));
        }
    }

    @Test
    public void setFontPathThenGetFontPathReturnsIt() throws IOException {
        Client client = new Client();
        client.send(52, 0, body(0));
        ByteBuffer path = client.answer();
        // GetFontPath (52) has no body. The first path string's length byte at 32 is compared with
        // the length of the default directory.
        assertEquals("[/usr/share/fonts/X11/misc]".length() - 2, path.get(32));
        // SetFontPath sends a count of 2, two pad bytes, then two length-prefixed strings of 8
        // bytes in all.
        client.send(51, 0, body(4 + 8).putShort((short) 2).putShort((short) 0).put(bytes(3, 'a', 'b', 'c', 3, 'x', 'y', 'z')));
        client.send(52, 0, body(0));
        ByteBuffer set = client.answer();
        assertEquals(2, set.getShort(8));
        assertEquals("[abc, xyz]", client.names(set, 2, 32).toString());
    }

    @Test
    public void fontModulesAddFamiliesAndAliases() throws IOException {
        Client client = new Client();
        // These names are expected only because of the font plugin property set in startServer.
        assertEquals("[extra-fixed]", client.listFonts("extra-*").toString());
        ArrayList<String> system = client.listFonts("-system-*");
        assertTrue(system.contains("-system-monospaced-medium-r-normal--0-0-0-0-p-0-iso8859-1"));
        assertTrue(client.listFonts("monospaced").contains("monospaced"));
        assertEquals(1, client.queryFont(client.openFont("monospaced")).get(0));
    }

    @Test
    public void pixmapsTakeImagesGiveThemBackAndCopyThroughAClipMask() throws IOException {
        Client client = new Client();
        int pixmap = client.createPixmap(4, 2, 16);
        // The mask 0x0c selects foreground (0xf800) and background (0x001f).
        int gc = client.createGC(pixmap, 0x0c, 0xf800, 0x001f);
        byte[] pixels = bytes(1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16);
        client.putImage(2, pixmap, gc, 4, 2, 0, 0, 16, pixels);
        assertArrayEquals(pixels, client.getImage(pixmap, 0, 0, 4, 2));
        client.putImage(2, pixmap, gc, 2, 1, 2, 1, 16, bytes(0x11, 0x22, 0x33, 0x44));
        assertArrayEquals(bytes(0x11, 0x22, 0x33, 0x44), client.getImage(pixmap, 2, 1, 2, 1));
        // A depth-1 bitmap, 3 pixels wide at x=1. The byte 5 is 0b101 with its rows padded to 4
        // bytes, and its lowest bit is the leftmost pixel. So x=1 and x=3 take the foreground
        // 0xf800 (bytes 0, 0xf8), x=2 takes the background 0x001f (bytes 0x1f, 0), and x=0 keeps
        // 1, 2.
        client.putImage(0, pixmap, gc, 3, 1, 1, 0, 1, bytes(5, 0, 0, 0));
        assertArrayEquals(bytes(1, 2, 0, 0xf8, 0x1f, 0, 0, 0xf8), client.getImage(pixmap, 0, 0, 4, 1));
        // a raw tile narrower than its pixmap takes its own words only: the next request is answered
        client.putImage(1, client.createPixmap(8, 1, 16), gc, 2, 1, 3, 0, 16, bytes(1, 2, 3, 4));
        // GetInputFocus (43) has no body and always replies, so its answer shows the previous
        // request was parsed to its stated length.
        client.send(43, 0, body(0));
        assertEquals(1, client.answer().get(0));

        int copy = client.createPixmap(4, 2, 16);
        // CopyArea packs each source and destination x,y pair into one int of zeros, then the
        // width and height.
        client.send(62, 0, body(24).putInt(pixmap).putInt(copy).putInt(gc).putInt(0).putInt(0).putShort((short) 4).putShort((short) 2));
        assertArrayEquals(client.getImage(pixmap, 0, 0, 4, 2), client.getImage(copy, 0, 0, 4, 2));

        int mask = client.createPixmap(4, 2, 1);
        int maskGc = client.createGC(mask, 0x0c, 1, 0);
        // Each row's byte 3 sets mask pixels x=0 and x=1 only.
        client.putImage(0, mask, maskGc, 4, 2, 0, 0, 1, bytes(3, 0, 0, 0, 3, 0, 0, 0));
        int clipped = client.createPixmap(4, 2, 16);
        client.putImage(2, clipped, gc, 4, 2, 0, 0, 16, new byte[16]);
        // Bit 19 of the GC value mask is the clip-mask, here the depth-1 pixmap.
        int clipGc = client.createGC(clipped, 1 << 19, mask);
        client.send(62, 0, body(24).putInt(pixmap).putInt(clipped).putInt(clipGc).putInt(0).putInt(0).putShort((short) 4).putShort((short) 2));
        // Only x=0 and x=1 are copied. The rest of the zeroed target stays 0.
        assertArrayEquals(bytes(1, 2, 0, 0xf8, 0, 0, 0, 0), client.getImage(clipped, 0, 0, 4, 1));

        client.send(54, 0, body(4).putInt(pixmap));
        // After FreePixmap (54), the id no longer names a drawable.
        client.send(73, 2, body(16).putInt(pixmap).putShort((short) 0).putShort((short) 0).putShort((short) 1).putShort((short) 1).putInt(-1));
        ByteBuffer error = client.answer();
        assertEquals(0, error.get(0));
        assertEquals(RequestDispatcher.BAD_DRAWABLE, error.get(1));
    }

    @Test
    public void errorsNameTheResourceAndSkipTheRestOfTheRequest() throws IOException {
        Client client = new Client();
        // The detail byte 1 marks an odd length: three characters, with the fourth CHAR2B as
        // padding. Font 0x123 was never opened.
        client.send(48, 1, body(12).putInt(0x123).put(bytes(0, 'a', 0, 'b', 0, 'c', 0, 0)));
        ByteBuffer badFont = client.answer();
        assertEquals(7, badFont.get(1));
        assertEquals(0x123, badFont.getInt(4));
        // The error carries the bad id at offset 4 and the request's major opcode at offset 10.
        assertEquals(48, badFont.get(10));

        client.putImage(2, 0x456, 0, 2, 2, 0, 0, 16, new byte[8]);
        ByteBuffer badDrawable = client.answer();
        assertEquals(RequestDispatcher.BAD_DRAWABLE, badDrawable.get(1));
        assertEquals(0x456, badDrawable.getInt(4));
        client.send(43, 0, body(0));
        ByteBuffer next = client.answer();
        assertEquals(1, next.get(0));
        // The next reply's sequence number is one past the error's. This shows that the 8 image
        // bytes of the failed request were consumed and not read as a new request.
        assertEquals(badDrawable.getShort(2) + 1, next.getShort(2));

        client.send(53, 3, body(12).putInt(client.id()).putInt(RequestDispatcher.ROOT).putShort((short) 1).putShort((short) 1));
        // The server answers a pixmap depth of 3 with BadValue.
        assertEquals(RequestDispatcher.BAD_VALUE, client.answer().get(1));

        // The count claims 9 strings but the body holds one. The test expects the server to close
        // the connection, so the read returns -1 at end of stream.
        client.send(51, 0, body(4 + 4).putShort((short) 9).putShort((short) 0).put(bytes(3, 'a', 'b', 'c')));
        assertEquals(-1, client.in.read());
    }
}
