/*
 * Tags touches on the page's two icons with fromAction 2 and click area 5 in the page's shared
 * map, then hands them to clickManager with a TopAreaCallback; returning true consumes every
 * event.
 */
package com.melsaro.sdk.activity;

import android.view.MotionEvent;
import android.view.View;

public final class TopAreaTouchListener implements View.OnTouchListener {
    public final BaseRewardActivity owner;

    public TopAreaTouchListener(BaseRewardActivity ownerIn) {
        owner = ownerIn;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        if (null != owner.clickParams) {
            owner.clickParams.put("fromAction", 2);
            owner.clickParams.put("mercury_click_area_key", 5);
        }
        if (owner.clickManager != null) {
            owner.clickManager.processTouchEvent(owner.clickParams, event, owner.adInfo, v, new TopAreaCallback(this));
        }

        return true;
    }
}
