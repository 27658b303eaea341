/*
 * Image layer for a Lottie-style composition. It looks up its bitmap by reference id in the image
 * asset manager and draws it scaled by screen density. The drawing uses one reused paint and one
 * pair of reused rectangles, with an optional colour filter. onLoadUpdate sets or clears that
 * filter when the COLOR_FILTER property is applied. measureBounds reports the density-scaled
 * bitmap size mapped through the layer's image matrix.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieProperty;

public final class ImageDrawable extends LayerHost {
    public final FlaggedPaint paint = new FlaggedPaint(3);
    public final Rect srcRect = new Rect();
    public final Rect dstRect = new Rect();

    /**
     * This field is null until a COLOR_FILTER value is applied, and a null holder clears it again.
     * It is read on every draw.
     */
    @Nullable
    public StaticAnimatable filter;

    public ImageDrawable(Composition composition, LayerData layerData) {
        super(composition, layerData);
    }

    @Override // app.ui.LayerHost
    public final void onLoadUpdate(@Nullable StateHolder holder, Object t) {
        super.onLoadUpdate(holder, t);
        // Only COLOR_FILTER is handled here, and other properties are left to the superclass.
        if (t == LottieProperty.COLOR_FILTER) {
            if (holder == null) {
                this.filter = null;
            } else {
                this.filter = new StaticAnimatable<>(holder, null);
            }
        }
    }

    @Override // app.ui.LayerHost
    public final void measureBounds(RectF rectF, Matrix matrix, boolean z) {
        super.measureBounds(rectF, matrix, z);
        String id = this.imageAsset.refId;
        Bitmap bitmapFetchBitmap = this.imageAssetManager.fetchBitmap(id);
        // If the bitmap cannot be fetched, the bounds keep whatever the superclass set.
        if (bitmapFetchBitmap == null) {
            return;
        }
        // Bounds are in density-scaled units. For example, a 100x50 bitmap at density 2.0 gives
        // 0,0,200,100 before the matrix is applied.
        rectF.set(0.0f, 0.0f, bitmapFetchBitmap.getWidth() * PathUtils.getDensity(), bitmapFetchBitmap.getHeight() * PathUtils.getDensity());
        this.imageMatrix.mapRect(rectF);
    }

    @Override // app.ui.LayerHost
    public final void drawImage(@NonNull Canvas canvas, Matrix matrix, int i) {
        String id = this.imageAsset.refId;
        Bitmap bitmapFetchBitmap = this.imageAssetManager.fetchBitmap(id);
        // A recycled bitmap cannot be drawn, so the layer is skipped instead.
        if (bitmapFetchBitmap == null || bitmapFetchBitmap.isRecycled()) {
            return;
        }
        float density = PathUtils.getDensity();
        this.paint.setAlpha(i);
        StaticAnimatable staticAnimatable = this.filter;
        if (staticAnimatable != null) {
            // The filter stays on the reused paint until it is replaced. Clearing the field does
            // not remove a filter that was already set here.
            this.paint.setColorFilter((ColorFilter) staticAnimatable.getValue());
        }
        // The save and restore pair keeps the layer matrix from leaking into later drawing on the
        // same canvas.
        canvas.save();
        canvas.concat(matrix);
        this.srcRect.set(0, 0, bitmapFetchBitmap.getWidth(), bitmapFetchBitmap.getHeight());
        // The int cast truncates the destination size. For example, a width of 33 at density 2.75
        // gives 90.75, which becomes 90.
        this.dstRect.set(0, 0, (int) (bitmapFetchBitmap.getWidth() * density), (int) (bitmapFetchBitmap.getHeight() * density));
        canvas.drawBitmap(bitmapFetchBitmap, this.srcRect, this.dstRect, this.paint);
        canvas.restore();
    }
}
