/*
 * Immutable bundle of parameters that acts as a ShapeContentFactory. It builds a StrokeContent for
 * a layer and hands itself over, so that content reads its settings from these fields.
 */
package app.ui;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public final class DownloadTask6 implements ShapeContentFactory {
    public final String url;
    public final @Nullable Header2 payload;
    public final List<Header2> items;
    public final KeyframeValueFactory retryPolicy;
    public final KeyframeIntegerFactory priority;
    public final Header2 target;
    public final int width;
    public final int height;
    public final float ratio;
    public final boolean enabled;

    /**
     * items arrives as a raw ArrayList and is stored as the same reference, so later changes to
     * the caller's list show through. payload may be null; the other references are stored as
     * given.
     */
    public DownloadTask6(String url, @Nullable Header2 payload,
                  ArrayList items, KeyframeValueFactory retryPolicy,
                  KeyframeIntegerFactory priority, Header2 target,
                  int width, int height, float ratio, boolean enabled) {
        this.url = url;
        this.payload = payload;
        this.items = items;
        this.retryPolicy = retryPolicy;
        this.priority = priority;
        this.target = target;
        this.width = width;
        this.height = height;
        this.ratio = ratio;
        this.enabled = enabled;
    }

    @Override public ContentNode toContent(Composition outerOss, LayerHost layer) {
        // Each call creates a new StrokeContent; nothing is cached between calls.
        return new StrokeContent(outerOss, layer, this);
    }
}
