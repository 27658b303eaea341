/*
 * Produces the chat screen's MessageAdapter on demand. ChatActivity hands the shared INSTANCE to
 * AppUtils.newSafeLazy, which calls invoke when the adapter is first needed. invoke returns a new
 * MessageAdapter unless a patch at either of its two gates returns one.
 */
package com.jaldeto.rewardmore.ui.group;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import kotlin.jvm.functions.Function0;

import app.ui.LambdaBase;
import app.ui.MessageAdapter;

public final class ChatAdapterCreator extends LambdaBase implements Function0 {
    /**
     * Holds no state, so this single shared instance serves every ChatActivity.
     */
    public static final ChatAdapterCreator INSTANCE = new ChatAdapterCreator();
    public static ChangeQuickRedirect changeQuickRedirect;

    public ChatAdapterCreator() {
        super(0);
    }

    @Override
    public final Object invoke() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5256, new Class[0], Object.class);
        if (patchProxyResult.isSupported) {
            return patchProxyResult.result;
        }
        // Inner gate for the typed adapter creation, separate from the outer gate on invoke
        // itself.
        PatchProxyResult adapterResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5255, new Class[0], MessageAdapter.class);
        return adapterResult.isSupported ? (MessageAdapter) adapterResult.result : new MessageAdapter();
    }
}
