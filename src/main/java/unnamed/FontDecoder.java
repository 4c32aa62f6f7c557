package unnamed;

import java.io.UnsupportedEncodingException;

/** Decodes the two-byte codes of a font (GL bytes, as X sends them) through its character set. */
class FontDecoder {
    private final String charset;

    FontDecoder(String charset) {
        this.charset = charset;
    }

    int decode(byte[] data, int start, int length, char[] chars) {
        byte[] high = new byte[length];
        for (int n = 0; n < length; n++) {
            high[n] = (byte) (data[start + n] | 0x80);
        }
        try {
            String text = new String(high, this.charset);
            text.getChars(0, text.length(), chars, 0);
            return text.length();
        } catch (UnsupportedEncodingException e) {
            return 0;
        }
    }
}
