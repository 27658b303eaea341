/*
 * Decodes WebP bytes into one Bitmap resource. decode copies the bytes, builds a WebpImage, picks
 * a sample size from the image size and the requested size, and has a FrameSequence driven by the
 * shared FrameDecoder render one frame. The bitmap pool given to the constructor is reused for
 * every call and also wraps the returned bitmap.
 */
package app.ui;

import android.graphics.Bitmap;

import com.bumptech.glide.integration.webp.WebpImage;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.io.IOException;
import java.nio.ByteBuffer;

public final class AnimatedWebpDecoder {
    public final FrameDecoder frameDecoder;
    public static final Option<Boolean> disableBitmap = Option.of(false, "com.bumptech.glide.integration.webp.decoder.AnimatedWebpBitmapDecoder.DisableBitmap");


    public final ArrayPool options;

    public final BitmapPool pool;

    public AnimatedWebpDecoder(ArrayPool options, BitmapPool pool) {
        this.options = options;
        this.pool = pool;
        this.frameDecoder = new FrameDecoder(options, pool);
    }

    /**
     * Reads every remaining byte, which moves the buffer's position to its limit. clear runs in
     * the finally block, so the frame sequence is released even when prepare or getFrame throws.
     */
    public final Resource decode(ByteBuffer byteBuffer, int inputWidth, int inputHeight) throws IOException {
        final byte[] data = new byte[byteBuffer.remaining()];
        byteBuffer.get(data, 0, data.length);
        final WebpImage webpImage = WebpImage.create(data);
        final int sample = SampleSizeUtils.calculateSampleSize(
                webpImage.getWidth(), webpImage.getHeight(), inputWidth, inputHeight);
        FrameSequence frameSequence = new FrameSequence(frameDecoder, webpImage, byteBuffer, sample, Level2.LOW);
        try {
            frameSequence.prepare();
            Bitmap frameSequenceBitmap = frameSequence.getFrame();
            return BitmapResource.obtain(frameSequenceBitmap, pool);
        } finally {
            frameSequence.clear();
        }
    }

}
