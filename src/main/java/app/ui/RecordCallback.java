/*
 * Handles the reply to the withdrawal-record request. A response list is saved through
 * PreferManager and then handed to the optional Kotlin callback, while message and error events
 * are ignored. Each handler first calls PatchProxy.proxy, and if a patch reports that it handled
 * the call, the original body is skipped.
 */
package app.ui;

import com.jaldeto.rewardmore.common.core.PreferManager;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.rvgame.gamesdk.goldcoin.entity.WithdrawalRecord;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RecordCallback implements LoginCallback {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final Function1<List<? extends WithdrawalRecord>, Unit> callback;

    public RecordCallback(Function1<? super List<? extends WithdrawalRecord>, Unit> function1) {
        this.callback = (Function1<List<? extends WithdrawalRecord>, Unit>) (Function1) function1;
    }

    @Override
    public final void onMessage(String message) {
    }

    @Override
    public final void onResponse(Object response) {
        if (PatchProxy.proxy(new Object[]{response}, this, changeQuickRedirect, false, 2739, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        // Casts the untyped response to a List. A response of any other type throws
        // ClassCastException back to the caller.
        onResponse((List) response);
    }

    @Override
    public final void onError(ApiResponse apiResponse) {
    }

    private void onResponse(List<WithdrawalRecord> list) {
        if (PatchProxy.proxy(new Object[]{list}, this, changeQuickRedirect, false, 2738, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        // The records are stored before the callback runs. A null callback only skips the
        // notification.
        PreferManager.setRedWithdrawRecordMap(list);
        Function1<List<? extends WithdrawalRecord>, Unit> function1 = this.callback;
        if (function1 != null) {
            function1.invoke(list);
        }
    }
}
