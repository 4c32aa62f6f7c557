/*
 * Wraps a client's socket streams for a binary protocol whose byte order is chosen per client.
 * bigEndian picks the order for every multi-byte read and write, and it is false until set. Writes
 * are buffered, so nothing reaches the client until flush is called.
 */
package unnamed;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** A client's stream: reads requests and writes replies in the client's byte order. */
class DataReader {
    private final DataInputStream in;
    private final OutputStream out;
    /**
     * Changes how all following shorts and ints are read and written, so it must be set before
     * they are used.
     */
    boolean bigEndian;

    DataReader(InputStream in, OutputStream out) {
        this.in = new DataInputStream(new BufferedInputStream(in));
        this.out = new BufferedOutputStream(out);
    }

    int readByte() throws IOException {
        return this.in.readUnsignedByte();
    }

    int readShort() throws IOException {
        int first = this.in.readUnsignedByte();
        int second = this.in.readUnsignedByte();
        // Bytes 0x12 then 0x34 give 0x1234 in big-endian order and 0x3412 in little-endian order.
        return this.bigEndian ? first << 8 | second : second << 8 | first;
    }

    int readInt() throws IOException {
        int first = readShort();
        int second = readShort();
        // An int is two shorts in the same order, so bytes 01 02 03 04 give 0x01020304 big-endian
        // and 0x04030201 little-endian. The result is a signed int, so a value with the top bit
        // set comes back negative.
        return this.bigEndian ? first << 16 | second : second << 16 | first;
    }

    void readBytes(byte[] data, int start, int length) throws IOException {
        this.in.readFully(data, start, length);
    }

    void readFully(byte[] data, int start, int length) throws IOException {
        this.in.readFully(data, start, length);
    }

    void skip(int count) throws IOException {
        // Reads and drops one byte at a time. A count of zero or less skips nothing, and reaching
        // the end of the stream throws.
        while (count > 0) {
            this.in.readUnsignedByte();
            count--;
        }
    }

    void writeByte(int value) throws IOException {
        this.out.write(value);
    }

    void writeRawByte(byte value) throws IOException {
        this.out.write(value);
    }

    void writeShort(int value) throws IOException {
        if (this.bigEndian) {
            // OutputStream.write keeps only the low eight bits, so the shifted value needs no
            // mask.
            this.out.write(value >> 8);
            this.out.write(value);
        } else {
            this.out.write(value);
            this.out.write(value >> 8);
        }
    }

    void writeInt(int value) throws IOException {
        if (this.bigEndian) {
            writeShort(value >> 16);
            writeShort(value);
        } else {
            writeShort(value);
            writeShort(value >> 16);
        }
    }

    void writeBytes(byte[] data) throws IOException {
        this.out.write(data);
    }

    void writePad(int count) throws IOException {
        for (int n = 0; n < count; n++) {
            this.out.write(0);
        }
    }

    /**
     * Must be called once a reply is written, because the buffer holds the reply back until then.
     */
    void flush() throws IOException {
        this.out.flush();
    }
}
