/*
 * Pluggable policies that turn a source image size and a requested size into a scale factor and a
 * rounding value; every method takes source width, source height, requested width and requested
 * height, in that order. The static initializer builds one shared instance of each policy, makes
 * center-outside the default and wraps it in an Option under a Glide downsampler key. The
 * preferFitCenter flag is set to true once and read by the adaptive policy, which the capped
 * policy delegates to.
 */
package app.ui;

public abstract class DownsampleStrategy {

    public static final AdaptiveStrategy adaptive;

    public static final CappedStrategy capped;

    public static final CenterOutsideStrategy centerOutside;

    public static final FixedStrategy fixed;

    public static final CenterOutsideStrategy defaultStrategy;

    /**
     * Option keyed by the Glide downsampler name, with center-outside as its default value.
     */
    public static final Option<DownsampleStrategy> option;

    public static final boolean preferFitCenter;

    static {
        new AtLeastStrategy();
        new AtMostStrategy();
        adaptive = new AdaptiveStrategy();
        capped = new CappedStrategy();
        centerOutside = new CenterOutsideStrategy();
        fixed = new FixedStrategy();
        defaultStrategy = centerOutside;
        option = Option.of(defaultStrategy, "com.bumptech.glide.load.resource.bitmap.Downsampler.DownsampleStrategy");
        preferFitCenter = true;
    }

    public abstract int getRounding(int i, int i2, int i3, int i4);

    public abstract float getScale(int i, int i2, int i3, int i4);

    public static final class FixedStrategy extends DownsampleStrategy {
        @Override
        public final int getRounding(int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight) {
            return 2;
        }

        @Override
        public final float getScale(int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight) {
            // Leaves the source size unchanged whatever is requested.
            return 1.0f;
        }
    }

    public static final class AtMostStrategy extends DownsampleStrategy {
        @Override
        public final float getScale(int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight) {
            int targetHeight;
            // The exact factor is the larger of the height and width ratios, rounded up; a 900x600
            // source with a 300x300 request gives ratios 2.0 and 3.0, so 3.
            int exactScaleFactor = (int) Math.ceil((double) Math.max(((float) sourceHeight) / ((float) requestedHeight), ((float) sourceWidth) / ((float) requestedWidth)));
            // highestOneBit(3) is 2, which is below 3, so the shift below doubles it to 4 and the
            // scale is 0.25; rounding up to a power of two keeps the result within the request in
            // both dimensions.
            int powerFactor = Math.max(1, Integer.highestOneBit(exactScaleFactor));
            // round up to the next power of two when the factor is not one already
            if (powerFactor >= exactScaleFactor) {
                targetHeight = 0;
            } else {
                targetHeight = 1;
            }
            return 1.0f / ((float) (powerFactor << targetHeight));
        }

        @Override
        public final int getRounding(int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight) {
            return 1;
        }
    }

    public static final class AtLeastStrategy extends DownsampleStrategy {
        @Override
        public final int getRounding(int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight) {
            return 2;
        }

        @Override
        public final float getScale(int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight) {
            // Integer ratios are truncated and the smaller one is taken, so the image stays at
            // least as large as the request: a 1000x600 source with a 300x300 request gives min(2,
            // 3) = 2 and a scale of 0.5. A zero requested dimension throws ArithmeticException.
            int exactScaleFactor = Math.min(sourceHeight / requestedHeight, sourceWidth / requestedWidth);
            // Zero means the source is smaller than the request in some dimension, so no
            // downscaling is applied.
            if (exactScaleFactor == 0) {
                return 1.0f;
            }
            return 1.0f / ((float) Integer.highestOneBit(exactScaleFactor));
        }
    }

    public static final class AdaptiveStrategy extends DownsampleStrategy {
        @Override
        public final float getScale(int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight) {
            if (DownsampleStrategy.preferFitCenter) {
                // Fit-center takes the smaller ratio so the whole image fits inside the request:
                // 1000x600 into 300x300 gives min(0.3, 0.5) = 0.3. The result is above 1 when the
                // source is smaller than the request.
                return Math.min(((float) requestedWidth) / ((float) sourceWidth), ((float) requestedHeight) / ((float) sourceHeight));
            }
            // Without fit-center, the larger truncated ratio is reduced to a power of two.
            int exactScaleFactor = Math.max(sourceHeight / requestedHeight, sourceWidth / requestedWidth);
            if (exactScaleFactor == 0) {
                return 1.0f;
            }
            return 1.0f / ((float) Integer.highestOneBit(exactScaleFactor));
        }

        @Override
        public final int getRounding(int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight) {
            return DownsampleStrategy.preferFitCenter ? 2 : 1;
        }
    }

    public static final class CenterOutsideStrategy extends DownsampleStrategy {
        @Override
        public final int getRounding(int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight) {
            return 2;
        }

        @Override
        public final float getScale(int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight) {
            // Center-outside takes the larger ratio so the image covers the request: 1000x600 into
            // 300x300 gives max(0.3, 0.5) = 0.5.
            return Math.max(((float) requestedWidth) / ((float) sourceWidth), ((float) requestedHeight) / ((float) sourceHeight));
        }
    }

    public static final class CappedStrategy extends DownsampleStrategy {
        @Override
        public final int getRounding(int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight) {
            // The scale equals exactly 1.0 both when the adaptive scale is 1 and when it was
            // capped; in that case rounding 2 is returned, and otherwise the adaptive rounding
            // applies.
            if (getScale(sourceWidth, sourceHeight, requestedWidth, requestedHeight) == 1.0f) {
                return 2;
            }
            return DownsampleStrategy.adaptive.getRounding(sourceWidth, sourceHeight, requestedWidth, requestedHeight);
        }

        @Override
        public final float getScale(int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight) {
            // Caps the adaptive scale at 1 so images are never enlarged: a 200x200 source
            // requested at 400x400 gives an adaptive 2.0 and a capped 1.0.
            return Math.min(1.0f, DownsampleStrategy.adaptive.getScale(sourceWidth, sourceHeight, requestedWidth, requestedHeight));
        }
    }
}
