/*
 * Backs an X font, named by an XLFD name, with a java.awt.Font. parse maps the name's family,
 * weight, slant, pixel size and charset registry onto an AWT font, then calls getFont, which also
 * takes the font's metrics from one shared off-screen graphics. Single-byte fonts then measure
 * every code from 32 to 255. Two-byte CJK fonts instead get a FontDecoder, the byte range 0x21 to
 * 0x7e and a single width. parse must run before any metric getter, because metrics is first set
 * during parse. A scalable name, with pixel size 0, is drawn at 14 pixels and can be derived at
 * another size.
 */
package unnamed;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.image.BufferedImage;

/** A font named by an XLFD name, served by an AWT font with its metrics and character range. */
class FontFile {
    /**
     * A 1x1 image whose graphics is used only to get FontMetrics; one instance is shared by every
     * font.
     */
    private static final Graphics measure = new BufferedImage(1, 1, BufferedImage.TYPE_INT_RGB).getGraphics();

    byte[] name;
    FontMetrics metrics;
    String charset;
    FontDecoder decoder;
    int minChar;
    int maxChar;
    int defaultChar;
    int minByte1;
    int maxByte1;
    int minWidth;
    int maxWidth;
    private Font font;
    private String family;
    private int style;
    private int size;
    private boolean scalable;
    private int[] widths;

    /** Reads the family, weight, slant, pixel size and charset of an XLFD name and measures the font. */
    void parse(byte[] xlfd) {
        // Splitting with -1 keeps empty fields:
        // "-misc-fixed-medium-r-normal--13-120-75-75-c-70-iso8859-1" gives 15 pieces, with an
        // empty first piece, "fixed" at index 2, "13" at 7 and "iso8859" at 13.
        String[] fields = new String(xlfd).split("-", -1);
        if (fields.length != 15) {
            throw new IllegalArgumentException("not an XLFD name: " + new String(xlfd));
        }
        this.name = xlfd;
        String family = fields[2];
        if (family.equals("courier") || family.equals("fixed")) {
            family = Font.MONOSPACED;
        } else if (family.equals("helvetica")) {
            family = Font.SANS_SERIF;
        } else if (family.equals("times")) {
            family = Font.SERIF;
        }
        this.family = family;
        // Only the weight "bold" makes the font bold, and the slant "i" or "o" makes it italic;
        // for example, "medium" with "r" stays PLAIN.
        this.style = (fields[3].equals("bold") ? Font.BOLD : Font.PLAIN)
                | (fields[4].equals("i") || fields[4].equals("o") ? Font.ITALIC : Font.PLAIN);
        // A pixel size that is not a number throws NumberFormatException.
        this.size = Integer.parseInt(fields[7]);
        this.scalable = this.size == 0;
        if (this.scalable) {
            this.size = 14;
        }
        // Any registry other than these three leaves charset null, and the font is treated as
        // single-byte.
        String registry = fields[13];
        if (registry.startsWith("jisx0208")) {
            this.charset = "EUC-JP";
        } else if (registry.startsWith("gb2312")) {
            this.charset = "GB2312";
        } else if (registry.startsWith("ksc5601")) {
            this.charset = "EUC-KR";
        }
        getFont();
        if (this.charset == null) {
            this.minChar = 32;
            this.maxChar = 255;
            this.defaultChar = 32;
            // The array is indexed by character code, so codes 0 to 31 keep width 0. minWidth
            // starts at MAX_VALUE so that the first measured width replaces it.
            this.widths = new int[this.maxChar + 1];
            this.minWidth = Integer.MAX_VALUE;
            for (int n = this.minChar; n <= this.maxChar; n++) {
                this.widths[n] = this.metrics.charWidth((char) n);
                this.minWidth = Math.min(this.minWidth, this.widths[n]);
                this.maxWidth = Math.max(this.maxWidth, this.widths[n]);
            }
        } else {
            this.decoder = new FontDecoder(this.charset);
            // Both bytes range over 0x21 to 0x7e, and the default character is the first code of
            // the first row.
            this.minByte1 = this.minChar = 0x21;
            this.maxByte1 = this.maxChar = 0x7e;
            this.defaultChar = 0x2121;
            char[] space = new char[1];
            // The width of the character that the first code decodes to serves as both the
            // smallest and the largest width of the font.
            this.decoder.decode(new byte[] {0x21, 0x21}, 0, 2, space);
            this.minWidth = this.maxWidth = charWidth(space[0]);
        }
    }

    Font getFont() {
        // The font is built lazily; after dispose sets it to null, the next call builds it again
        // and takes fresh metrics.
        if (this.font == null) {
            this.font = new Font(this.family, this.style, this.size);
            this.metrics = measure.getFontMetrics(this.font);
        }
        return this.font;
    }

    boolean isScalable() {
        return this.scalable;
    }

    /** This scalable font at the size that the pattern asks for, under its rewritten name. */
    FontFile derive(byte[] pattern) {
        FontFile derived = new FontFile();
        // The name produced by rewriting this font's name with the pattern is parsed into a new
        // FontFile, so the derived font gets its own AWT font and metrics.
        derived.parse(FontFace.rewriteScalable(this.name, pattern));
        return derived;
    }

    int getAscent() {
        return this.metrics.getAscent();
    }

    int getDescent() {
        return this.metrics.getDescent();
    }

    int getFontAscent() {
        return this.metrics.getAscent();
    }

    int getFontDescent() {
        return this.metrics.getDescent();
    }

    int charWidth(char c) {
        return this.metrics.charWidth(c);
    }

    int[] getWidths() {
        return this.widths;
    }

    /** The font's properties as (atom, value) pairs: none are served. */
    int[] getProperties() {
        return null;
    }

    void dispose() {
        this.font = null;
    }
}
