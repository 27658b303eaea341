/*
 * Decodes an InputStream source into a bitmap Resource through a Downsampler. decode stacks three
 * streams: a RecyclableBufferedInputStream (reused if the caller passed one), a
 * TrackingInputStream borrowed from a shared static pool, and a LimitedInputStream given to the
 * image reader. A DecodeCallback bound to the buffered and tracking streams widens the mark while
 * bounds are read. After decoding it rethrows any IOException the tracking stream recorded,
 * handing the bitmap back to the pool first. The finally block resets and returns the tracking
 * stream and releases only a buffered stream this call created.
 */
package app.ui;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;

public final class BitmapDecoder implements ResourceDecoder2 {
    public final Downsampler decoder;
    public final ArrayPool bitmapPool;

    public BitmapDecoder(Downsampler decoder, ArrayPool bitmapPool) {
        this.decoder = decoder;
        this.bitmapPool = bitmapPool;
    }

    @Override
    public Resource decode(@NonNull Object source, int width, int height, @NonNull Options2 options) throws IOException {
        InputStream input = (InputStream) source;
        RecyclableBufferedInputStream wrapped;
        // Ownership flag: only a buffer wrapper created in this call is released at the end, and a
        // caller's stream is left to the caller.
        boolean release = false;
        if (input instanceof RecyclableBufferedInputStream) {
            wrapped = (RecyclableBufferedInputStream) input;
        } else {
            wrapped = new RecyclableBufferedInputStream(input, this.bitmapPool);
            release = true;
        }
        // Reuse a pooled tracking stream when one is available
        ArrayDeque pool = TrackingInputStream.POOL;
        TrackingInputStream pooled;
        // POOL is static and shared across decoder instances and threads, so every poll and offer
        // locks it.
        synchronized (pool) {
            pooled = (TrackingInputStream) pool.poll();
        }
        // poll returns null on an empty pool, and in that case a fresh tracking stream is made.
        TrackingInputStream tracking = pooled == null ? new TrackingInputStream() : pooled;
        tracking.wrapped = wrapped;
        LimitedInputStream limited = new LimitedInputStream(tracking);
        DecodeCallback callback = new DecodeCallback(wrapped, tracking);
        try {
            return this.decoder.decode(new ImageTypeReader.StreamImageReader(this.decoder.parsers, limited, this.decoder.byteArrayPool), width, height, options, callback);
        } finally {
            // Both fields are cleared before pooling, on success and on failure alike. This way
            // the next borrower neither sees this decode's error nor keeps this stream reachable.
            tracking.exception = null;
            tracking.wrapped = null;
            synchronized (pool) {
                pool.offer(tracking);
            }
            if (release) {
                wrapped.release();
            }
        }
    }

    @Override
    public boolean handles(@NonNull Object source, @NonNull Options2 options) throws IOException {
        InputStream input = (InputStream) source;
        // null check on the decoder
        this.decoder.getClass();
        // Every InputStream is accepted without being read; a source that is not a stream fails
        // the cast above.
        return true;
    }

    public static final class DecodeCallback implements Downsampler.DecodeCallbacks {
        public final RecyclableBufferedInputStream stream;
        public final TrackingInputStream state;

        public DecodeCallback(RecyclableBufferedInputStream stream, TrackingInputStream state) {
            this.stream = stream;
            this.state = state;
        }

        @Override
        public void onObtainBounds() {
            // Let the mark cover the whole buffer
            this.stream.fixMarkLimit();
        }

        @Override
        public void onDecodeComplete(Bitmap bitmap, BitmapPool bitmapPool) throws IOException {
            // This is set on the shared tracking stream during decoding. A non-null value means
            // reading failed even though a bitmap may have been produced.
            IOException ioException = this.state.exception;
            if (ioException != null) {
                if (bitmap != null) {
                    bitmapPool.putBitmap(bitmap);
                }
                throw ioException;
            }
        }
    }
}
