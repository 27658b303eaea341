// Stand-in for the Cocos engine's com.cocos.lib.CocosHelper: the game thread is the main looper.
package com.cocos.lib;

import android.os.Handler;
import android.os.Looper;

public class CocosHelper {
    private static final Handler sGameHandler = new Handler(Looper.getMainLooper());

    public static void runOnGameThread(Runnable runnable) {
        sGameHandler.post(runnable);
    }
}
