// Stand-in for the obfuscated vendor class com.byazt.okk.DisplayUtils.
package com.byazt.okk;

import android.content.Context;

public class DisplayUtils {
    public static int dpToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
