/*
 * Writes a collection as a tag byte, an element count and each element in order; on reading, it
 * rebuilds the elements into a new SerializableKeySet whose map is marked read-only. readResolve
 * then makes deserialization yield that set instead of this object.
 */
package app.ui;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.Collection;

/**
 * What a finished SerializableKeySet is written as (tag 1, a set): its elements, read back into a
 * new read-only SerializableKeySet.
 */
public final class SerializationProxy implements Externalizable {
    private static final long serialVersionUID = 0L;
    private Collection<?> collection;
    private int tag;

    /** For deserialization. */
    public SerializationProxy() {
    }

    public SerializationProxy(Collection<?> collection, int tag) {
        this.collection = collection;
        this.tag = tag;
    }

    @Override
    public void writeExternal(ObjectOutput output) throws IOException {
        // Only the low 8 bits of tag are written, and readExternal reads them back as a signed
        // byte, so 200 would return as -56.
        output.writeByte(this.tag);
        output.writeInt(this.collection.size());
        for (Object element : this.collection) {
            output.writeObject(element);
        }
    }

    @Override
    public void readExternal(ObjectInput input) throws IOException, ClassNotFoundException {
        this.tag = input.readByte();
        int size = input.readInt();
        SerializableKeySet<Object> set = new SerializableKeySet<>();
        for (int i = 0; i < size; i++) {
            set.add(input.readObject());
        }
        // Marked only after the loop, once every read element has been added.
        set.map.isReadOnly = true;
        this.collection = set;
    }

    /**
     * Serialization calls this private method after readExternal, so the caller receives the
     * rebuilt set, not this object.
     */
    private Object readResolve() {
        return this.collection;
    }
}
