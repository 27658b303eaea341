// Stand-in for Glide's connectivity monitor as bundled in the Mercury SDK (obfuscated name): holds its connectivity receiver type.
package com.melsaro.sdk.thirdParty.glide.manager;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class e {
    /** The connectivity broadcast receiver; the project only registers it. */
    public static class a extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
        }
    }
}
