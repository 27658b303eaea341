package app.ui;

/**
 * A struct coded as tagged fields: writeTo writes each field under its tag, readFrom reads them
 * back by the same tags.
 */
public abstract class BaseStruct {

    public abstract void writeTo(StructWriter writer);

    public abstract void readFrom(StructReader reader);

    public void display(StringBuilder sb, int indent) {
    }
}
