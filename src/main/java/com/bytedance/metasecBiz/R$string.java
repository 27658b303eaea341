package com.bytedance.metasecBiz;

/**
 * Generated resource id holder; app_name refers to a string resource.
 */
public final class R$string {
    public static final int app_name = 2131820587;

    public R$string() {
    }
}
