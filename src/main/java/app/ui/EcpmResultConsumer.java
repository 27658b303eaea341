/*
 * Turns one configuration response into a single result on the RxJava emitter it was built with.
 * accept first asks the PatchProxy hook; when the hook reports isSupported, nothing else runs and
 * nothing is emitted. Otherwise, a response that has a result has its config stored in
 * IdiomApp.appConfig and the default MMKV store, followed by calls into PreferManager and
 * AppSettings. It then emits one string and completes; a null response or null result fails the
 * stream instead.
 */
package app.ui;

import com.jaldeto.rewardmore.app.IdiomApp;
import com.jaldeto.rewardmore.common.core.PreferManager;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.tencent.mmkv.MMKV;

import io.reactivex.ObservableEmitter;
import io.reactivex.functions.Consumer;

public final class EcpmResultConsumer implements Consumer {

    /**
     * Receives either onNext followed by onComplete, or onError, from each accept call that passes
     * the PatchProxy check.
     */
    public final ObservableEmitter emitter;

    @Override
    public final void accept(Object obj) {
        ApiResponse4 it = (ApiResponse4) obj;
        Object[] objArr = {this.emitter, it};
        ChangeQuickRedirect changeQuickRedirect2 = IdiomApp.changeQuickRedirect;
        Class[] clsArr = {ObservableEmitter.class, ApiResponse4.class};
        // The body runs only when the proxy call reports isSupported as false.
        if (!PatchProxy.proxy(objArr, null, changeQuickRedirect2, true, 2684, clsArr, Void.TYPE).isSupported) {
            if (it != null && it.getResult() != null) {
                boolean isValid = ((ConfigResponse) it.getResult()).isValid();
                Logger3.d(XorCipher.xorTransform("", ""), XorCipher.xorTransform("", "") + isValid);
                // The config is assigned to the shared static field before it is persisted and
                // before the PreferManager and AppSettings calls that follow.
                IdiomApp.appConfig = ((ConfigResponse) it.getResult()).getConfig();
                MMKV.defaultMMKV().encode(XorCipher.xorTransform("", ""), IdiomApp.appConfig);
                PreferManager.resolveUserEcpmStatusIfReady();
                XorCipher.xorTransform("", "");
                AppSettings.getConfig();
                XorCipher.xorTransform("", "");
                PreferManager.getUserMaxEcpm();
                XorCipher.xorTransform("", "");
                ChangeQuickRedirect changeQuickRedirect4 = AppInit.changeQuickRedirect;
                // Both branches emit once and complete, so the only difference between them is the
                // string passed to onNext.
                if (isValid) {
                    this.emitter.onNext(XorCipher.xorTransform("", ""));
                    this.emitter.onComplete();
                } else {
                    this.emitter.onNext(XorCipher.xorTransform("", ""));
                    this.emitter.onComplete();
                }
            } else {
                // A null response or a missing result ends the stream with an error carrying no
                // cause.
                this.emitter.onError(new Throwable(XorCipher.xorTransform("", "")));
            }
        }
    }

    public EcpmResultConsumer(ObservableEmitter observableEmitter) {
        this.emitter = observableEmitter;
    }
}
