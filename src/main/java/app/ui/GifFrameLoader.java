/*
 * Plays an animated image one frame at a time. loadNextFrame advances the decoder and records when
 * the frame is due as a FrameTarget, then starts a bitmap request into that target. When the
 * target's bitmap arrives it posts message 1 for its due time, and the main-thread handler passes
 * it to onFrameReady. onFrameReady swaps the frame in as current, notifies the callbacks and loops
 * back to loadNextFrame. Frames that are replaced, or that arrive after clearing, are posted as
 * message 2 and cleared through the request manager. The flags isRunning, isLoadPending and
 * isCleared, together with pendingTarget, gate this loop.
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
import androidx.annotation.VisibleForTesting;

import java.util.ArrayList;

public final class GifFrameLoader {
  public final ImageRequestManager listener;
  public final ImageFrame gifDecoder;
  public final BitmapPool bitmapPool;
  public final Handler handler;
  public final ArrayList<FrameCallback> callbacks;
  public ImageRequestBuilder<Bitmap> requestBuilder;

  public boolean isRunning;
  public boolean isLoadPending;

  public FrameTarget current;

  public boolean isCleared;
  public Bitmap firstFrame;
  public FrameTarget next;

  public FrameTarget pendingTarget;

  public Transform<Bitmap> transformation;
  public int width;
  public int height;
  public int byteSize;

  public GifFrameLoader(AdRequest3 glide, StandardImageFrame gifDecoder, int width, int height, NoopKeyTransform transformation, Bitmap firstFrame) {
    BitmapPool bitmapPool = glide.bitmapPool;
    ImageRequestManager requestManager = AdRequest3.getRequestManager(glide.getContext());
    // Frame requests skip the disk and memory caches and are sized to width by height; setFrame
    // then layers the transform on top.
    ImageRequestBuilder<Bitmap> requestBuilder = AdRequest3.getRequestManager(glide.getContext())
            .asBitmap()
            .applyOptions(
                    new EmptyBuilder()
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .applyDefaults()
                            .skipMemoryCache(true)
                            .overrideSize(width, height));
    this.callbacks = new ArrayList<>();
    this.listener = requestManager;
    // Because the handler runs on the main looper, all frame deliveries and clears run one after
    // another on that thread.
    this.handler = new Handler(Looper.getMainLooper(), new FrameHandlerCallback());
    this.bitmapPool = bitmapPool;
    this.requestBuilder = requestBuilder;

    this.gifDecoder = gifDecoder;

    setFrame(transformation, firstFrame);
  }

  /**
   * Both arguments must be non-null, and the builder is rebuilt with the transform; width, height
   * and byteSize are read from the bitmap itself.
   */
  public final void setFrame(Transform<Bitmap> transformation, Bitmap firstFrame) {
    NullChecks.checkNotNull(transformation);
    this.transformation = transformation;
    NullChecks.checkNotNull(firstFrame);
    this.firstFrame = firstFrame;
    requestBuilder = requestBuilder.applyOptions(new EmptyBuilder().transform(transformation, true));
    this.byteSize = ImageUtils.getBitmapSize(firstFrame);
    this.width = firstFrame.getWidth();
    this.height = firstFrame.getHeight();
  }

  @VisibleForTesting
  public final void onFrameReady(FrameTarget next) {
    // The pending flag is cleared first so that the loadNextFrame call at the end can start the
    // next request.
    isLoadPending = false;
    if (isCleared) {
      // Once cleared, an arriving frame is released instead of shown.
      handler.obtainMessage(2, next).sendToTarget();
      return;
    }
    if (!isRunning) {
      // While stopped, the frame is parked here and loadNextFrame delivers it once playback is
      // running again.
      pendingTarget = next;
      return;
    }

    // A target whose load was cleared carries a null bitmap; it is not shown, but the loop still
    // moves on.
    if (next.resource != null) {
      // The first frame goes back to the pool as soon as a decoded frame replaces it.
      if (firstFrame != null) {
        bitmapPool.putBitmap(firstFrame);
        firstFrame = null;
      }
      FrameTarget previous = current;
      current = next;
      for (int i = callbacks.size() - 1; i >= 0; i--) {
        FrameCallback cb = callbacks.get(i);
        cb.onFrameAvailable();
      }
      // The old frame is released only after the callbacks have been told about the new current
      // frame.
      if (previous != null) {
        handler.obtainMessage(2, previous).sendToTarget();
      }
    }

    loadNextFrame();
  }

  public final void loadNextFrame() {
    // This keeps at most one frame request in flight.
    if (!isRunning || isLoadPending) {
      return;
    }
    // A parked frame is shown before any new decode; isLoadPending is false here, so onFrameReady
    // accepts it.
    if (pendingTarget != null) {
      FrameTarget temp = pendingTarget;
      pendingTarget = null;
      onFrameReady(temp);
      return;
    }

    isLoadPending = true;
    int delay = gifDecoder.getDelay();
    // The due time is fixed before advancing. For example, 100 read from getDelay at uptime 5000
    // gives 5100.
    long targetTime = SystemClock.uptimeMillis() + delay;
    gifDecoder.advance();
    next = new FrameTarget(gifDecoder.getIndex(), targetTime, handler);
    // A fresh random signature gives each frame request its own key.
    ImageRequestBuilder<Bitmap> futureBuilder = requestBuilder.applyOptions(new EmptyBuilder().signature(new ValueKey(Math.random())))
            .load(gifDecoder);
    futureBuilder.into(next, null, futureBuilder, ExecutorHolder.mainExecutor);
  }

  @VisibleForTesting
  public static final class FrameTarget extends ImageTarget<Bitmap> {
    public final Handler handler;
    public final int index;
    public final long targetTime;
    public Bitmap resource;

    public FrameTarget(int index, long targetTime, Handler handler) {
      this.handler = handler;
      this.index = index;
      this.targetTime = targetTime;
    }

    @Override
    public final void onResourceReady(@NonNull Object resource) {
      this.resource = (Bitmap) resource;
      Message msg = handler.obtainMessage(1, this);
      // targetTime is on the uptime clock that sendMessageAtTime expects; a frame that arrives
      // late is handled as soon as the looper reaches it.
      handler.sendMessageAtTime(msg, targetTime);
    }

    @Override
    public final void onLoadCleared(@Nullable Drawable placeholder) {
      this.resource = null;
    }
  }

  public interface FrameCallback {
    void onFrameAvailable();
  }

  /**
   * Message 1 delivers a ready frame and message 2 clears a finished one; any other code returns
   * false.
   */
  public final class FrameHandlerCallback implements Handler.Callback {
    @Override
    public final boolean handleMessage(Message msg) {
      if (msg.what == 1) {
        onFrameReady((FrameTarget) msg.obj);
        return true;
      } else if (msg.what == 2) {
        FrameTarget target = (FrameTarget) msg.obj;
        listener.clear(target);
      }
      return false;
    }
  }
}
