/*
 * Immutable shape description with a key, two Header2 values, a TransformModel and an enabled
 * flag. It produces a ShapeNode for a layer.
 */
package app.ui;

import androidx.annotation.Nullable;

public final class RequestConfig implements ShapeContentFactory {
    public final String key;
    public final Header2 memoryCache;
    public final Header2 diskCache;
    public final boolean enabled;
    public final TransformModel strategy;

    public RequestConfig(String str, Header2 header2, Header2 header22, TransformModel transformModel, boolean z) {
        this.key = str;
        this.memoryCache = header2;
        this.diskCache = header22;
        this.strategy = transformModel;
        this.enabled = z;
    }

    @Override // app.ui.ShapeContentFactory
    @Nullable
    public final ContentNode toContent(Composition composition, LayerHost layerHost) {
        // Returns a new node on every call, passing this object as the node's data. The result is
        // never null, even though the method is marked @Nullable.
        return new ShapeNode(composition, layerHost, this);
    }
}
