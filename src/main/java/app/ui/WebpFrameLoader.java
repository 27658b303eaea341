/*
 * Plays an animated WebP by decoding one frame at a time through a bitmap request pipeline and
 * handing frames to listeners on the main thread. loadNextFrame asks FrameLoader for the next
 * frame's delay, advances it, and starts a request into a FrameTarget that carries a due time.
 * When the bitmap is ready, the target posts message 1 at that time, and onFrameLoaded shows the
 * frame, clears the previous one via message 2, and loads the next. isStarted, isPaused,
 * isLoadingFrame and pendingFrame decide whether a finished frame is shown, parked or discarded.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.ArrayList;

public final class WebpFrameLoader {
    public static final Option<Level2> CACHE_STRATEGY = Option.memory(Level2.HIGH, "com.bumptech.glide.integration.webp.decoder.WebpFrameLoader.CacheStrategy");
    public boolean isPaused;
    /**
     * A frame that finished before loading was started; loadNextFrame replays it instead of
     * decoding anew.
     */
    public FrameTarget pendingFrame;
    public FrameTarget frameTarget;
    /**
     * The frame currently shown; once replaced, its target is cleared through the handler.
     */
    public FrameTarget currentFrame;
    public final ArrayList listeners;
    public boolean isStarted;
    public boolean isLoadingFrame;
    public final RequestManager frameCallback;
    public final BitmapPool bitmapPool;
    public final Handler mainHandler;
    public ImageRequestBuilder<Bitmap> requestBuilder;
    public final FrameLoader frameLoader;
    public Transformation<Bitmap> frameTransformation;
    /**
     * The bitmap given at construction, returned to the pool when the first decoded frame is
     * shown.
     */
    public Bitmap currentBitmap;
    public int byteSize;
    public int width;
    public int height;

    public interface FrameListener {
        void onFrameAvailable();
    }

    /**
     * Identifies one frame as a frame signature plus index, so each frame gets its own cache
     * entry. Equality needs both parts to match. The hash is key hash × 31 + index, so key hash 10
     * with frame 3 gives 313.
     */
    public static final class CacheKey implements DigestUpdatable {
        public final DigestUpdatable key;
        public final int frameIndex;

        public CacheKey(FrameSignature frameSignature, int i) {
            this.key = frameSignature;
            this.frameIndex = i;
        }

        @Override
        public final boolean equals(Object obj) {
            boolean z;
            if (obj instanceof CacheKey) {
                CacheKey cacheKey = (CacheKey) obj;
                DigestUpdatable digestUpdatable = cacheKey.key;
                DigestUpdatable digestUpdatable2 = this.key;
                if (digestUpdatable2.equals(digestUpdatable) && this.frameIndex == cacheKey.frameIndex) {
                    z = true;
                    return z;
                }
            }
            z = false;
            return z;
        }

        @Override
        public final int hashCode() {
            return this.key.hashCode() * 31 + this.frameIndex;
        }

        @Override
        public final void updateDigest(@NonNull MessageDigest messageDigest) {
            // All 12 bytes of the buffer are digested, with putInt filling only the first four.
            // The key's own digest follows, and this order changes the result.
            messageDigest.update(ByteBuffer.allocate(12).putInt(this.frameIndex).array());
            this.key.updateDigest(messageDigest);
        }
    }

    public static final class FrameTarget extends SimpleTarget<Bitmap> {
        public Bitmap resource;
        public final Handler handler;
        public final int frameIndex;
        public final long uptimeMillis;

        public FrameTarget(int frameIndex, long uptimeMillis, Handler handler) {
            this.handler = handler;
            this.frameIndex = frameIndex;
            this.uptimeMillis = uptimeMillis;
        }

        @Override
        public final void onResourceReady(Object obj) {
            this.resource = (Bitmap) obj;
            Handler handler = this.handler;
            // Delivery waits until the frame's due uptime rather than decode completion. A due
            // time already past is delivered at once.
            handler.sendMessageAtTime(handler.obtainMessage(1, this), this.uptimeMillis);
        }

        @Override
        public final void onLoadCleared(@Nullable Drawable drawable) {
            // Drops the bitmap, so a cleared target reaching onFrameLoaded is not shown.
            this.resource = null;
        }
    }

    public final class FrameHandlerCallback implements Handler.Callback {
        @Override
        public final boolean handleMessage(Message message) {
            // Message 1 means a frame is ready and is consumed. Message 2 clears a target's
            // request and returns false.
            int i = message.what;
            WebpFrameLoader webpFrameLoader = WebpFrameLoader.this;
            if (i == 1) {
                webpFrameLoader.onFrameLoaded((FrameTarget) message.obj);
                return true;
            }
            if (i == 2) {
                FrameTarget frameTarget = (FrameTarget) message.obj;
                webpFrameLoader.frameCallback.clear(frameTarget);
            }
            return false;
        }
    }

    public WebpFrameLoader(AdRequest3 adRequest3, FrameLoader frameLoader, int i, int i2, NoopKeyTransform noopKeyTransform, Bitmap bitmap) {
        BitmapPool bitmapPool = adRequest3.bitmapPool;
        RequestManager requestManager = AdRequest3.with(adRequest3.getContext());
        // Each frame is requested as a bitmap with no disk caching, center crop, memory cache
        // skipped, and a size override of i by i2.
        ImageRequestBuilder<Bitmap> apply = AdRequest3.with(adRequest3.getContext()).asBitmap().apply(((EmptyBuilder) ((EmptyBuilder) new EmptyBuilder().diskCacheStrategy(DiskCacheStrategy.NONE).centerCrop()).skipMemoryCache(true)).override(i, i2));
        this.listeners = new ArrayList();
        this.isStarted = false;
        this.isLoadingFrame = false;
        this.frameCallback = requestManager;
        this.mainHandler = new Handler(Looper.getMainLooper(), new FrameHandlerCallback());
        this.bitmapPool = bitmapPool;
        this.requestBuilder = apply;
        this.frameLoader = frameLoader;
        MiscUtils.checkNotNull(noopKeyTransform);
        this.frameTransformation = noopKeyTransform;
        this.currentBitmap = bitmap;
        // The frame transformation is layered on after the base options, so it applies to every
        // frame request.
        this.requestBuilder = this.requestBuilder.apply(new EmptyBuilder().transform(frameTransformation, true));
        // Byte size and dimensions come from the initial bitmap, which must be non-null.
        this.byteSize = ImageUtils.getBitmapSize(bitmap);
        this.width = bitmap.getWidth();
        this.height = bitmap.getHeight();
    }

    public final void onFrameLoaded(FrameTarget frameTarget) {
        // Cleared first so the loadNextFrame call at the end can start another request.
        this.isLoadingFrame = false;
        boolean z = this.isPaused;
        Handler handler = this.mainHandler;
        // While paused, the finished frame is cleared and no further frame is requested.
        if (z) {
            handler.obtainMessage(2, frameTarget).sendToTarget();
            return;
        }
        if (!this.isStarted) {
            this.pendingFrame = frameTarget;
            return;
        }
        // A target whose bitmap was cleared is not shown, but the next frame is still loaded.
        if (frameTarget.resource != null) {
            Bitmap bitmap = this.currentBitmap;
            if (bitmap != null) {
                this.bitmapPool.putBitmap(bitmap);
                this.currentBitmap = null;
            }
            FrameTarget frameTarget2 = this.currentFrame;
            this.currentFrame = frameTarget;
            ArrayList arrayList = this.listeners;
            // Iterating from the end means a listener that removes itself during onFrameAvailable
            // does not shift entries not yet visited.
            for (int size = arrayList.size() - 1; size >= 0; size--) {
                ((FrameListener) arrayList.get(size)).onFrameAvailable();
            }
            if (frameTarget2 != null) {
                // The old frame is cleared only after listeners have switched to the new one.
                handler.obtainMessage(2, frameTarget2).sendToTarget();
            }
        }
        loadNextFrame();
    }

    public final void loadNextFrame() {
        // Only one request runs at a time, and nothing loads until started.
        if (this.isStarted && !this.isLoadingFrame) {
            FrameTarget frameTarget = this.pendingFrame;
            if (frameTarget != null) {
                this.pendingFrame = null;
                onFrameLoaded(frameTarget);
                return;
            }
            this.isLoadingFrame = true;
            FrameLoader frameLoader = this.frameLoader;
            // The due time is the reported delay plus the current uptime, taken before advancing:
            // a 100 ms delay at uptime 5000 gives 5100.
            long nextDelay = frameLoader.getNextDelay() + SystemClock.uptimeMillis();
            frameLoader.advance();
            // The index after advancing is used for both the target and the cache key, so they
            // name the same frame.
            int i = frameLoader.nextIndex;
            this.frameTarget = new FrameTarget(i, nextDelay, this.mainHandler);
            CacheKey cacheKey = new CacheKey(new FrameSignature(frameLoader), i);
            EmptyBuilder emptyBuilder = new EmptyBuilder();
            ImageRequestBuilder<Bitmap> apply = this.requestBuilder.apply(emptyBuilder.signature(cacheKey).skipMemoryCache(frameLoader.header.mode == 1));
            ImageRequestBuilder<Bitmap> load = apply.load(frameLoader);
            FrameTarget frameTarget2 = this.frameTarget;
            load.into(frameTarget2, null, load, ExecutorHolder.mainExecutor);
        }
    }
}
