/*
 * Builds the shared API client. The constructor sets up an OkHttp client with a 10-second connect
 * timeout and CommonParamsInterceptor, points an ApiClient builder at BASE_URL, and adds a call
 * adapter on the RxJava io scheduler plus a Gson-backed converter. The result goes into the static
 * retrofit field. Robust PatchProxy checks let a loaded patch take over either the whole
 * constructor or only the creation of the converter factory.
 */
package app.ui;

import com.google.gson.Gson;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * 网络请求类
 */
public final class NetworkClient{
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final String BASE_URL = BackendUrl.apply(StringDecoder.xorTransform("", ""));

    public static NetworkClient instance;
    public static ApiClient retrofit;
    public static volatile  QuestionApi dispatcher = null;

    public NetworkClient() {
        // If a patch handles the constructor, it returns here, and this code does not assign
        // retrofit.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4479, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .addInterceptor(new CommonParamsInterceptor())
                .build();

        ApiClient.Builder builder = new ApiClient.Builder();
        Objects.requireNonNull(okHttpClient, "client == null");
        builder.callFactory = okHttpClient;
        builder.baseUrl(BASE_URL);
        Scheduler scheduler = Schedulers.io();
        // Stops with a clear message if no scheduler is available.
        if (scheduler == null) {
            throw new NullPointerException("scheduler == null");
        }
        SchedulerCallAdapterFactory callAdapter = new SchedulerCallAdapterFactory(scheduler);
        builder.callAdapterFactories.add(callAdapter);

        // 转换器工厂的创建可被热修复补丁替换
        ConverterFactory.Companion companion = ConverterFactory.Companion;
        PatchProxyResult createResult = PatchProxy.proxy(new Object[]{ApiResponse3.class}, companion, ConverterFactory.Companion.changeQuickRedirect,
                false, 4458, new Class[]{Class.class}, ConverterFactory.class);
        ConverterFactory converterFactory;
        // The one-argument creation is offered to the patch proxy first. If no patch supports it,
        // a Gson instance is made and the two-argument creation is offered instead. Only when
        // neither is patched is the factory built directly from that Gson.
        if (createResult.isSupported) {
            converterFactory = (ConverterFactory) createResult.result;
        } else {
            StringDecoder.xorTransform("", "");
            Gson gson = new Gson();
            PatchProxyResult createWithGsonResult = PatchProxy.proxy(new Object[]{gson, ApiResponse3.class}, companion,
                    ConverterFactory.Companion.changeQuickRedirect, false, 4459, new Class[]{Gson.class, Class.class}, ConverterFactory.class);
            if (createWithGsonResult.isSupported) {
                converterFactory = (ConverterFactory) createWithGsonResult.result;
            } else {
                StringDecoder.xorTransform("", "");
                converterFactory = new ConverterFactory(gson);
            }
        }
        ArrayList converterFactories = builder.converterFactories;
        Objects.requireNonNull(converterFactory, "factory == null");
        converterFactories.add(converterFactory);
        // The converter must be added before build so the client includes it. Each construction
        // overwrites the static field.
        retrofit = builder.build();
    }
}
