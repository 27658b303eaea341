/*
 * Describes a merge-paths shape operation. toContent builds a MergePathsNode only when the
 * composition has merge paths enabled; otherwise it logs a one-time warning and returns no
 * content.
 */
package app.ui;

import androidx.annotation.Nullable;

public final class MergePathsContent2 implements ShapeContentFactory {
    public final boolean disabled;
    public final int mode;

    @Override
    @Nullable
    public final ContentNode toContent(Composition composition, LayerHost layer) {
        if (!composition.hasMergePaths) {
            LottieLog.warnOnce("Animation contains merge paths but they are disabled.");
            // Null means the layer gets no content for this shape.
            return null;
        }
        return new MergePathsNode(this);
    }

    @Override
    public final String toString() {
        return "MergePaths{mode=" + ComposerHelper.modeName(this.mode) + '}';
    }

    public MergePathsContent2(String name, int mode, boolean hidden) {
        this.mode = mode;
        this.disabled = hidden;
    }
}
