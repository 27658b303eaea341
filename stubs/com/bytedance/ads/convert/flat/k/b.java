// Stand-in for the obfuscated ByteDance ads-convert OAID fetcher com.bytedance.ads.convert.flat.k.b: a fetch gives no OAID.
package com.bytedance.ads.convert.flat.k;

import android.content.Context;

import app.ui.OaidInfo;

public class b {
    public final Context 鞈鵚主瀭孩濣痠閕讠陲檓敐;
    public final e 刻槒唱镧詴;
    public OaidInfo 旞莍癡;

    public b(Context context) {
        this.鞈鵚主瀭孩濣痠閕讠陲檓敐 = context;
        this.刻槒唱镧詴 = new e(context.getSharedPreferences("oaid", Context.MODE_PRIVATE));
    }

    public OaidInfo 肌緭(Context context, OaidInfo cached) {
        return null;
    }
}
