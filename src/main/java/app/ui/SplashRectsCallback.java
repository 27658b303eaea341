package app.ui;

import android.graphics.Rect;

import java.util.List;

public final class SplashRectsCallback implements RectsProvider.RectsListener {

    public final RectsProvider.SplashResult holder;
    public final RectsProvider.SplashAdRef callback;

    public SplashRectsCallback(RectsProvider.SplashResult holder, SplashRectsReceiver callback) {
        this.holder = holder;
        this.callback = callback;
    }

    public final void onRectsLoaded(List<Rect> list) {
        if (list != null && list.size() > 0) {
            holder.hasRects = true;
            holder.rects = list;
        }
        SplashRectsReceiver receiver = (SplashRectsReceiver) callback;
        boolean hasRects = holder.hasRects;
        com.melsaro.sdk.core.splash.OooO00o splash = receiver.splashAd;
        splash.义饿达 = hasRects;
        splash.忦喐弒驤();
    }


}
