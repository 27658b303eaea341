// Stand-in for the obfuscated vendor class com.byazt.qd.BroadcastReceiverProxy: a receiver that handles nothing.
package com.byazt.qd;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class BroadcastReceiverProxy extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
