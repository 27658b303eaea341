/*
 * Static wrappers over platform calls: three register broadcast receivers through the flags
 * overload of Context.registerReceiver, and one reads a device identifier from TelephonyManager.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.telephony.TelephonyManager;

import com.byazt.qd.BroadcastReceiverProxy;
import com.melsaro.sdk.thirdParty.glide.manager.e;
import com.melsaro.sdk.thirdParty.jzvideo.d;

public final class ReceiverRegistrar {
    public static void registerReceiver(Context context, d.f receiver, IntentFilter filter) {
        context.registerReceiver(receiver, filter, 2);
    }

    public static void registerGlideReceiver(Context context, e.a receiver, IntentFilter filter) {
        context.registerReceiver(receiver, filter, 2);
    }

    public static Intent registerProxyReceiver(Context context, BroadcastReceiverProxy receiver, IntentFilter filter) {
        // Only this variant returns the result, which is the first matching sticky broadcast or
        // null.
        return context.registerReceiver(receiver, filter, 2);
    }

    public static String getImei(TelephonyManager tm) {
        return tm.getImei(0);
    }
}
