// Stand-in for the obfuscated vendor class com.byazt.tk.Logger: writes to logcat.
package com.byazt.tk;

import android.util.Log;

public class Logger {
    public static void log(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }
}
