package app.ui;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

/**
 * The blur of ad backgrounds: the bitmap is drawn at 1/sampling of its size, at most maxWidth
 * wide when maxWidth is positive, and blurred by {@link StackBlur}.
 */
public final class SampledBlurTransformation extends BlurTransformation {
    public static final float DEFAULT_DOWNSAMPLING = 4f;
    private static final String ID = "app.ui.SampledBlurTransformation";

    public int maxWidth;
    public float sampling = DEFAULT_DOWNSAMPLING;

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update((ID + sampling + maxWidth).getBytes(CHARSET));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof SampledBlurTransformation
                && ((SampledBlurTransformation) o).sampling == sampling
                && ((SampledBlurTransformation) o).maxWidth == maxWidth;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() + (int) (sampling * 1000) + maxWidth * 10;
    }
}
