/*
 * Completion listener for the follow-up withdrawal. onSuccess and onFinish behave alike: each
 * refreshes the withdrawal records and then reports success for the stored task id to the
 * FailCallback.
 */
package app.ui;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class WithdrawCodeSuccessCallback implements CompletionListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final FailCallback callback;
    public final long taskId;

    public WithdrawCodeSuccessCallback(FailCallback failCallback, long taskId) {
        this.callback = failCallback;
        this.taskId = taskId;
    }

    @Override
    public final void onFinish() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2744, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The records request is only queued here, so the FailCallback is notified without waiting
        // for the records to arrive.
        WithdrawalApi.fetchRecordsNow(WithdrawalApi.instance);
        this.callback.onSuccess(this.taskId);
    }

    @Override
    public final void onSuccess() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2743, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        WithdrawalApi.fetchRecordsNow(WithdrawalApi.instance);
        this.callback.onSuccess(this.taskId);
    }
}
