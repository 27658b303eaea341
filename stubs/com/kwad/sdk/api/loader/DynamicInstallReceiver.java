// Stand-in for Kuaishou ad SDK class com.kwad.sdk.api.loader.DynamicInstallReceiver (the receiver of its dynamic-module installs; none here).
package com.kwad.sdk.api.loader;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class DynamicInstallReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
