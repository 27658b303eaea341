/*
 * RxJava Function that maps each incoming string to an ObservableSource tied to the stored
 * IdiomApp. The source is built through Observable.create, so its work runs only when something
 * subscribes.
 */
package app.ui;

import com.jaldeto.rewardmore.app.IdiomApp;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

public final class AppStringMapper implements Function {
    public final IdiomApp app;

    public AppStringMapper(IdiomApp app) {
        this.app = app;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        // The input must be a String; any other type fails here with a ClassCastException.
        String value = (String) obj;
        IdiomApp app = this.app;
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{value}, app, IdiomApp.changeQuickRedirect, false, 2681, new Class[]{String.class}, ObservableSource.class);
        // A patch that handles this method supplies the source instead. Otherwise,
        // DeviceInfoUploader receives the app and the string and runs once for each subscription.
        return proxy.isSupported ? (ObservableSource) proxy.result : Observable.create(new DeviceInfoUploader(7, app, value));
    }
}
