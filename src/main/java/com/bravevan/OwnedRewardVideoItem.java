/*
 * Wraps a reward video item so that its SDK id and tag are read from the wrapped item, while
 * showing is routed back to the owning reward video with the adapter and request id given at
 * construction. Before running its own body, each method asks PatchProxy whether a patch handles
 * the call, and returns the patched result if so.
 */
package com.bravevan;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.lang.ref.WeakReference;

public final class OwnedRewardVideoItem implements AdvanceRewardVideoItem {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final AdvanceRewardVideoItem wrappedItem;
    public final WeakReference<AdvanceRewardVideo> videoRef;
    public final BaseParallelAdapter adapter;
    public final long requestId;

    @Override
    public String getSdkId() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 671, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // With no wrapped item, an empty string is returned instead of throwing.
        if (wrappedItem == null) return "" ;

        return wrappedItem.getSdkId();
    }

    public OwnedRewardVideoItem(AdvanceRewardVideoItem item, AdvanceRewardVideo video, BaseParallelAdapter adapter,long requestId) {
        this.wrappedItem = item;
        // Weak reference, so the item does not keep the video alive; once the video is collected,
        // showAd becomes a no-op.
        this.videoRef = new WeakReference<>(video);
        this.adapter = adapter;
        this.requestId = requestId;
    }

    @Override
    public String getSdkTag() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 670, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }

        if (wrappedItem == null) return "" ;

        return wrappedItem.getSdkTag();
    }

    @Override
    public void showAd() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 672, new Class[0], void.class).isSupported) {
            return;
        }
        AdvanceRewardVideo video =  videoRef.get();
        if (video != null) {
            video.showParallelAd(adapter,requestId);
        }
    }
}
