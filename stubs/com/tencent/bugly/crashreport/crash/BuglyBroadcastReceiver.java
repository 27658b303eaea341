// Stand-in for Tencent Bugly's BuglyBroadcastReceiver (absent from the served crashreport 4.1.9.3),
// with the obfuscated member names the project calls: the single instance, adding the connectivity
// action it listens for, and registering it.
package com.tencent.bugly.crashreport.crash;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

public class BuglyBroadcastReceiver extends BroadcastReceiver {
    private static BuglyBroadcastReceiver instance;
    private final IntentFilter filter = new IntentFilter();

    /** The single instance. */
    public static synchronized BuglyBroadcastReceiver 葋申湋骶映鍮秄憁鎓羭() {
        if (instance == null) {
            instance = new BuglyBroadcastReceiver();
        }
        return instance;
    }

    /** Listens for connectivity changes. */
    public synchronized void 刻槒唱镧詴() {
        if (!filter.hasAction(ConnectivityManager.CONNECTIVITY_ACTION)) {
            filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        }
    }

    /** Registers this receiver with the context for its actions. */
    public synchronized void 鞈鵚主瀭孩濣痠閕讠陲檓敐(Context context) {
        context.registerReceiver(this, filter);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
