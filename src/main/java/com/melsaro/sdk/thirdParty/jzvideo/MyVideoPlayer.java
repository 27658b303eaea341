package com.melsaro.sdk.thirdParty.jzvideo;

import android.content.Context;

/**
 * The Mercury SDK's video player view on the JiaoZi player base (Jzvd).
 */
public class MyVideoPlayer extends Jzvd {
    public MyVideoPlayer(Context context) {
        super(context);
    }
}
