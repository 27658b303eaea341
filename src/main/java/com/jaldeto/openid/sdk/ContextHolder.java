/*
 * Holds one Context, set by the constructor and final afterwards.
 */
package com.jaldeto.openid.sdk;

import android.content.Context;

public class ContextHolder {

    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
