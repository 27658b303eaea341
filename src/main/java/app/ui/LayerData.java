package app.ui;

/** A parsed layer: the id of the image it shows and its transform. */
public final class LayerData {
    public final String refId;
    public final TransformModel transform;

    public LayerData(String refId, TransformModel transform) {
        this.refId = refId;
        this.transform = transform;
    }
}
