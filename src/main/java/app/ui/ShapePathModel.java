package app.ui;

import android.graphics.Path;

/** A parsed outline item: its animated outline and whether it is hidden. */
public final class ShapePathModel {
    public final AnimatableValue<ShapeData, Path> mergePaths;
    public final boolean mergeEnabled;

    public ShapePathModel(AnimatableValue<ShapeData, Path> mergePaths, boolean mergeEnabled) {
        this.mergePaths = mergePaths;
        this.mergeEnabled = mergeEnabled;
    }
}
