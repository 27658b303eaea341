package app.ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

import androidx.annotation.NonNull;

/**
 * Drawing helpers of the bitmap transformations.
 */
public final class CanvasUtils {
    public static final Paint defaultPaint = new Paint(Paint.DITHER_FLAG | Paint.FILTER_BITMAP_FLAG);

    /**
     * Draws {@code in} onto {@code out} through {@code matrix}.
     */
    public static void applyMatrix(@NonNull Bitmap in, @NonNull Bitmap out, Matrix matrix) {
        Canvas canvas = new Canvas(out);
        canvas.drawBitmap(in, matrix, defaultPaint);
        canvas.setBitmap(null);
    }

    /**
     * Scales the bitmap down or up so it fits inside width x height, keeping its aspect ratio; a
     * bitmap that already fits exactly is returned as is.
     */
    public static Bitmap fitCenter(@NonNull BitmapPool pool, @NonNull Bitmap in, int width, int height) {
        if (in.getWidth() == width && in.getHeight() == height) {
            return in;
        }
        float scale = Math.min(width / (float) in.getWidth(), height / (float) in.getHeight());
        if (in.getWidth() == Math.round(scale * in.getWidth()) && in.getHeight() == Math.round(scale * in.getHeight())) {
            return in;
        }
        Bitmap result = pool.getBitmap((int) (scale * in.getWidth()), (int) (scale * in.getHeight()),
                in.getConfig() != null ? in.getConfig() : Bitmap.Config.ARGB_8888);
        result.setHasAlpha(in.hasAlpha());
        Matrix matrix = new Matrix();
        matrix.setScale(scale, scale);
        applyMatrix(in, result, matrix);
        return result;
    }
}
