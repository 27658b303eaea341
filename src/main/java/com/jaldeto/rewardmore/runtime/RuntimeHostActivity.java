/*
 * Keeps a full-window image of the pending launch snapshot from RuntimeBridge over the Cocos
 * runtime while it starts, so the screen does not go blank. onCreate paints the snapshot behind
 * every layer it can reach, then onCreate, onStart and onResume each call showLaunchSnapshot to
 * place a single reused ImageView on top. When no snapshot exists, the splash_launch_layer
 * drawable is used instead. Overlay and redraw retries are posted to later animation frames and
 * stop once mLaunchCancelled is set. onDestroy removes the view, resets the backgrounds to the
 * splash drawable and detaches from RuntimeBridge.
 */
package com.jaldeto.rewardmore.runtime;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.lorrerel.mwxg.R;

import com.cocos.lib.CocosActivity;
import com.jaldeto.rewardmore.app.IdiomApp;
import com.jaldeto.rewardmore.common.core.PreferManager;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

import app.ui.AnalyticsTracker;
import app.ui.BringToFrontTask;
import app.ui.DispatchRunnable4;
import app.ui.DispatchRunnable5;
import app.ui.ExitReasonHelper;
import app.ui.LifecycleCallbackRegistry;
import app.ui.StatsReportRunnable;
import app.ui.ThreadPools;
import app.ui.XorCipher;

/**
 * Hosts the Cocos runtime and keeps the pending launch snapshot on screen while the runtime starts.
 */
public class RuntimeHostActivity extends CocosActivity {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Static, so it is shared by every instance of this activity and holds for the life of the
     * process; scheduleWindowContentRetry is the only code here that sets it.
     */
    public static final AtomicBoolean sResumeGuard;
    /**
     * Once true, showLaunchSnapshot, scheduleSnapshotRetry and scheduleRedraw do nothing, and
     * onDestroy leaves the pending launch host in RuntimeBridge. onCreate resets it to false for
     * each new instance.
     */
    public final AtomicBoolean mLaunchCancelled = new AtomicBoolean(false);
    public final AtomicBoolean overlayHidden = new AtomicBoolean(false);
    /**
     * The one overlay view for this instance. It is created lazily by showLaunchSnapshot and
     * detached and nulled by removeSnapshotView.
     */
    public ImageView mSnapshotView = null;
    /**
     * Consecutive frames on which showLaunchSnapshot found no root view, capped at 8 by
     * scheduleSnapshotRetry; a successful show resets it to 0.
     */
    public int mRetryCount = 0;

    static {
        XorCipher.decode("", "");
        sResumeGuard = new AtomicBoolean(false);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Each method first asks PatchProxy whether a Robust patch replaces it; if the result is
        // supported, the local body is skipped entirely.
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 4652, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        // Runs before super.onCreate so that the window background already shows the snapshot
        // before CocosActivity sets up its views.
        applyCachedSnapshotBackgroundIfAvailable();
        super.onCreate(savedInstanceState);
        // The restore flag is passed as a byte because PatchProxy takes boxed arguments; it is 1
        // when the activity is rebuilt from saved state.
        int restored = savedInstanceState != null ? 1 : 0;
        if (!PatchProxy.proxy(new Object[]{Byte.valueOf((byte) restored)}, null, ExitReasonHelper.changeQuickRedirect, true, 5606, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            // Unless a patch takes over, each creation gets a fresh random session id, and the
            // report runs on the worker executor rather than the main thread.
            String sessionId = UUID.randomUUID().toString();
            ThreadPools.workerExecutor.execute(new StatsReportRunnable(sessionId, restored != 0));
        }
        AnalyticsTracker.applySnapshotBackground(XorCipher.decode("", ""));
        mLaunchCancelled.set(false);
        mRetryCount = 0;
        // Now that super.onCreate has built the view tree, this repaints the content and surface
        // layers as well, falling back to the splash drawable when no usable bitmap exists.
        applyLaunchSnapshotBackground();
        showLaunchSnapshot();
        // Registers this instance with the shared registry and RuntimeBridge; onDestroy clears the
        // bridge reference with setActivity(null).
        LifecycleCallbackRegistry.Holder.INSTANCE.register(this);
        RuntimeBridge.setActivity(this);
        XorCipher.decode("", "");
    }

    @Override
    public final void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4653, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onStart();
        // Called again on start because the runtime may have added views since onCreate, and the
        // overlay must stay above them.
        showLaunchSnapshot();
    }

    @Override
    public final void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4654, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onResume();
        AnalyticsTracker.applySnapshotBackground(XorCipher.decode("", ""));
        showLaunchSnapshot();
        // Called on every resume, but the delayed task is posted at most once per process.
        scheduleWindowContentRetry();
        for (LifecycleCallbackRegistry.LifecycleCallback callback : LifecycleCallbackRegistry.Holder.INSTANCE.callbacks) {
            Objects.requireNonNull(callback);
        }
        RuntimeBridge.onRuntimeHostResume();
    }

    @Override
    public final void onPause() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4667, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onPause();
        for (LifecycleCallbackRegistry.LifecycleCallback callback : LifecycleCallbackRegistry.Holder.INSTANCE.callbacks) {
            Objects.requireNonNull(callback);
        }
        RuntimeBridge.onRuntimeHostPause();
    }

    @Override
    public final void onBackPressed() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4669, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        for (LifecycleCallbackRegistry.LifecycleCallback callback : LifecycleCallbackRegistry.Holder.INSTANCE.callbacks) {
            Objects.requireNonNull(callback);
        }
        // Back always closes the activity, with no check of runtime state.
        finish();
    }

    @Override
    public final void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4668, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The overlay is removed before the backgrounds are reset, so the snapshot bitmap is no
        // longer referenced by any view.
        removeSnapshotView();
        clearSplashBackground();
        RuntimeBridge.setActivity(null);
        // A cancelled launch keeps the pending launch host in RuntimeBridge; otherwise it is
        // cleared along with this host.
        if (!mLaunchCancelled.get()) {
            RuntimeBridge.clearPendingLaunchHost();
        }
        XorCipher.decode("", "");
        super.onDestroy();
        for (LifecycleCallbackRegistry.LifecycleCallback callback : LifecycleCallbackRegistry.Holder.INSTANCE.callbacks) {
            Objects.requireNonNull(callback);
        }
    }

    /**
     * Overlays the pending launch snapshot on top of the window, retrying on later frames while no root view exists.
     */
    public final void showLaunchSnapshot() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4658, new Class[0], Void.TYPE).isSupported || mLaunchCancelled.get()) {
            return;
        }
        // A null or recycled bitmap cannot be drawn, so the method returns without touching the
        // views.
        Bitmap bitmap = RuntimeBridge.getPendingLaunchSnapshot();
        if (bitmap == null || bitmap.isRecycled()) {
            AnalyticsTracker.showLaunchSnapshot(XorCipher.decode("", ""), XorCipher.decode("", ""));
            return;
        }
        ViewGroup contentRoot = getContentRootCompat();
        // The root can be missing when this runs before the window has a decor view; the retry is
        // posted to a later frame instead of adding the view now.
        if (contentRoot == null) {
            AnalyticsTracker.showLaunchSnapshot(XorCipher.decode("", ""), XorCipher.decode("", ""));
            scheduleSnapshotRetry();
            return;
        }
        // Also paints the window backgrounds, so the image still shows even if the overlay is
        // hidden behind runtime views.
        applySnapshotBackground(bitmap);
        // Repeated calls from onCreate, onStart and onResume reuse one ImageView; FIT_XY stretches
        // the bitmap to fill the root regardless of aspect ratio.
        if (mSnapshotView == null) {
            mSnapshotView = new ImageView(this);
            mSnapshotView.setScaleType(ImageView.ScaleType.FIT_XY);
            mSnapshotView.setImageBitmap(bitmap);
            // Non-clickable and non-focusable, so the overlay takes no clicks or focus.
            mSnapshotView.setClickable(false);
            mSnapshotView.setFocusable(false);
            contentRoot.addView(
                    mSnapshotView,
                    new ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                    )
            );
        } else {
            // The root can switch between decor and content view (see getContentRootCompat), so a
            // view attached elsewhere is detached first; a view can have only one parent.
            if (mSnapshotView.getParent() instanceof ViewGroup && mSnapshotView.getParent() != contentRoot) {
                ((ViewGroup) mSnapshotView.getParent()).removeView(mSnapshotView);
            }
            if (mSnapshotView.getParent() == null) {
                contentRoot.addView(
                        mSnapshotView,
                        new ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT
                        )
                );
            }
            // The bitmap is set again because the pending snapshot may have been replaced since
            // the view was first created.
            mSnapshotView.setImageBitmap(bitmap);
        }
        // Raises the overlay above views added after it, such as the runtime surface. The count of
        // 6 passed to scheduleRedraw bounds how many frame tasks follow.
        mSnapshotView.bringToFront();
        mRetryCount = 0;
        scheduleRedraw(6);
        AnalyticsTracker.applySnapshotBackground(XorCipher.decode("", ""));
    }

    /**
     * Callers must pass a non-null bitmap, because isRecycled is called on it directly; both
     * callers in this class check for null first.
     */
    public final void applySnapshotBackground(Bitmap bitmap) {
        if (PatchProxy.proxy(new Object[]{bitmap}, this, changeQuickRedirect, false, 4663, new Class[]{Bitmap.class}, Void.TYPE).isSupported || bitmap.isRecycled()) {
            return;
        }
        // Each layer gets its own BitmapDrawable over the same bitmap, since one Drawable instance
        // reports to only a single callback view.
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new BitmapDrawable(getResources(), bitmap));
            View decorView = getWindow().getDecorView();
            if (decorView != null) {
                decorView.setBackground(new BitmapDrawable(getResources(), bitmap));
            }
        }
        ViewGroup contentRoot = findViewById(android.R.id.content);
        if (contentRoot != null) {
            contentRoot.setBackground(new BitmapDrawable(getResources(), bitmap));
        }
        View surfaceView = getSurfaceView();
        if (surfaceView != null && surfaceView.getParent() instanceof ViewGroup) {
            ((ViewGroup) surfaceView.getParent()).setBackground(new BitmapDrawable(getResources(), bitmap));
        }
    }

    /**
     * The same four layers as applySnapshotBackground, but a missing or recycled snapshot falls
     * back to the splash drawable rather than leaving them unset.
     */
    private void applyLaunchSnapshotBackground() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4657, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        Bitmap bitmap = RuntimeBridge.getPendingLaunchSnapshot();
        if (bitmap != null && !bitmap.isRecycled()) {
            applySnapshotBackground(bitmap);
            return;
        }
        if (getWindow() != null) {
            getWindow().setBackgroundDrawableResource(R.drawable.splash_launch_layer);
            View decorView = getWindow().getDecorView();
            if (decorView != null) {
                decorView.setBackgroundResource(R.drawable.splash_launch_layer);
            }
        }
        ViewGroup contentRoot = findViewById(android.R.id.content);
        if (contentRoot != null) {
            contentRoot.setBackgroundResource(R.drawable.splash_launch_layer);
        }
        View surfaceView = getSurfaceView();
        if (surfaceView != null && surfaceView.getParent() instanceof ViewGroup) {
            ((ViewGroup) surfaceView.getParent()).setBackgroundResource(R.drawable.splash_launch_layer);
        }
    }

    /**
     * Touches only the window, because before super.onCreate there is no content or surface view
     * to paint.
     */
    private void applyCachedSnapshotBackgroundIfAvailable() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4656, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        Bitmap bitmap = RuntimeBridge.getPendingLaunchSnapshot();
        if (bitmap != null && !bitmap.isRecycled() && getWindow() != null) {
            getWindow().setBackgroundDrawable(new BitmapDrawable(getResources(), bitmap));
        }
    }

    /**
     * Replaces every bitmap-backed background with the splash drawable before the pending snapshot
     * is cleared, so no layer keeps a drawable over that bitmap.
     */
    public final void clearSplashBackground() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4664, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (getWindow() != null) {
            getWindow().setBackgroundDrawableResource(R.drawable.splash_launch_layer);
            View decorView = getWindow().getDecorView();
            if (decorView != null) {
                decorView.setBackgroundResource(R.drawable.splash_launch_layer);
            }
        }
        ViewGroup contentRoot = findViewById(android.R.id.content);
        if (contentRoot != null) {
            contentRoot.setBackgroundResource(R.drawable.splash_launch_layer);
        }
        View surfaceView = getSurfaceView();
        if (surfaceView != null && surfaceView.getParent() instanceof ViewGroup) {
            ((ViewGroup) surfaceView.getParent()).setBackgroundResource(R.drawable.splash_launch_layer);
        }
        RuntimeBridge.clearPendingLaunchSnapshot();
    }

    /**
     * Prefers the decor view as the overlay parent and falls back to the content view.
     */
    private ViewGroup getContentRootCompat() {
        PatchProxyResult hookResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4660, new Class[0], ViewGroup.class);
        if (hookResult.isSupported) {
            return (ViewGroup) hookResult.result;
        }
        // The decor view covers the whole window, including areas outside the content frame; the
        // content view is used only when the decor is missing or is not a ViewGroup.
        if (getWindow() != null && getWindow().getDecorView() instanceof ViewGroup) {
            return (ViewGroup) getWindow().getDecorView();
        }
        return findViewById(android.R.id.content);
    }

    public final void removeSnapshotView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4659, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The field is cleared first, so any call that runs later sees no overlay even if
        // detaching fails.
        ImageView view = mSnapshotView;
        mSnapshotView = null;
        if (view == null) {
            return;
        }
        // Dropping the drawable releases the view's reference to the snapshot bitmap.
        view.setImageDrawable(null);
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    /**
     * Retries stop after 8 consecutive misses. For example, if the root is missing for 8 frames in
     * a row, mRetryCount reaches 8 and no further task is posted until a successful show resets
     * it.
     */
    private void scheduleSnapshotRetry() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4661, new Class[0], Void.TYPE).isSupported
                || mLaunchCancelled.get() || mRetryCount >= 8) {
            return;
        }
        View decorView = getWindow() != null ? getWindow().getDecorView() : null;
        if (decorView == null) {
            return;
        }
        // The count rises only when a task is actually posted; a missing decor view returns
        // without using up a retry.
        mRetryCount++;
        decorView.postOnAnimation(new DispatchRunnable4(this, 15));
    }

    private void scheduleWindowContentRetry() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4655, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The login and SDK checks come before the compareAndSet, so a resume before login or SDK
        // start does not use up the once-per-process guard.
        if (!PreferManager.isLoginSuccess()) {
            XorCipher.decode("", "");
            return;
        }
        if (!IdiomApp.instance.sdkStarted) {
            AnalyticsTracker.showLaunchSnapshot(XorCipher.decode("", ""), XorCipher.decode("", ""));
            XorCipher.decode("", "");
            return;
        }
        // Only the first resume across all instances schedules the delayed task.
        if (!sResumeGuard.compareAndSet(false, true)) {
            XorCipher.decode("", "");
            return;
        }
        AnalyticsTracker.showLaunchSnapshot(XorCipher.decode("", ""), XorCipher.decode("", ""));
        XorCipher.decode("", "");
        // Posted to a Handler on the main looper, 8000 ms after this resume; the Handler is not
        // kept, so nothing here can cancel the task.
        new Handler(Looper.getMainLooper()).postDelayed(new DispatchRunnable5(this, 19), 8000L);
    }

    public final void scheduleRedraw(int count) {
        if (PatchProxy.proxy(new Object[]{count}, this, changeQuickRedirect, false, 4662, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // A count of zero or less ends the chain, and so does a cancelled launch.
        if (count <= 0 || mLaunchCancelled.get()) {
            return;
        }
        View decorView = getWindow() != null ? getWindow().getDecorView() : null;
        if (decorView == null) {
            return;
        }
        // BringToFrontTask receives this activity and the remaining count, and runs on the decor
        // view's next animation frame.
        decorView.postOnAnimation(new BringToFrontTask(this, count));
    }
}
