package app.ui;

import android.text.TextUtils;

import com.bravevan.itf.BYAbsCallBack;
import com.solraren.sdk.basic.util.BYLog;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.util.Consumer;
import com.jaldeto.rewardmore.app.IdiomApp;
import com.jaldeto.rewardmore.common.core.PreferManager;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Predicate;

/**
 * 按 kind 分派到不同实现的多用途回调
 */
public final class TypedDispatcher implements BYAbsCallBack, Consumer, Predicate, ObservableOnSubscribe {

    @Override
    public final void subscribe(ObservableEmitter observableEmitter) {
        if (!PatchProxy.proxy(new Object[]{observableEmitter}, null, IdiomApp.changeQuickRedirect, true, 2688, new Class[]{ObservableEmitter.class}, Void.TYPE).isSupported) {
            String oaid = PreferManager.getOaidStr();
            if (TextUtils.isEmpty(oaid)) {
                observableEmitter.onError(new Throwable(StringCipher.decode("", "")));
            } else {
                observableEmitter.onNext(oaid);
                observableEmitter.onComplete();
            }
        }
    }

    @Override
    public final boolean test(Object obj) {
        ApiResponse3 response = (ApiResponse3) obj;
        PatchProxyResult result = PatchProxy.proxy(new Object[]{response}, null, IdiomApp.changeQuickRedirect, true, 2691, new Class[]{ApiResponse3.class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        return !IdiomApp.updateUseMode();
    }

    public TypedDispatcher(int i) {
        this.kind = i;
    }

    @Override
    public final void accept(Object obj) {
        ((DrmSessionEventListener.EventDispatcher) obj).drmKeysLoaded();
    }

    @Override
    public final void invoke(Object obj) {
        BYLog.logInfo((String) obj);
    }

    public final int kind;
}
