/*
 * RxJava function that turns a parameter map into the observable for the reportConfig API call,
 * unless a Robust patch supplies the result.
 */
package app.ui;

import com.jaldeto.rewardmore.app.IdiomApp;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.Map;

public final class MapToObservable implements Function {
    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        Map map = (Map) obj;
        // Lets a Robust patch replace this call.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{map}, null, IdiomApp.changeQuickRedirect, true, 2677,
                new Class[]{Map.class}, ObservableSource.class);
        // The patch hook is static (null target, true flag) on the IdiomApp redirect field;
        // without a patch the request goes through the shared HttpClientHolder API.
        return result.isSupported ? (ObservableSource) result.result : HttpClientHolder.getInstance().getApi().reportConfig(map);
    }
}
