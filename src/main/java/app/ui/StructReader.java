/*
 * Decodes a byte array through one ByteBuffer whose position is the only cursor, so fields must be
 * asked for in the order they were written. Each typed read goes through find and skipToTag, which
 * walk past lower tags with skipField and stop, unconsumed, at a higher tag or a struct end.
 * Containers recurse through readObject, which picks the reader from the prototype's runtime
 * class, and readStruct lends this same reader to the new struct's readFrom.
 */
package app.ui;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads the tagged fields StructWriter writes. Fields come in rising tag order; an absent optional
 * field gives the passed default (null for strings, bytes, maps, lists and structs), an absent
 * required one throws. Maps, lists and structs take a prototype that only tells the element types.
 */
public final class StructReader {
    /**
     * Every read and skip advances this position; peekHead alone looks at absolute indexes without
     * moving it.
     */
    private final ByteBuffer buf;
    /**
     * Set by the latest peekHead and used by its caller right after it.
     */
    private int headType;
    private int headTag;

    public StructReader(byte[] data) {
        this.buf = ByteBuffer.wrap(data);
    }

    /** Reads the next head without consuming it; returns its size in bytes. */
    private int peekHead() {
        // Example: byte 0x26 gives type 6 (STRING1) and tag 2; byte 0xF2 followed by 20 gives type
        // 2 (INT), tag 20 and a head size of 2.
        int b = buf.get(buf.position()) & 0xFF;
        headType = b & 0x0F;
        headTag = b >> 4;
        if (headTag == 15) {
            headTag = buf.get(buf.position() + 1) & 0xFF;
            return 2;
        }
        return 1;
    }

    private void readHead() {
        buf.position(buf.position() + peekHead());
    }

    /** Moves to the field with this tag and consumes its head; false when it is absent. */
    private boolean skipToTag(int tag) {
        while (buf.hasRemaining()) {
            int size = peekHead();
            // Stopping before a higher tag or a struct end leaves that head for a later read or
            // for the enclosing struct; this relies on tags rising.
            if (headType == StructWriter.STRUCT_END || headTag > tag) {
                return false;
            }
            buf.position(buf.position() + size);
            if (headTag == tag) {
                return true;
            }
            // A lower tag is a field the caller skipped past, so its payload is jumped over to
            // reach the next head.
            skipField(headType);
        }
        return false;
    }

    private boolean find(int tag, boolean required) {
        if (skipToTag(tag)) {
            return true;
        }
        if (required) {
            throw new IllegalStateException("required field " + tag + " not found");
        }
        return false;
    }

    private void skipField(int type) {
        switch (type) {
            case StructWriter.BYTE:
                buf.get();
                break;
            case StructWriter.SHORT:
                buf.getShort();
                break;
            case StructWriter.INT:
                buf.getInt();
                break;
            case StructWriter.LONG:
                buf.getLong();
                break;
            case StructWriter.STRING1:
                // STRING1 carries a one-byte unsigned length, STRING4 a four-byte one.
                buf.position(buf.position() + (buf.get() & 0xFF));
                break;
            case StructWriter.STRING4:
                buf.position(buf.position() + buf.getInt());
                break;
            case StructWriter.MAP: {
                // Map and list sizes are themselves int fields at tag 0; a map holds size key
                // fields and size value fields, hence size * 2.
                int size = readInt(0, 0, true);
                for (int i = 0; i < size * 2; i++) {
                    readHead();
                    skipField(headType);
                }
                break;
            }
            case StructWriter.LIST: {
                int size = readInt(0, 0, true);
                for (int i = 0; i < size; i++) {
                    readHead();
                    skipField(headType);
                }
                break;
            }
            case StructWriter.STRUCT_BEGIN:
                skipToStructEnd();
                break;
            case StructWriter.STRUCT_END:
            case StructWriter.ZERO:
                break;
            case StructWriter.SIMPLE_LIST:
                // Consumes the element-type head that StructWriter.writeBytes puts before the
                // length, then jumps over the raw bytes.
                readHead();
                buf.position(buf.position() + readInt(0, 0, true));
                break;
            default:
                throw new IllegalStateException("unknown field type " + type);
        }
    }

    private void skipToStructEnd() {
        // Consumes heads up to and including the matching STRUCT_END; nested structs are skipped
        // whole through skipField.
        while (true) {
            readHead();
            if (headType == StructWriter.STRUCT_END) {
                return;
            }
            skipField(headType);
        }
    }

    private long readNumber(long def, int tag, boolean required) {
        if (!find(tag, required)) {
            return def;
        }
        switch (headType) {
            // A ZERO head has no payload; BYTE and SHORT are sign-extended, so a stored byte 0xFF
            // reads back as -1.
            case StructWriter.ZERO:
                return 0;
            case StructWriter.BYTE:
                return buf.get();
            case StructWriter.SHORT:
                return buf.getShort();
            case StructWriter.INT:
                return buf.getInt();
            case StructWriter.LONG:
                return buf.getLong();
            default:
                throw new IllegalStateException("field " + tag + " is not a number");
        }
    }

    public byte readByte(byte def, int tag, boolean required) {
        // A stored value wider than a byte is narrowed by the cast, keeping only its low bits.
        return (byte) readNumber(def, tag, required);
    }

    public int readInt(int def, int tag, boolean required) {
        return (int) readNumber(def, tag, required);
    }

    /**
     * Takes the tag first and the default second, unlike readByte and readInt.
     */
    public long readLong(int tag, long def, boolean required) {
        return readNumber(def, tag, required);
    }

    public String readString(int tag, boolean required) {
        if (!find(tag, required)) {
            return null;
        }
        int len;
        // Example: head 0x16, then 3, then three bytes gives those three bytes decoded as UTF-8.
        if (headType == StructWriter.STRING1) {
            len = buf.get() & 0xFF;
        } else if (headType == StructWriter.STRING4) {
            len = buf.getInt();
        } else {
            throw new IllegalStateException("field " + tag + " is not a string");
        }
        byte[] bytes = new byte[len];
        buf.get(bytes);
        return new String(bytes, StandardCharsets.UTF_8);
    }

    public byte[] readBytes(int tag, boolean required) {
        if (!find(tag, required)) {
            return null;
        }
        if (headType != StructWriter.SIMPLE_LIST) {
            throw new IllegalStateException("field " + tag + " is not bytes");
        }
        // Steps over the element-type head; the length then comes from a tag-0 int field.
        readHead();
        byte[] bytes = new byte[readInt(0, 0, true)];
        buf.get(bytes);
        return bytes;
    }

    public Map readMap(int tag, Map proto, boolean required) {
        if (!find(tag, required)) {
            return null;
        }
        // Only the first entry of proto is used, to tell the key and value types; an empty proto
        // makes next throw.
        Map.Entry entry = (Map.Entry) proto.entrySet().iterator().next();
        int size = readInt(0, 0, true);
        HashMap<Object, Object> map = new HashMap<>();
        for (int i = 0; i < size; i++) {
            // Keys sit at tag 0 and values at tag 1, matching StructWriter.writeMap, so each pair
            // restarts the tag order.
            Object key = readObject(0, entry.getKey(), true);
            Object value = readObject(1, entry.getValue(), true);
            map.put(key, value);
        }
        return map;
    }

    public List readList(int tag, List proto, boolean required) {
        if (!find(tag, required)) {
            return null;
        }
        int size = readInt(0, 0, true);
        ArrayList<Object> list = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            // Every element takes the first element of proto as its type, so proto must not be
            // empty.
            list.add(readObject(0, proto.get(0), true));
        }
        return list;
    }

    public List readStringList(int tag, List proto, boolean required) {
        return readList(tag, proto, required);
    }

    public BaseStruct readStruct(BaseStruct proto, int tag, boolean required) {
        if (!find(tag, required)) {
            return null;
        }
        BaseStruct struct;
        try {
            struct = proto.getClass().getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        struct.readFrom(this);
        // Skips any fields of this struct that readFrom did not read, then consumes its STRUCT_END
        // head, so the next read starts after the struct.
        skipToStructEnd();
        return struct;
    }

    public Object readObject(int tag, Object proto, boolean required) {
        // The order of the instanceof checks picks the reader; a prototype of any other type, null
        // included, throws IllegalArgumentException.
        if (proto instanceof Byte) {
            return readByte((Byte) proto, tag, required);
        } else if (proto instanceof Integer) {
            return readInt((Integer) proto, tag, required);
        } else if (proto instanceof Long) {
            return readLong(tag, (Long) proto, required);
        } else if (proto instanceof String) {
            return readString(tag, required);
        } else if (proto instanceof byte[]) {
            return readBytes(tag, required);
        } else if (proto instanceof Map) {
            return readMap(tag, (Map) proto, required);
        } else if (proto instanceof List) {
            return readList(tag, (List) proto, required);
        } else if (proto instanceof BaseStruct) {
            return readStruct((BaseStruct) proto, tag, required);
        }
        throw new IllegalArgumentException("cannot read " + proto);
    }
}
