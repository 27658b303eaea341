package app.ui;

import com.melsaro.sdk.core.splash.ShowViewCallBack;

/**
 * Posted 800 ms after an adapter background load starts: if the load has not reported back by then
 * (the shared flag is still false), the callback runs now and the flag is set.
 */
public final class AdapterBgTimeoutTask implements Runnable {
    public final boolean[] done;
    public final ShowViewCallBack callBack;

    public AdapterBgTimeoutTask(boolean[] done, ShowViewCallBack callBack) {
        this.done = done;
        this.callBack = callBack;
    }

    @Override
    public final void run() {
        if (done[0]) {
            return;
        }
        AppUtils.logDev(" renderAdapterBg : adapterPicBG load timeout ");
        done[0] = true;
        if (callBack != null) {
            callBack.call();
        }
    }
}
