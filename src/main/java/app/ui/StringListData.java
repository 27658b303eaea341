/*
 * Holds a text value and a string list and reads and writes them as fields 0 and 1 through
 * StructReader and StructWriter; display writes nothing.
 */
package app.ui;

import java.util.ArrayList;

public final class StringListData extends BaseStruct implements Cloneable {

    public String text;
    public ArrayList<String> items;
    public static ArrayList<String> defaults;

    public StringListData() {
        this.text = "";
        this.items = null;
    }

    @Override
    public final void display(StringBuilder builder, int indent) {
    }

    @Override
    public final void readFrom(StructReader reader) {
        this.text = reader.readString(0, true);
        // The one-element default list is built once and shared by all instances.
        if (defaults == null) {
            defaults = new ArrayList();
            defaults.add("");
        }

        this.items = (ArrayList) reader.readStringList(1, defaults, false);
    }

    @Override
    public final void writeTo(StructWriter writer) {
        writer.writeString(this.text, 0);
        ArrayList list = this.items;
        // A null list is skipped on write, so field 1 is written only when items is set.
        if (list != null) {
            writer.writeStringList(1, list);
        }
    }
}
