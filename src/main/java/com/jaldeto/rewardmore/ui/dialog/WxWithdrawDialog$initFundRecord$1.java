/*
 * A LinearLayoutManager for the fund record list that keeps the default vertical layout but
 * reports it cannot scroll vertically.
 */
package com.jaldeto.rewardmore.ui.dialog;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.meituan.robust.ChangeQuickRedirect;

public final class WxWithdrawDialog$initFundRecord$1 extends LinearLayoutManager {
    public static ChangeQuickRedirect changeQuickRedirect;

    public WxWithdrawDialog$initFundRecord$1(Context context) {
        super(context);
    }

    @Override // androidx.recyclerview.widget.LinearLayoutManager, androidx.recyclerview.widget.RecyclerView.LayoutManager
    public final boolean canScrollVertically() {
        // With false here, RecyclerView ignores vertical drags and flings on this list.
        return false;
    }
}
