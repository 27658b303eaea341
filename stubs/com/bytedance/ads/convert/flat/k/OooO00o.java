// Stand-in for the obfuscated ByteDance ads-convert interface com.bytedance.ads.convert.flat.k.OooO00o (an OAID provider).
package com.bytedance.ads.convert.flat.k;

import android.content.Context;

public interface OooO00o {
    OooO00o_2 a(Context context);

    boolean b(Context context);

    class OooO00o_2 {
        public String 肌緭;
    }
}
