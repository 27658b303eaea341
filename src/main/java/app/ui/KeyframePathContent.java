/*
 * Supplies a cached Path built from a keyframe animation, with trim segments applied to all shapes
 * at once. The constructor registers the animation with the layer and listens for its updates.
 * Each value change clears the cache flag and asks the composition to redraw, and the next getPath
 * rebuilds the path. Trims gathered by collectMergeContents, which also report changes here, take
 * effect on the next rebuild.
 */
package app.ui;

import android.graphics.Path;

import java.util.List;
import java.util.Objects;

public final class KeyframePathContent implements PathProvider, BaseKeyframeAnimation2.Listener {
    public final BaseKeyframeAnimation2<?, Path> animation;
    public final boolean mergeEnabled;
    public final Composition lottieDrawable;
    public final Path path = new Path();
    public final PathArcs mergedPaths = new PathArcs();
    /**
     * True once path has been built for the current value; onValueChanged sets it to false to
     * force a rebuild.
     */
    public boolean pathDirty;

    public KeyframePathContent(Composition composition, LayerHost baseLayer, ShapePathModel mergePaths) {
        Objects.requireNonNull(mergePaths);
        this.mergeEnabled = mergePaths.mergeEnabled;
        this.lottieDrawable = composition;
        this.animation = mergePaths.mergePaths.createAnimation();
        baseLayer.addAnimation(this.animation);
        this.animation.addUpdateListener(this);
    }

    @Override // app.ui.PathProvider
    public Path getPath() {
        if (this.pathDirty) {
            return this.path;
        }
        this.path.reset();
        // With merging on, the path is reset to empty and marked as built, so callers get an empty
        // Path until the next value change.
        if (this.mergeEnabled) {
            this.pathDirty = true;
            return this.path;
        }
        this.path.set(this.animation.getValue());
        this.path.setFillType(Path.FillType.EVEN_ODD);
        this.mergedPaths.applyToPath(this.path);
        this.pathDirty = true;
        return this.path;
    }

    @Override
    public void collectMergeContents(List<ContentNode> newContents, List<ContentNode> contentsToRemove) {
        for (int i = 0; i < newContents.size(); i++) {
            ContentNode content = newContents.get(i);
            if (content instanceof TrimPath) {
                TrimPath shapeContent = (TrimPath) content;
                if (shapeContent.getType() == TrimMode.Type.SIMULTANEOUSLY) {
                    this.mergedPaths.segments.add(shapeContent);
                    shapeContent.addListener(this);
                }
            }
        }
    }

    @Override // app.ui.BaseKeyframeAnimation2.Listener
    public void onValueChanged() {
        this.pathDirty = false;
        this.lottieDrawable.invalidateSelf();
    }
}
