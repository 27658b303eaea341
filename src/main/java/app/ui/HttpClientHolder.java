/*
 * Builds one shared API client over OkHttp with a 10-second connect timeout, a common-params
 * interceptor, a call adapter on the io scheduler and a Gson converter, then hands out a ConfigApi
 * created from it. The constructor assigns the static retrofit field, so getInstance has to run
 * before getApi can create anything. Each method first asks PatchProxy whether a hot patch handles
 * the call, and if so returns the patch result and skips its own body.
 */
package app.ui;

import com.google.gson.Gson;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public final class HttpClientHolder {

    public static HttpClientHolder instance;
    public static ApiClient retrofit;
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final String baseUrl = BackendUrl.apply(StringCodec.decode("",
            ""));
    /**
     * Volatile so a ConfigApi published by one thread is seen by other threads; it is created on
     * the first getApi call.
     */
    public static volatile ConfigApi api = null;

    public final ConfigApi getApi() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4473, new Class[0], ConfigApi.class);
        if (proxy.isSupported) {
            return (ConfigApi) proxy.result;
        }
        if (api == null) {
            synchronized (ConfigApi.class) {
                api = (ConfigApi) retrofit.create(ConfigApi.class);
            }
        }
        return api;
    }

    public HttpClientHolder() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4472, new Class[0], Void.TYPE).isSupported) {
            OkHttpClient client = new OkHttpClient.Builder().connectTimeout(10, TimeUnit.SECONDS).addInterceptor(new CommonParamsInterceptor()).build();
            ApiClient.Builder retrofitBuilder = new ApiClient.Builder();
            retrofitBuilder.client = Objects.requireNonNull(client, "client == null");
            retrofitBuilder.baseUrl(baseUrl);
            Scheduler scheduler = Schedulers.io();
            // A null scheduler throws NullPointerException and leaves retrofit unset.
            if (scheduler != null) {
                SchedulerCallAdapterFactory rxJavaFactory = new SchedulerCallAdapterFactory(scheduler);
                retrofitBuilder.callAdapterFactories.add(rxJavaFactory);
                Gson gson = new Gson();
                ConverterFactory gsonFactory = new ConverterFactory(gson);
                retrofitBuilder.converterFactories.add(gsonFactory);
                // Stored in a static field, so each new holder replaces the client built by an
                // earlier one.
                retrofit = retrofitBuilder.build();
                return;
            }
            throw new NullPointerException("scheduler == null");
        }
    }

    public static HttpClientHolder getInstance() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], (Object) null, changeQuickRedirect, true, 4471, new Class[0], HttpClientHolder.class);
        if (proxy.isSupported) {
            return (HttpClientHolder) proxy.result;
        }
        // The outer test skips the lock once the holder exists; the inner test keeps a second
        // waiting thread from building another holder.
        if (instance == null) {
            synchronized (HttpClientHolder.class) {
                if (instance == null) {
                    HttpClientHolder httpClientHolder = new HttpClientHolder();
                    instance = httpClientHolder;
                    return httpClientHolder;
                }
            }
        }
        return instance;
    }
}
