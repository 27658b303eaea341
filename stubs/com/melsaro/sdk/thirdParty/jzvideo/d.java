// Stand-in for a class of the JiaoZi video player library bundled in the Mercury SDK (obfuscated name): holds the player's broadcast receiver type.
package com.melsaro.sdk.thirdParty.jzvideo;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class d {
    /** The player's broadcast receiver; the project only registers it. */
    public static class f extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
        }
    }
}
