package app.ui;

/**
 * Sample sizes for decoding frames.
 */
public final class SampleSizeUtils {
    /**
     * The largest power of two by which the source can be divided and stay at least as large as
     * the target on both sides; 1 at least.
     */
    public static int calculateSampleSize(int srcWidth, int srcHeight, int targetWidth, int targetHeight) {
        int exactSampleSize = Math.min(srcHeight / targetHeight, srcWidth / targetWidth);
        int powerOfTwoSampleSize = exactSampleSize == 0 ? 0 : Integer.highestOneBit(exactSampleSize);
        return Math.max(1, powerOfTwoSampleSize);
    }
}
