/*
 * Decodes an image in two passes over one reader. The first pass reads only the bounds. From
 * these, the exif rotation and the requested size, calculateScaling sets a power-of-two
 * inSampleSize and a density pair that BitmapFactory uses for the rest of the scaling. The second
 * pass decodes into a pooled bitmap of the expected size when one is available, and retries
 * without it if the decoder rejects it. The result is then drawn rotated or mirrored into another
 * pooled bitmap, and the unrotated one goes back to the pool.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.DisplayMetrics;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.io.IOException;
import java.util.List;

/**
 * Decodes an image from a reader, sampled down to about the requested size as the
 * {@link DownsampleStrategy} in the options says, turned upright as its exif orientation says, and
 * written into a bitmap reused from the {@link BitmapPool} when one fits.
 */
public final class Downsampler {
    public static final String TAG = "Downsampler";
    /**
     * Callbacks that do nothing.
     */
    public static final DecodeCallbacks EMPTY_CALLBACKS = new DecodeCallbacks() {
        @Override
        public void onObtainBounds() {
        }

        @Override
        public void onDecodeComplete(Bitmap bitmap, BitmapPool bitmapPool) {
        }
    };

    public final List<ImageHeaderParser> parsers;
    public final DisplayMetrics displayMetrics;
    public final BitmapPool bitmapPool;
    public final ArrayPool byteArrayPool;

    public Downsampler(List<ImageHeaderParser> parsers, DisplayMetrics displayMetrics, BitmapPool bitmapPool, ArrayPool byteArrayPool) {
        this.parsers = parsers;
        this.displayMetrics = PageStore.requireNonNull(displayMetrics);
        this.bitmapPool = PageStore.requireNonNull(bitmapPool);
        this.byteArrayPool = PageStore.requireNonNull(byteArrayPool);
    }

    /**
     * Width and height may be Integer.MIN_VALUE for the image's own size.
     */
    @Nullable
    public final Resource<Bitmap> decode(ImageTypeReader reader, int requestedWidth, int requestedHeight, Options2 options, DecodeCallbacks callbacks) throws IOException {
        // A 64 KiB temp buffer borrowed for BitmapFactory; the finally block hands it back even
        // when decoding throws.
        byte[] bytesForOptions = this.byteArrayPool.get(65536, byte[].class);
        BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();
        bitmapOptions.inTempStorage = bytesForOptions;
        DownsampleStrategy strategy = options.get(DownsampleStrategy.option);
        try {
            Bitmap result = decodeFromReader(reader, bitmapOptions, strategy, requestedWidth, requestedHeight, callbacks);
            return BitmapResource.obtain(result, this.bitmapPool);
        } finally {
            this.byteArrayPool.put(bytesForOptions);
        }
    }

    private Bitmap decodeFromReader(ImageTypeReader reader, BitmapFactory.Options options, DownsampleStrategy strategy, int requestedWidth, int requestedHeight, DecodeCallbacks callbacks) throws IOException {
        // First pass: bounds only.
        options.inJustDecodeBounds = true;
        decodeStream(reader, options, callbacks);
        options.inJustDecodeBounds = false;
        int sourceWidth = options.outWidth;
        int sourceHeight = options.outHeight;
        int orientation = reader.getOrientation();
        int degreesToRotate = TransformationUtils.getExifOrientationDegrees(orientation);
        // At 90 or 270 degrees the stored width becomes the displayed height, so sizes are
        // compared in upright orientation.
        boolean swapSides = degreesToRotate == 90 || degreesToRotate == 270;
        // Integer.MIN_VALUE asks for the image's own size, taken upright: a 4000x3000 image stored
        // sideways targets 3000x4000.
        int targetWidth = requestedWidth == Integer.MIN_VALUE ? (swapSides ? sourceHeight : sourceWidth) : requestedWidth;
        int targetHeight = requestedHeight == Integer.MIN_VALUE ? (swapSides ? sourceWidth : sourceHeight) : requestedHeight;
        calculateScaling(strategy, swapSides, sourceWidth, sourceHeight, targetWidth, targetHeight, options);
        // A mutable bitmap is required for decoding into a reused inBitmap.
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        options.inMutable = true;
        // When the bounds pass reported no size, no pooled bitmap is picked and the decoder
        // allocates its own.
        if (sourceWidth > 0 && sourceHeight > 0) {
            // The size BitmapFactory will produce, so a pooled bitmap of that size can be decoded into.
            int expectedWidth = (int) Math.ceil(sourceWidth / (double) options.inSampleSize);
            int expectedHeight = (int) Math.ceil(sourceHeight / (double) options.inSampleSize);
            if (options.inScaled && options.inDensity > 0 && options.inTargetDensity > 0) {
                float densityMultiplier = options.inTargetDensity / (float) options.inDensity;
                expectedWidth = Math.round(expectedWidth * densityMultiplier);
                expectedHeight = Math.round(expectedHeight * densityMultiplier);
            }
            if (expectedWidth > 0 && expectedHeight > 0) {
                options.inBitmap = this.bitmapPool.getDirtyBitmap(expectedWidth, expectedHeight, options.inPreferredConfig);
            }
        }
        // The second pass uses the options calculateScaling filled in; inJustDecodeBounds was
        // reset just after the first pass.
        Bitmap downsampled = decodeStream(reader, options, callbacks);
        callbacks.onDecodeComplete(downsampled, this.bitmapPool);
        Bitmap rotated = null;
        if (downsampled != null) {
            downsampled.setDensity(this.displayMetrics.densityDpi);
            rotated = rotateImageExif(downsampled, orientation);
            // rotateImageExif returns its input when no rotation is needed, so only a distinct
            // rotated copy frees the original for the pool.
            if (!downsampled.equals(rotated)) {
                this.bitmapPool.putBitmap(downsampled);
            }
        }
        return rotated;
    }

    private static void calculateScaling(DownsampleStrategy strategy, boolean swapSides, int sourceWidth, int sourceHeight, int targetWidth, int targetHeight, BitmapFactory.Options options) {
        // With an unknown source size nothing is set, and the decode runs at full size.
        if (sourceWidth <= 0 || sourceHeight <= 0) {
            return;
        }
        int orientedWidth = swapSides ? sourceHeight : sourceWidth;
        int orientedHeight = swapSides ? sourceWidth : sourceHeight;
        float exactScaleFactor = strategy.getScale(orientedWidth, orientedHeight, targetWidth, targetHeight);
        // A zero or negative factor would make the divisions below meaningless, so the strategy's
        // answer is rejected here.
        if (exactScaleFactor <= 0.0f) {
            throw new IllegalArgumentException("Cannot scale with factor: " + exactScaleFactor + " from: " + strategy + ", source: [" + sourceWidth + "x" + sourceHeight + "], target: [" + targetWidth + "x" + targetHeight + "]");
        }
        // 1 saves memory (round the sample size up), 2 keeps quality (round it down).
        int rounding = strategy.getRounding(orientedWidth, orientedHeight, targetWidth, targetHeight);
        // Example: source 4000x3000, factor 0.3 gives 1200x900; both ratios are 4000/1200 =
        // 3000/900 = 3.
        int outWidth = Math.round(exactScaleFactor * orientedWidth);
        int outHeight = Math.round(exactScaleFactor * orientedHeight);
        int widthScaleFactor = orientedWidth / Math.max(1, outWidth);
        int heightScaleFactor = orientedHeight / Math.max(1, outHeight);
        int scaleFactor = rounding == 1 ? Math.max(widthScaleFactor, heightScaleFactor) : Math.min(widthScaleFactor, heightScaleFactor);
        // highestOneBit(3) is 2. With rounding 1, 2 is below 1/0.3 = 3.33, so it doubles to 4 and
        // the decode is no larger than the target; otherwise it stays 2.
        int sampleSize = Math.max(1, Integer.highestOneBit(scaleFactor));
        if (rounding == 1 && sampleSize < 1.0f / exactScaleFactor) {
            sampleSize <<= 1;
        }
        options.inSampleSize = sampleSize;
        // What is left after sampling is scaled through the densities.
        int sampledWidth = (int) Math.ceil(orientedWidth / (double) sampleSize);
        int sampledHeight = (int) Math.ceil(orientedHeight / (double) sampleSize);
        double adjustedScaleFactor = strategy.getScale(sampledWidth, sampledHeight, targetWidth, targetHeight);
        // The factor is carried as a ratio of two ints near Integer.MAX_VALUE for precision;
        // taking the smaller of the factor and its inverse keeps both ints in range when
        // upscaling.
        int densityMultiplier = (int) Math.round((adjustedScaleFactor <= 1.0d ? adjustedScaleFactor : 1.0d / adjustedScaleFactor) * Integer.MAX_VALUE);
        int targetDensity = (int) Math.round(densityMultiplier * adjustedScaleFactor);
        float difference = targetDensity / (float) densityMultiplier;
        double error = adjustedScaleFactor / difference;
        // The error term corrects for rounding, so inTargetDensity/inDensity equals the adjusted
        // factor, and 2000 is scaled down to 1200.
        options.inTargetDensity = (int) Math.round(error * targetDensity);
        options.inDensity = densityMultiplier;
        // A factor of exactly 1 gives equal densities; both are then zeroed so the decoder does no
        // density scaling.
        if (options.inTargetDensity > 0 && options.inDensity > 0 && options.inTargetDensity != options.inDensity) {
            options.inScaled = true;
        } else {
            options.inTargetDensity = 0;
            options.inDensity = 0;
        }
    }

    @Nullable
    private Bitmap decodeStream(ImageTypeReader reader, BitmapFactory.Options options, DecodeCallbacks callbacks) throws IOException {
        // Only the second pass rewinds: the bounds pass already consumed the stream, and
        // onObtainBounds runs first so the reader can prepare for rereading.
        if (!options.inJustDecodeBounds) {
            // Let the reader keep everything read so far for the second pass.
            callbacks.onObtainBounds();
            reader.rewind();
        }
        // Captured before decoding so the error message shows the bounds the failed decode started
        // from.
        int sourceWidth = options.outWidth;
        int sourceHeight = options.outHeight;
        try {
            return reader.decodeBitmap(options);
        } catch (IllegalArgumentException e) {
            IOException bitmapAssertionException = new IOException("Exception decoding bitmap, outWidth: " + sourceWidth + ", outHeight: " + sourceHeight + ", outMimeType: " + options.outMimeType + ", inBitmap: " + options.inBitmap, e);
            if (Log.isLoggable(TAG, 3)) {
                Log.d(TAG, "Failed to decode with inBitmap, trying again without Bitmap re-use", bitmapAssertionException);
            }
            // The catch assumes a rejected reuse bitmap. Since inBitmap is null on the retry,
            // there is at most one retry, and a second failure throws the IOException.
            if (options.inBitmap != null) {
                // The pooled bitmap did not fit; hand it back and decode into a new one.
                this.bitmapPool.putBitmap(options.inBitmap);
                options.inBitmap = null;
                return decodeStream(reader, options, callbacks);
            }
            throw bitmapAssertionException;
        }
    }

    /**
     * Orientations 2 to 8 mirror, rotate or both; isExifOrientationRequired decides when the input
     * comes back untouched.
     */
    private Bitmap rotateImageExif(@NonNull Bitmap inBitmap, int exifOrientation) {
        if (!TransformationUtils.isExifOrientationRequired(exifOrientation)) {
            return inBitmap;
        }
        Matrix matrix = new Matrix();
        switch (exifOrientation) {
            case 2:
                matrix.setScale(-1.0f, 1.0f);
                break;
            case 3:
                matrix.setRotate(180.0f);
                break;
            case 4:
                matrix.setRotate(180.0f);
                matrix.postScale(-1.0f, 1.0f);
                break;
            case 5:
                matrix.setRotate(90.0f);
                // The scale is applied after the rotation, giving the transposed orientations 5
                // and 7.
                matrix.postScale(-1.0f, 1.0f);
                break;
            case 6:
                matrix.setRotate(90.0f);
                break;
            case 7:
                matrix.setRotate(-90.0f);
                matrix.postScale(-1.0f, 1.0f);
                break;
            case 8:
                matrix.setRotate(-90.0f);
                break;
            default:
                break;
        }
        // Mapping the bounds through the matrix gives the output size: a 90 degree turn maps
        // 1000x750 to 750x1000.
        RectF newRect = new RectF(0.0f, 0.0f, inBitmap.getWidth(), inBitmap.getHeight());
        matrix.mapRect(newRect);
        int newWidth = Math.round(newRect.width());
        int newHeight = Math.round(newRect.height());
        // getConfig can be null for some bitmaps, so ARGB_8888 is the fallback.
        Bitmap.Config config = inBitmap.getConfig() != null ? inBitmap.getConfig() : Bitmap.Config.ARGB_8888;
        Bitmap result = this.bitmapPool.getBitmap(newWidth, newHeight, config);
        // Rotation places the mapped rectangle partly at negative coordinates; this shift moves
        // its top-left corner to the origin of the new bitmap.
        matrix.postTranslate(-newRect.left, -newRect.top);
        result.setHasAlpha(inBitmap.hasAlpha());
        Canvas canvas = new Canvas(result);
        canvas.drawBitmap(inBitmap, matrix, new Paint(Paint.DITHER_FLAG | Paint.FILTER_BITMAP_FLAG));
        // Detaches the canvas from the result once drawing is done.
        canvas.setBitmap(null);
        return result;
    }

    /**
     * onObtainBounds runs before the second pass rewinds the reader; onDecodeComplete gets the
     * decoded bitmap before rotation, which may be null.
     */
    public interface DecodeCallbacks {
        void onObtainBounds();

        void onDecodeComplete(Bitmap bitmap, BitmapPool bitmapPool) throws IOException;
    }
}
