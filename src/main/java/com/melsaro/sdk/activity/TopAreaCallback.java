/*
 * Runs after clickManager accepts a touch on the page's icons: it notifies the ad's click
 * listener, then lets the page close its dialog and grant a reward that is due.
 */
package com.melsaro.sdk.activity;

import com.bravevan.itf.BYBaseCallBack;

import app.ui.AdController2;

public final class TopAreaCallback implements BYBaseCallBack {

    public final TopAreaTouchListener owner;

    public TopAreaCallback(TopAreaTouchListener ownerIn) {
        owner = ownerIn;
    }

    @Override
    public void call() {
        AdController2.notifyClickListener(owner.owner.adInfo, null, owner.owner.adListener);
        BaseRewardActivity.dismissRewardWeakDialog(owner.owner);
    }
}
