package unnamed;

/** The request being served: its stream, header, buffers and the error it ends with. */
class PacketContext {
    final DataReader stream;
    final DataReader reader;
    final byte[] data;
    final byte[] storage;
    final byte[] byteBuffer = new byte[0x40000];
    final char[] charBuffer = new char[0x40000];
    /** words of the request not read yet, the header word included */
    int requestLength;
    /** the data words of PutImage */
    int wordCount;
    int sequence;
    int detail;
    int errorCode;
    int errorValue;

    PacketContext(DataReader stream) {
        this.stream = this.reader = stream;
        this.data = this.storage = new byte[0x40000];
    }
}
