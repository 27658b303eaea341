/*
 * Runs after clickManager accepts a touch on the page's title or detail texts: it notifies the
 * ad's click listener, then lets the page close its dialog and grant a reward that is due.
 */
package com.melsaro.sdk.activity;

import com.bravevan.itf.BYBaseCallBack;

import app.ui.AdController2;

public final class ClickAreaCallback implements BYBaseCallBack {

    public final ClickAreaTouchListener owner;

    public ClickAreaCallback(ClickAreaTouchListener ownerIn) {
        owner = ownerIn;
    }

    @Override
    public void call() {
        AdController2.notifyClickListener(owner.owner.adInfo, null, owner.owner.adListener);
        BaseRewardActivity.dismissRewardWeakDialog(owner.owner);
    }
}
