/*
 * Refreshes a placement's supplier list in the background. It builds a request model from the
 * adspot and the fromCache flag, and sends it through AdvanceNetManger.requestSupplierList. The
 * callback stores the returned model with AdvanceUtil.saveElevenData and then records the save
 * time through BYSPUtil.
 */
package com.bravevan;

import com.bravevan.model.AdvanceReqModel;
import com.bravevan.model.ElevenModel;
import com.bravevan.net.AdvanceNetManger;
import com.bravevan.utils.AdvanceUtil;
import com.bravevan.itf.BYAbsCallBack;
import com.solraren.sdk.basic.util.BYSPUtil;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class AdvanceBaseAdspot$13 implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final AdvanceBaseAdspot adspot;
    /**
     * Passed unchanged to buildRequestModel; this runnable reads it nowhere else.
     */
    public final boolean fromCache;

    public AdvanceBaseAdspot$13(AdvanceBaseAdspot advanceBaseAdspot, boolean z) {
        this.adspot = advanceBaseAdspot;
        this.fromCache = z;
    }

    public void run() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 401, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        try {
            // Declared final so that the callback can pass the same request model to
            // saveElevenData.
            final AdvanceReqModel buildRequestModel = AdvanceBaseAdspot.buildRequestModel(this.adspot, this.fromCache);
            AdvanceNetManger.requestSupplierList(buildRequestModel, new BYAbsCallBack<ElevenModel>() {
                public static ChangeQuickRedirect changeQuickRedirect;

                public void invoke(ElevenModel elevenModel) {
                    if (PatchProxy.proxy(new Object[]{elevenModel}, this, changeQuickRedirect, false, 402, new Class[]{ElevenModel.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    AdvanceUtil.saveElevenData(elevenModel, buildRequestModel);
                    // The key is per placement (the prefix plus placementId), and the value is
                    // System.currentTimeMillis written as a decimal string.
                    BYSPUtil.saveString("delayRequestSupplierForCache_reqtime:" + AdvanceBaseAdspot$13.this.adspot.placementId, "" + System.currentTimeMillis());
                }
            });
        } catch (Throwable th) {
            // Errors thrown while building or sending the request are printed and not rethrown.
            th.printStackTrace();
        }
    }
}
