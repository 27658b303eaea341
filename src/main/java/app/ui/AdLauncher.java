/*
 * Entry point for requesting ads from an Activity. showAd ignores a null activity. When the app is
 * not personalized, it walks the caller stack and returns without loading. A debounce-tagged
 * request within 30 seconds of the last recorded show is dropped. Otherwise it asks the shared
 * AdController to start loading whichever of the reward and full-screen ads is not already ready.
 * getStatusValue and isFlagEnabled map the two LabelConstants labels to the controller's price and
 * readiness.
 */
package app.ui;

import android.app.Activity;

import com.jaldeto.rewardmore.app.IdiomApp;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

// 入口
public final class AdLauncher {
    /**
     * Robust hot-patch redirect shared by every method here; each one first offers its call to
     * PatchProxy and returns the patched result when isSupported is true.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    static {
        XorCipher.xorTransform("", "");
    }

    public static final String lastShownKey = XorCipher.xorTransform("", "");
    public static final String debounceKey = XorCipher.xorTransform("", "");
    public static final String fullScreenKey = XorCipher.xorTransform("", "");
    public static final String rewardKey = XorCipher.xorTransform("", "");

    static {
        XorCipher.xorTransform("", "");
    }

    // 记录最后一次展示广告的时间戳
    public static long lastShownTime = 0L;
    public static final AdLauncher instance = new AdLauncher();

    /**
     * Shortcut that calls showAd with a fixed tag.
     */
    public static void show(Activity activity) {
        if (PatchProxy.proxy(new Object[]{activity}, null, changeQuickRedirect, true, 10, new Class[]{Activity.class}, Void.TYPE).isSupported) {
            return;
        }
        showAd(activity, XorCipher.xorTransform("", ""));
    }

    public static void showAd(Activity activity, String tag) {
        if (PatchProxy.proxy(new Object[]{activity, tag}, null, changeQuickRedirect, true, 11, new Class[]{Activity.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (activity == null) {
            return;
        }
        // In non-personalized mode no load is ever started; the branch only inspects the caller
        // stack before returning.
        if (!IdiomApp.isPersonalized()) {
            XorCipher.xorTransform("", "");
            XorCipher.xorTransform("", "");
            XorCipher.xorTransform("", "");
            // 遍历调用栈（最多6帧），结果未使用
            PatchProxyResult stackProxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 12, new Class[0], String.class);
            if (stackProxy.isSupported) {
                String callerStack = (String) stackProxy.result;
            } else {
                // Frames from Thread and AdLauncher are skipped so only outside callers count, and
                // the walk stops after six of them.
                StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
                int frameCount = 0;
                for (int i = 0; i < stackTrace.length; i++) {
                    StackTraceElement element = stackTrace[i];
                    String className = element.getClassName();
                    if (!Thread.class.getName().equals(className) && !AdLauncher.class.getName().equals(className)) {
                        if (frameCount > 0) {
                            XorCipher.xorTransform("", "");
                        }
                        element.getMethodName();
                        element.getLineNumber();
                        if (++frameCount >= 6) {
                            break;
                        }
                    }
                }
            }
            ChangeQuickRedirect logRedirect = LogUtils.changeQuickRedirect;
            return;
        }
        // The debounce applies only to the debounce tag, and only once a show time has been
        // recorded, since lastShownTime starts at 0.
        long currentTime = System.currentTimeMillis();
        if (debounceKey.equals(tag)) {
            long lastTime = lastShownTime;
            if (lastTime > 0L) {
                long diffMs = currentTime - lastTime;
                // Example: a last show at 100000 ms and now 120000 ms gives 20000, so the request
                // is dropped; at 135000 ms the gap is 35000 and it proceeds. A negative gap, from
                // a clock set back, is not suppressed.
                if (diffMs >= 0L && diffMs < 30000L) {
                    XorCipher.xorTransform("", "");
                    XorCipher.xorTransform("", "");
                    XorCipher.xorTransform("", "");
                    XorCipher.xorTransform("", "");
                    ChangeQuickRedirect logRedirect = LogUtils.changeQuickRedirect;
                    return;
                }
            }
        }
        // Only the lastShownKey tag records a show time, which later debounce-tagged requests are
        // measured against.
        if (lastShownKey.equals(tag)) {
            lastShownTime = currentTime;
        }
        XorCipher.xorTransform("", "");
        ChangeQuickRedirect logRedirect = LogUtils.changeQuickRedirect;
        // The reward and full-screen readiness checks are independent, so one call may start both
        // loads, one of them or neither.
        if (!AdController.getInstance().isRewardReady()) {
            XorCipher.xorTransform("", "");
            AdController.getInstance().startRewardLoad(activity, tag);
        }
        if (!AdController.getInstance().isFullScreenReady()) {
            XorCipher.xorTransform("", "");
            AdController.getInstance().startFullScreenLoad(activity, tag);
        }
    }

    // 获取缓存状态值
    public final double getStatusValue(String tag) {
        // Returns the controller's reward price for the tertiary label, its full-screen price for
        // the secondary label, and -1.0 for null or any other tag.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{tag}, this, changeQuickRedirect, false, 9, new Class[]{String.class}, Double.TYPE);
        if (proxy.isSupported) {
            return ((Double) proxy.result).doubleValue();
        }
        if (tag == null) {
            return -1.0d;
        }
        if (tag.equals(LabelConstants.getTertiaryLabel())) {
            return AdController.getInstance().getRewardPrice();
        }
        if (tag.equals(LabelConstants.getSecondaryLabel())) {
            return AdController.getInstance().getFullScreenPrice();
        }
        return -1.0d;
    }

    // 检查广告缓存标记
    public static boolean isFlagEnabled(String tag) {
        // Uses the same tag mapping as getStatusValue but reports readiness; a null or unknown tag
        // gives false.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{tag}, null, changeQuickRedirect, true, 13, new Class[]{String.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        if (tag == null) {
            return false;
        }
        if (tag.equals(LabelConstants.getTertiaryLabel())) {
            return AdController.getInstance().isRewardReady();
        }
        if (tag.equals(LabelConstants.getSecondaryLabel())) {
            return AdController.getInstance().isFullScreenReady();
        }
        return false;
    }

}
