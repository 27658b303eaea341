/*
 * Record of a type byte, a name, a description, a list of MessageRecord and a string map, read and
 * written field by field under tags 0 to 4 through StructReader and StructWriter. readFrom fills
 * shared static prototypes on first use and passes them as the defaults for the list and map tags.
 * writeTo skips any null field, so the type byte is the only field it always writes.
 */
package app.ui;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class AdConfigData extends BaseStruct implements Cloneable {

    public static ArrayList<MessageRecord> defaultItems;
    public static HashMap defaultStringMap;

    public byte type = 0;
    public String name = "";
    public String description = "";
    public ArrayList<MessageRecord> items = null;
    public Map<String, String> extras = null;

    @Override
    public void readFrom(StructReader reader) {
        this.type = reader.readByte(this.type, 0, true);
        this.name = reader.readString(1, false);
        this.description = reader.readString(2, false);
        // The prototype list is built only on the first call and then reused by every later
        // readFrom call, on any instance, through the static field.
        if (defaultItems == null) {
            defaultItems = new ArrayList<>();
            MessageRecord defaultItem = new MessageRecord();
            defaultItems.add(defaultItem);
        }

        this.items = (ArrayList) reader.readObject(3, defaultItems, false);
        // Like the list prototype, the one-entry map is built once and passed to readObject as the
        // default for tag 4.
        if (defaultStringMap == null) {
            defaultStringMap = new HashMap<>();
            String emptyValue = "";
            String emptyKey = "";
            defaultStringMap.put(emptyKey, emptyValue);
        }

        this.extras = (Map) reader.readObject(4, defaultStringMap, false);
    }

    @Override
    public void writeTo(StructWriter writer) {
        // The type has no null check, unlike the object fields that follow it.
        writer.writeByte(this.type, 0);
        if (this.name != null) {
            writer.writeString(this.name, 1);
        }

        if (this.description != null) {
            writer.writeString(this.description, 2);
        }

        if (this.items != null) {
            writer.writeObject(3, this.items);
        }

        if (this.extras != null) {
            writer.writeMap(this.extras, 4);
        }

    }

    /**
     * display appends nothing to the builder.
     */
    @Override
    public void display(StringBuilder builder, int indent) {
    }
}
