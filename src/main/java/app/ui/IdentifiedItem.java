package app.ui;

/** An item with an id, which FieldExtractor reads. */
public final class IdentifiedItem {
    public Object id;
}
