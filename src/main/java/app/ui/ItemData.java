package app.ui;

/** An item struct of AdConfig; none of its fields are read or written by the callers. */
public final class ItemData extends BaseStruct {

    @Override
    public final void writeTo(StructWriter writer) {
    }

    @Override
    public final void readFrom(StructReader reader) {
    }
}
