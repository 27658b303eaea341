/*
 * Appends each field to an in-memory ByteArrayOutputStream as a head followed by its payload;
 * toByteArray copies out what has been written so far. writeObject picks the writer from the
 * value's runtime class and is what map and list elements recurse through, so containers nest.
 * Within a struct, fields must go out in rising tag order for StructReader to find them.
 */
package app.ui;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.Map;

/**
 * Writes tagged fields: a head byte holds the tag (high nibble, or 15 and a second byte for tags
 * from 15) and the type (low nibble); whole numbers take the fewest bytes that hold them,
 * big-endian. StructReader reads this back.
 */
public final class StructWriter {
    /**
     * Type codes kept in the head's low nibble; each fits in four bits and must match
     * StructReader's switch.
     */
    static final int BYTE = 0;
    static final int SHORT = 1;
    static final int INT = 2;
    static final int LONG = 3;
    static final int STRING1 = 6;
    static final int STRING4 = 7;
    static final int MAP = 8;
    static final int LIST = 9;
    static final int STRUCT_BEGIN = 10;
    static final int STRUCT_END = 11;
    static final int ZERO = 12;
    static final int SIMPLE_LIST = 13;

    private final ByteArrayOutputStream out = new ByteArrayOutputStream();

    public byte[] toByteArray() {
        return out.toByteArray();
    }

    /**
     * Example: type 6 with tag 2 writes 0x26; with tag 20 it writes 0xF6, then 20.
     */
    private void writeHead(int type, int tag) {
        if (tag < 15) {
            out.write((tag << 4) | type);
        } else {
            out.write(0xF0 | type);
            out.write(tag);
        }
    }

    private void writeRaw(long value, int size) {
        // Writes size bytes, most significant first; write keeps the low eight bits of each shift,
        // so 300 in two bytes gives 0x01 0x2C.
        for (int shift = (size - 1) * 8; shift >= 0; shift -= 8) {
            out.write((int) (value >> shift));
        }
    }

    public void writeByte(byte b, int tag) {
        if (b == 0) {
            writeHead(ZERO, tag);
        } else {
            writeHead(BYTE, tag);
            out.write(b);
        }
    }

    public void writeInt(int value, int tag) {
        // Takes the smallest form: -5 goes out as BYTE, 300 as SHORT, 70000 as INT; zero costs the
        // head alone.
        if (value >= Byte.MIN_VALUE && value <= Byte.MAX_VALUE) {
            writeByte((byte) value, tag);
        } else if (value >= Short.MIN_VALUE && value <= Short.MAX_VALUE) {
            writeHead(SHORT, tag);
            writeRaw(value, 2);
        } else {
            writeHead(INT, tag);
            writeRaw(value, 4);
        }
    }

    public void writeLong(int tag, long value) {
        if (value >= Integer.MIN_VALUE && value <= Integer.MAX_VALUE) {
            writeInt((int) value, tag);
        } else {
            writeHead(LONG, tag);
            writeRaw(value, 8);
        }
    }

    public void writeString(String s, int tag) {
        byte[] bytes = s.getBytes(StandardCharsets.UTF_8);
        // The length counts UTF-8 bytes, not characters; up to 255 of them fit a one-byte length.
        if (bytes.length <= 255) {
            writeHead(STRING1, tag);
            out.write(bytes.length);
        } else {
            writeHead(STRING4, tag);
            writeRaw(bytes.length, 4);
        }
        out.write(bytes, 0, bytes.length);
    }

    public void writeBytes(int tag, byte[] bytes) {
        writeHead(SIMPLE_LIST, tag);
        // The element-type head and the length field, both at tag 0, precede the raw bytes, which
        // StructReader steps over in that order.
        writeHead(BYTE, 0);
        writeInt(bytes.length, 0);
        out.write(bytes, 0, bytes.length);
    }

    public void writeMap(Map<?, ?> map, int tag) {
        writeHead(MAP, tag);
        // The entry count goes first as a tag-0 int, then each key at tag 0 and value at tag 1, in
        // the map's iteration order.
        writeInt(map.size(), 0);
        for (Map.Entry<?, ?> entry : map.entrySet()) {
            writeObject(0, entry.getKey());
            writeObject(1, entry.getValue());
        }
    }

    public void writeList(int tag, Collection<?> list) {
        writeHead(LIST, tag);
        writeInt(list.size(), 0);
        for (Object o : list) {
            writeObject(0, o);
        }
    }

    public void writeStringList(int tag, Collection<String> list) {
        writeList(tag, list);
    }

    public void writeStruct(BaseStruct struct, int tag) {
        writeHead(STRUCT_BEGIN, tag);
        struct.writeTo(this);
        // The closing head always uses tag 0; StructReader stops at it and consumes it after the
        // nested fields.
        writeHead(STRUCT_END, 0);
    }

    public void writeObject(int tag, Object o) {
        if (o instanceof Byte) {
            writeByte((Byte) o, tag);
        } else if (o instanceof Integer) {
            writeInt((Integer) o, tag);
        } else if (o instanceof Long) {
            writeLong(tag, (Long) o);
        } else if (o instanceof String) {
            writeString((String) o, tag);
        } else if (o instanceof byte[]) {
            writeBytes(tag, (byte[]) o);
        } else if (o instanceof Map) {
            writeMap((Map<?, ?>) o, tag);
        } else if (o instanceof Collection) {
            writeList(tag, (Collection<?>) o);
        } else if (o instanceof BaseStruct) {
            writeStruct((BaseStruct) o, tag);
        } else {
            // Null or any type not listed above ends here.
            throw new IllegalArgumentException("cannot write " + o);
        }
    }
}
