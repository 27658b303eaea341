/*
 * Declares a buffered byte sink that is also an NIO writable channel, exposing its underlying
 * buffer and chainable writers for raw bytes, integers, hexadecimal numbers and UTF-8 text, plus
 * whole-source transfers.
 */
package app.ui;

import java.io.IOException;
import java.nio.channels.WritableByteChannel;

public interface BufferedSink2 extends Sink2, WritableByteChannel {
    Buffer2 buffer();

    BufferedSink2 emit() throws IOException;

    BufferedSink2 emitCompleteSegments() throws IOException;

    @Override
    void flush() throws IOException;

    BufferedSink2 write(byte[] source) throws IOException;

    BufferedSink2 write(byte[] source, int offset, int byteCount) throws IOException;

    BufferedSink2 writeByte(int b) throws IOException;

    BufferedSink2 writeHexadecimalUnsignedLong(long v) throws IOException;

    BufferedSink2 writeInt(int i) throws IOException;

    BufferedSink2 writeShort(int s) throws IOException;

    BufferedSink2 writeUtf8(String string) throws IOException;

    BufferedSink2 writeAll(BufferedSourceBody source) throws IOException;
    /**
     * Unlike the writers above, this returns a long rather than the sink, so it cannot be chained
     * with them.
     */
    long readAll(ByteSource sink) throws IOException;
}
