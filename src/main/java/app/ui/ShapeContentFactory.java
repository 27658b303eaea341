package app.ui;

import androidx.annotation.Nullable;

/** A parsed shape item; builds the content that draws it. */
public interface ShapeContentFactory {
    @Nullable
    ContentNode toContent(Composition composition, LayerHost layer);
}
