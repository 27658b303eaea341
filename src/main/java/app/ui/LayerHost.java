package app.ui;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/** A layer of an animation: it runs the animations of its content and places it by its transform. */
public abstract class LayerHost {
    public final Composition imageAssetManager;
    public final LayerData imageAsset;
    public final TransformAnimation transform;
    public final Matrix imageMatrix = new Matrix();
    public final List<BaseKeyframeAnimation2<?, ?>> animations = new ArrayList<>();

    public LayerHost(Composition composition, LayerData layerData) {
        this.imageAssetManager = composition;
        this.imageAsset = layerData;
        this.transform = new TransformAnimation(layerData.transform);
        this.transform.addAnimations(this);
    }

    public void addAnimation(BaseKeyframeAnimation2<?, ?> newAnimation) {
        if (newAnimation == null) {
            return;
        }
        animations.add(newAnimation);
    }

    public void removeAnimation(BaseKeyframeAnimation2<?, ?> animation) {
        animations.remove(animation);
    }

    /** Sets callback on the layer property named by property. */
    public void onLoadUpdate(@Nullable StateHolder callback, Object property) {
        transform.setValue(callback, property);
    }

    /** Empties bounds and sets imageMatrix to matrix followed by the layer's transform. */
    public void measureBounds(RectF bounds, Matrix matrix, boolean applyParents) {
        bounds.set(0f, 0f, 0f, 0f);
        imageMatrix.set(matrix);
        imageMatrix.preConcat(transform.computeMatrix());
    }

    /** Draws the layer's own content with matrix and alpha (0..255). */
    public abstract void drawImage(Canvas canvas, Matrix matrix, int alpha);
}
