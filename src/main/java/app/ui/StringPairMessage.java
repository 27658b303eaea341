/*
 * Struct with two strings, serialized by tag: readFrom and writeTo use tag 0 for the first field
 * and tag 1 for the second. Both fields default to empty strings, and display writes nothing.
 */
package app.ui;

public final class StringPairMessage extends BaseStruct implements Cloneable {
    public String firstField = "";
    public String secondField = "";

    @Override
    public final void display(StringBuilder sb, int i) {
    }

    @Override
    public final void readFrom(StructReader structReader) {
        this.firstField = structReader.readString(0, true);
        this.secondField = structReader.readString(1, true);
    }

    @Override
    public final void writeTo(StructWriter structWriter) {
        structWriter.writeString(this.firstField, 0);
        structWriter.writeString(this.secondField, 1);
    }
}
