/*
 * Reports the outcome of one reward load back to its AdController. Both callbacks take the
 * controller's lock and clear rewardLoading only while the controller's rewardSession still equals
 * the requestId captured at construction. That way a late callback from an earlier request leaves
 * a newer load's flag alone. The error path then notifies the listener, if one is set, after the
 * lock is released.
 */
package app.ui;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

// 广告回调适配器（适配ReportSession的SessionCallback接口）
public final class AdCallbackAdapter implements ReportSession.SessionCallback {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final AdController owner;
    public final int requestId;
    public final AdEventListener listener;

    public AdCallbackAdapter(AdController owner, int requestId) {
        this.owner = owner;
        listener = null;
        this.requestId = requestId;
    }

    @Override
    public void onSessionReady(String viewId) {
        // When a Robust patch handles this method, isSupported is true and the body below is
        // skipped.
        if (PatchProxy.proxy(new Object[]{viewId}, this, changeQuickRedirect, false, 38, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        AdController adController = owner;
        int requestId = this.requestId;
        synchronized (adController.lock) {
            if (adController.rewardSession == requestId) {
                adController.rewardLoading = false;
            }
        }
    }

    @Override
    public void onSessionError(int errorCode, String placementId, String message) {
        if (PatchProxy.proxy(new Object[]{placementId, errorCode, message}, this, changeQuickRedirect, false, 39, new Class[]{String.class, Integer.TYPE, String.class}, Void.TYPE).isSupported) {
            return;
        }

        AdController adController = owner;
        int requestId = this.requestId;
        synchronized (adController.lock) {
            // Example: the adapter was built with requestId 3 and rewardSession has since moved to
            // 4, so this error changes nothing.
            if (adController.rewardSession == requestId) {
                // 这里的回调：广告加载失败
                adController.rewardLoading = false;
            }
        }
        // Read into a local once so the null check and the call see the same reference.
        AdEventListener eventListener = listener;
        if (eventListener != null) {
            eventListener.onError(errorCode, message);
        }
    }
}
