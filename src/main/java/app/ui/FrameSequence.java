package app.ui;

import android.graphics.Bitmap;

import com.bumptech.glide.integration.webp.WebpImage;
import com.bumptech.glide.integration.webp.decoder.WebpDecoder;

import java.nio.ByteBuffer;

/**
 * Steps through the frames of an animated webp image.
 */
public final class FrameSequence extends WebpDecoder {
    /**
     * The frames are not cached: each one is decoded when asked for.
     */
    public FrameSequence(FrameDecoder provider, WebpImage webpImage, ByteBuffer rawData, int sampleSize, Level2 cacheLevel) {
        super(provider, webpImage, rawData, sampleSize);
    }

    /**
     * Moves to the next frame.
     */
    public final void prepare() {
        advance();
    }

    public final Bitmap getFrame() {
        return getNextFrame();
    }
}
