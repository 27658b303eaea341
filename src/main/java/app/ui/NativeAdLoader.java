/*
 * Turns a loaded ad result into NativeADData wrappers and reports them to a NativeADListener, or
 * reports an error when nothing usable came back. bindContent filters each model through
 * isInvalidScene with scene 2 and wraps the rest. destroy tears the wrappers down, drops the
 * listener and then defers to the base class. The list built in bindContent is the same object
 * handed to the listener, so destroy empties the list the listener received.
 */
package app.ui;

import android.app.Application;
import android.content.Context;

import com.melsaro.sdk.core.nativ.NativeADData;
import com.melsaro.sdk.core.nativ.NativeADListener;
import com.melsaro.sdk.util.ADError;

import java.util.ArrayList;
import java.util.Iterator;

public final class NativeAdLoader extends BaseInputView {
    public NativeADListener listener;

    public ArrayList adDataList;

    @Override
    public final void destroy() {
        try {
            // Each wrapper is destroyed before the list is cleared. A throw from one wrapper stops
            // the loop and is printed, and super.destroy still runs from the finally block.
            if (this.adDataList != null) {
                if (this.adDataList.size() > 0) {
                    Iterator it = this.adDataList.iterator();
                    while (it.hasNext()) {
                        ((NativeADData) it.next()).destroy();
                    }
                }
                this.adDataList.clear();
            }
            if (this.listener != null) {
                this.listener = null;
            }
            Application application = LayoutHelper.getApplication(this.context);
            if (application != null) {
                application.unregisterActivityLifecycleCallbacks(null);
            }
        } catch (Throwable th) {
            th.printStackTrace();
        } finally {
            super.destroy();
        }
    }

    @Override
    public final void onAdError(ADError adError) {
        // Forwards SDK errors to the listener as a no-ad notification.
        AdController2.notifyNoAd(adError, this.listener);
    }

    @Override
    public final void bindContent(AdLoadResult adLoadResult) {
        try {
            // A null result, a null list and an empty list all take the same error path with code
            // 227.
            if (adLoadResult == null || adLoadResult.adList == null || adLoadResult.adList.size() == 0) {
                String str = "未获取到";
                AppUtils.logErrorRaw(str + NativeAdLoader.class.getSimpleName() + "广告信息，跳过展示。");
                ADError adError = new ADError(227, str + "自渲染广告信息");
                try {
                    AdController2.handleAdError(this, this.listener, adError);
                    return;
                } catch (Throwable th) {
                    th.printStackTrace();
                    return;
                }
            } else {
                this.adDataList = new ArrayList();
                Iterator it = adLoadResult.adList.iterator();
                while (it.hasNext()) {
                    NativeAdModel adModel = (NativeAdModel) it.next();
                    // Models rejected for scene 2 are skipped; for example, three models with one
                    // rejected yield two wrappers.
                    if (!AdController2.isInvalidScene(this, adModel, 2)) {
                        try {
                            // Failures from disableMock are ignored, so the model is still
                            // wrapped.
                            ConnectionHelper.disableMock();
                        } catch (Throwable ignored) {
                        }
                        ArrayList arrayList = this.adDataList;
                        NativeAdWrapper nativeADData = new NativeAdWrapper(this, getContext(), adModel, this);
                        arrayList.add(nativeADData);
                    }
                }
                // If every model was filtered out, the listener gets an error instead of an empty
                // list.
                if (this.adDataList.size() == 0) {
                    ADError adError = new ADError(227, "获取到的自渲染广告列表为空");
                    try {
                        AdController2.handleAdError(this, this.listener, adError);
                    } catch (Throwable th2) {
                        th2.printStackTrace();
                    }
                } else if (this.listener != null) {
                    this.listener.onADLoaded(this.adDataList);
                }
            }
        } catch (Throwable th3) {
            // Any other throwable during binding is printed and swallowed, so the caller never
            // sees it.
            th3.printStackTrace();
        }
    }

    public NativeAdLoader(Context context, String str, NativeADListener listener) {
        super(context, str);
        this.listener = listener;
        // Marks this loader with slot type 5 before any load happens.
        this.adSlotType = 5;
    }
}
