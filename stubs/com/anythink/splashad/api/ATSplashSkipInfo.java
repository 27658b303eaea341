// Stand-in for TopOn (AnyThink) SDK class com.anythink.splashad.api.ATSplashSkipInfo.
package com.anythink.splashad.api;

import android.view.View;

public class ATSplashSkipInfo {
    public View getSkipView() {
        return null;
    }
}
