// Stand-in for the obfuscated ByteDance ads-convert OAID store com.bytedance.ads.convert.flat.k.e: nothing is stored, so it gives no OAID.
package com.bytedance.ads.convert.flat.k;

import android.content.SharedPreferences;

import app.ui.OaidInfo;

public class e {
    public SharedPreferences 肌緭;

    public e(SharedPreferences prefs) {
        this.肌緭 = prefs;
    }

    public OaidInfo 肌緭() {
        return null;
    }
}
