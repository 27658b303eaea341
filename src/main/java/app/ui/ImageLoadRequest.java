/*
 * Drives frame-by-frame loading of an animated image. Each loadNextFrame advances the frame
 * loader, starts a bitmap request for the new index and stamps the target with the time the frame
 * is due. When the bitmap arrives, the target posts FRAME_READY to a main-looper handler for that
 * time. onFrameReady then makes it the current frame, notifies the callbacks, has the replaced
 * frame cleared and starts the next load. The initial bitmap is shown until the first loaded frame
 * replaces it, and is then returned to the bitmap pool.
 */
package app.ui;

import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import java.util.ArrayList;

public final class ImageLoadRequest {

	public final Handler handler;
	public final ArrayList<FrameCallback> callbacks;
	public final BitmapPool bitmapPool;
	public final RequestManager requestManager;
	public final FrameLoader frameLoader;
	/**
	 * While false, finished frames are parked in pendingFrame instead of being shown.
	 */
	public boolean isRunning;
	/**
	 * While true, every finished frame is sent straight to clearing.
	 */
	public boolean isReady;

	/**
	 * Set while a frame request is outstanding, so loadNextFrame starts at most one load at a
	 * time.
	 */
	public boolean isLoadPending;
	public ImageRequest requestBuilder;
	public Bitmap firstFrame;
	public FrameTarget currentFrame;
	/**
	 * Holds at most one frame that arrived while stopped; the next loadNextFrame replays it.
	 */
	public FrameTarget pendingFrame;

	public FrameTarget nextFrame;


	public ImageLoadRequest(AdManager adManager, StandardFrameLoader frameLoader, int width, int height,
	                 IdentityTransformation identityTransformation,
	                 Bitmap initialFrame) {
		BitmapPool bitmapPool = adManager.bitmapPool;
		ContextWrapper context = adManager.context;
		RequestManager requestManager = AdManager.getRequestManager(context.getBaseContext());
		RequestManager bitmapRequestManager = AdManager.getRequestManager(context.getBaseContext());
		ImageRequest requestBuilder = new ImageRequest(bitmapRequestManager.imageLoader, bitmapRequestManager,
				(Class<Object>) (Class) Bitmap.class, bitmapRequestManager.context);
		requestBuilder.apply(RequestManager.DEFAULT_TRANSITION_OPTIONS);
		requestBuilder.apply(
				new RequestOptionsBuilder()
						.cachePolicy(CachePolicy.DEFAULT)
						.centerInside()
						.noCrossFade()
						.override(width, height));
		callbacks = new ArrayList<>();
		this.requestManager = requestManager;
		// Frame messages are handled on the main looper, so frames delivered through the handler
		// swap and notify callbacks on the main thread.
		Handler handler = new Handler(Looper.getMainLooper(), new FrameHandlerCallback());
		this.bitmapPool = bitmapPool;
		this.handler = handler;
		this.requestBuilder = requestBuilder;
		this.frameLoader = frameLoader;

		// Both the transformation and the initial bitmap must be non-null; the bitmap serves as
		// the current image until a frame loads.
		setFrameTransformation(identityTransformation, initialFrame);
	}

	public final void setFrameTransformation(
			Transformation<Bitmap> identityTransformation, Bitmap bitmap) {
		PageStore.requireNonNull(identityTransformation);
		PageStore.requireNonNull(bitmap);
		firstFrame = bitmap;
		ImageRequest builder = requestBuilder;
		builder.apply(new RequestOptionsBuilder().transform(identityTransformation, true));
		requestBuilder = builder;
	}

	@VisibleForTesting
	public final void onFrameReady(FrameTarget frame) {
		// Cleared first so that the loadNextFrame call at the end can start the next request.
		isLoadPending = false;
		if (isReady) {
			handler.obtainMessage(FrameHandlerCallback.FRAME_INVALID, frame).sendToTarget();
		} else if (!isRunning) {
			pendingFrame = frame;
		} else {
			// A frame with a null bitmap leaves the current frame unchanged, but the next load
			// still starts.
			if (frame.bitmap != null) {
				if (firstFrame != null) {
					// The initial bitmap goes back to the pool once, on the first frame that has a
					// bitmap.
					bitmapPool.putBitmap(firstFrame);
					firstFrame = null;
				}
				FrameTarget nextFrame = currentFrame;
				currentFrame = frame;
				// Iterating from the end means a callback that removes itself does not cause
				// another callback to be skipped.
				for (int i = callbacks.size() - 1; i >= 0; i--) {
					FrameCallback cb = callbacks.get(i);
					cb.onFrameAvailable();
				}

				if (nextFrame != null) {
					// The replaced frame is cleared only after the callbacks have switched to the
					// new one.
					handler.obtainMessage(FrameHandlerCallback.FRAME_INVALID, nextFrame).sendToTarget();
				}
			}
			loadNextFrame();
		}
	}

	public final Bitmap getCurrentBitmap() {
		return currentFrame != null ? currentFrame.bitmap : firstFrame;
	}

	public final void loadNextFrame() {
		if (!isRunning || isLoadPending) {
			return;
		}
		if (pendingFrame != null) {
			FrameTarget temp = pendingFrame;
			pendingFrame = null;
			// The replay goes through onFrameReady, which clears isLoadPending and may start the
			// next load itself.
			onFrameReady(temp);
			return;
		}
		isLoadPending = true;
		int delay = frameLoader.getDelay();
		// The delay is read before advance, so it is the display time of the frame now showing.
		// For example, a delay of 100 at uptime 5000 gives 5100, so a frame decoded at 5040 is
		// still shown at 5100.
		long targetTime = SystemClock.uptimeMillis() + (long) delay;
		frameLoader.advance();
		int index = frameLoader.getFrameIndex();
		nextFrame = new FrameTarget(index, targetTime, handler);
		ImageRequest temp = requestBuilder;
		RandomSignature signature = new RandomSignature(Math.random());
		temp.apply(new RequestOptionsBuilder().signature(signature));
		temp.frameLoader = frameLoader;
		temp.isModelSet = true;
		FrameTarget target = nextFrame;
		RequestOptionsBuilder options =
				temp.requestOptions;
		// When the request holds the shared default options object, a clone is passed instead of
		// that object.
		temp.into(target, null, temp.defaultOptions == options ? options.clone()
				: options);
	}

	public interface FrameCallback {

		void onFrameAvailable();
	}

	@VisibleForTesting
	public static final class FrameTarget extends BaseTarget<Bitmap> {

		public final Handler handler;
		public final int index;
		public final long targetTime;
		public Bitmap bitmap;

		public FrameTarget(int index, long targetTime, Handler handler) {
			this.handler = handler;
			this.index = index;
			this.targetTime = targetTime;
		}

		@Override
		public final void onResourceReady(@NonNull Object resource) {
			this.bitmap = (Bitmap) resource;
			Handler handlerForMessage = handler;
			Message message = handlerForMessage.obtainMessage(FrameHandlerCallback.FRAME_READY, this);
			// The frame is delivered at targetTime on the uptime clock that sendMessageAtTime
			// uses.
			handler.sendMessageAtTime(message, targetTime);
		}
	}


	public final class FrameHandlerCallback implements Handler.Callback {

		static final int FRAME_READY = 1;

		static final int FRAME_INVALID = 2;

		@Override
		public final boolean handleMessage(Message msg) {
			if (msg.what == FRAME_READY) {
				onFrameReady((FrameTarget) msg.obj);
				// Only FRAME_READY is reported as handled; FRAME_INVALID clears the target's
				// request and returns false.
				return true;
			} else if (msg.what == FRAME_INVALID) {
				FrameTarget target = (FrameTarget) msg.obj;
				requestManager.clear(target);
			}
			return false;
		}
	}
}
