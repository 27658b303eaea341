/*
 * Keeps one shared manager for a reward balloon and routes its updates to the main thread. Each
 * public method first asks PatchProxy whether another implementation handles the call, and runs
 * its own body only when the result is not supported. Listener registration, change notices and
 * show requests are all posted to one main-looper Handler, so they run in the order they were
 * posted. Step time is summed in memory and, once past a threshold, stamps a start time into
 * stored preferences.
 */
package app.ui;

import android.os.Handler;
import android.os.Looper;

import com.jaldeto.rewardmore.app.IdiomApp;
import com.jaldeto.rewardmore.common.core.PreferManager;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class BalloonManager {
    /**
     * Monitor for the double-checked creation in getInstance; the zero-length array serves only as
     * a lock object.
     */
    public static final byte[] LOCK = new byte[0];
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Last balloon amount read by showBalloon, holding the stored value divided by 100.
     */
    public static double amountBalloon;
    public static BalloonManager instance;
    /**
     * Bound to the main Looper in the static block, so every posted task runs on the UI thread.
     */
    public static final Handler mainHandler;
    public final ArrayList<BalloonListener> listeners;
    public List<Question> tipRecords;
    /**
     * Running total of step time; it is never reset here, so once it reaches the threshold every
     * later call rewrites the stored list.
     */
    public long stepAccumulator;

    public interface BalloonListener {
        void onHide(String str, boolean z);

        void onShow(String str, boolean z);

        void onDismiss();
    }

    static {
        DecodeMethod.decode("", "");
        amountBalloon = 0.0d;
        mainHandler = new Handler(Looper.getMainLooper());
    }

    public BalloonManager() {
        new AtomicBoolean(false);
        DecodeMethod.decode("", "");
        this.listeners = new ArrayList<>();
        new ArrayList<>();
        this.tipRecords = new ArrayList<>();
        ChangeQuickRedirect appRedirect = IdiomApp.changeQuickRedirect;
    }

    public static BalloonManager getInstance() {
        Object[] args = new Object[0];
        // A supported proxy result replaces the singleton lookup entirely.
        PatchProxyResult proxyResult = PatchProxy.proxy(args, (Object) null, changeQuickRedirect, true, 3629, new Class[0], BalloonManager.class);
        if (proxyResult.isSupported) {
            return (BalloonManager) proxyResult.result;
        }
        // The second check inside the lock stops two threads that both saw null from each creating
        // a manager.
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new BalloonManager();
                }
            }
        }
        return instance;
    }

    public void addStepTime(long step) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{step}, this, changeQuickRedirect, false, 3628, new Class[]{Long.TYPE}, Void.TYPE);
        if (!proxyResult.isSupported) {
            // Example: calls with 40000, 40000 and 30000 reach 110000 on the third call, which is
            // the first to pass the 100000 threshold.
            this.stepAccumulator += step;
            if (this.stepAccumulator >= 100000L) {
                List<Long> stepTimes = PreferManager.getFakeTipStepTime();
                // Only slot 0 is stamped, and only while it still holds 0, so the first crossing
                // fixes the time and later crossings keep it; an empty stored list would make
                // get(0) throw.
                if (stepTimes.get(0) == 0L) {
                    long now = System.currentTimeMillis();
                    stepTimes.set(0, now);
                }

                // Written back on every call past the threshold, even when slot 0 already held a
                // time.
                PreferManager.setFakeTipStepTime(stepTimes);
            }

        }
    }

    public void notifyChanged() {
        Object[] args = new Object[]{(byte) 1};
        PatchProxyResult proxyResult = PatchProxy.proxy(args, this, changeQuickRedirect, false, 3634, new Class[]{Boolean.TYPE}, Void.TYPE);
        if (!proxyResult.isSupported) {
            // The boolean given to PatchProxy is fixed at 1; the notification itself is left to
            // ListNotifyTask on the main thread.
            mainHandler.post(new ListNotifyTask(this));
        }
    }

    public void addListener(final BalloonListener listener) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{listener}, this, changeQuickRedirect, false, 3630, new Class[]{BalloonListener.class}, Void.TYPE);
        if (!proxyResult.isSupported) {
            // Adding is deferred to the main thread, so a listener is not in the list until this
            // task runs; a null listener is ignored, and nothing stops the same listener being
            // added twice.
            mainHandler.post(new Runnable() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void run() {
                    PatchProxyResult runResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3653, new Class[0], Void.TYPE);
                    if (!runResult.isSupported) {
                        if (listener != null) {
                            synchronized (BalloonManager.this.listeners) {
                                BalloonManager.this.listeners.add(listener);
                            }
                        }
                    }
                }
            });
        }
    }

    public void showBalloon(boolean visible, double value) {
        // Booleans are passed to the proxy as bytes, 1 for true and 0 for false.
        Object[] args = new Object[]{value, (byte) (visible ? 1 : 0)};
        Class[] types = new Class[]{Double.TYPE, Boolean.TYPE};
        PatchProxyResult proxyResult = PatchProxy.proxy(args, this, changeQuickRedirect, false, 3636, types, Void.TYPE);
        if (!proxyResult.isSupported) {
            // Refreshes the shared amount before posting: a stored 250 becomes 2.5.
            amountBalloon = PreferManager.getAmountBalloon() / 100.0D;
            Object[] postArgs = new Object[]{value, (byte) (visible ? 1 : 0)};
            // A second proxy check, under its own id, can take over just the posting step.
            PatchProxyResult postResult = PatchProxy.proxy(postArgs, this, changeQuickRedirect, false, 3641, new Class[]{Double.TYPE, Boolean.TYPE}, Void.TYPE);
            if (!postResult.isSupported) {
                Handler handler = mainHandler;
                if (handler != null) {
                    // NotifyRunnable receives the value and visibility and runs later on the main
                    // thread.
                    handler.post(new NotifyRunnable(this, value, visible));
                }

            }
        }
    }

    public void showBalloonOnce(double value) {
        // Unlike showBalloon, this leaves amountBalloon as it is and always reports visible as 1
        // to the proxy; ShowOnceRunnable receives only the value.
        Object[] args = new Object[]{value, (byte) 1};
        Class[] types = new Class[]{Double.TYPE, Boolean.TYPE};
        PatchProxyResult proxyResult = PatchProxy.proxy(args, this, changeQuickRedirect, false, 3635, types, Void.TYPE);
        if (!proxyResult.isSupported) {
            Object[] postArgs = new Object[]{value, (byte) 1};
            PatchProxyResult postResult = PatchProxy.proxy(postArgs, this, changeQuickRedirect, false, 3639, new Class[]{Double.TYPE, Boolean.TYPE}, Void.TYPE);
            if (!postResult.isSupported) {
                Handler handler = mainHandler;
                if (handler != null) {
                    handler.post(new ShowOnceRunnable(this, value));
                }

            }
        }
    }
}
