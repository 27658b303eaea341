// Stand-in for securesdk secpatch class com.securesdk.secpatch.SecPlugin: blocks no intent, pings nothing.
package com.securesdk.secpatch;

import android.content.Context;
import android.content.Intent;

public class SecPlugin {
    private static final SecPlugin INSTANCE = new SecPlugin();

    public static SecPlugin get_instance() {
        return INSTANCE;
    }

    public boolean isIntentBlocked(Intent intent, String target) {
        return false;
    }

    public void pingTest(Context context, String requestId, String unitId, String extraInfo) {
    }
}
