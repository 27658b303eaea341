/*
 * Sends JSON bodies as HTTP POSTs through one lazily built, shared OkHttp client and reports each
 * outcome to a JsonCallback. postJson builds the request, takes the client from getClient and
 * enqueues the call with a ResponseCallback, which OkHttp later calls on its own thread. That
 * callback reads the body and hands the listener notification to ThreadPoolHolder. Each method
 * first asks the Robust PatchProxy whether a patch handles it and returns early if so.
 */
package app.ui;

import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class HttpPoster2 extends UrlBuilder {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Holds the single client built by getClient, plus the patch redirect that getClient consults.
     */
    public static final class ClientHolder {
        public static ChangeQuickRedirect changeQuickRedirect;
        public static OkHttpClient sharedClient;
    }

    public static final class ResponseCallback implements Callback {
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * May be null, in which case the failure task runs but notifies nobody.
         */
        public final JsonCallback listener;
        /**
         * Holds the caller class when one was given, otherwise the request URL; onResponse takes
         * the URL from the call instead of this field.
         */
        public final String url;

        public ResponseCallback(JsonCallback listener, String url) {
            this.listener = listener;
            this.url = url;
        }

        @Override
        public final void onFailure(final Call call, final IOException e) {
            if (PatchProxy.proxy(new Object[]{call, e}, this, changeQuickRedirect, false, 6166,
                    new Class[]{Call.class, IOException.class}, void.class).isSupported) {
                return;
            }
            // The listener is notified from a ThreadPoolHolder task, not on OkHttp's callback
            // thread.
            ThreadPoolHolder.execute(new Runnable() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public final void run() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6170, new Class[0],
                            void.class).isSupported) {
                        return;
                    }
                    JsonCallback jsonCallback = listener;
                    if (jsonCallback != null) {
                        jsonCallback.onFailure();
                    }
                }
            });
        }

        @Override
        public final void onResponse(final Call call, final Response response) throws IOException {
            if (PatchProxy.proxy(new Object[]{call, response}, this, changeQuickRedirect, false, 6167,
                    new Class[]{Call.class, Response.class}, void.class).isSupported) {
                return;
            }
            ResponseBody body = response.body();
            if (body == null) {
                // With no body, no text is read; a SwitchArgsRunnable built from this callback and
                // 12 is scheduled instead.
                ThreadPoolHolder.execute(new SwitchArgsRunnable(this, 12));
                return;
            }

            // Comes from the request actually sent, so it stays the real URL even when a caller
            // class replaced the stored label.
            final String url = call.request().url().toString();
            // string() reads the whole body into memory on the callback thread; an IOException it
            // throws is reported to the listener as a failure.
            final String bodyText;
            try {
                bodyText = body.string();
            } catch (IOException e) {
                onFailure(call, e);
                return;
            }
            // The body text and URL are passed along with 5 to the task that runs on the pool.
            ThreadPoolHolder.execute(new SwitchArgsRunnable(this, bodyText, url, 5));
        }
    }

    public static void postJson(String url, String json, JsonCallback listener) {
        // An empty caller class keeps the request URL as the label stored in the callback.
        postJson(url, json, "", listener);
    }

    private static void postJson(String url, String json, String callerClass, JsonCallback listener) {
        if (PatchProxy.proxy(new Object[]{url, json, callerClass, listener}, null, changeQuickRedirect, true, 6157,
                new Class[]{String.class, String.class, String.class, JsonCallback.class}, void.class).isSupported) {
            return;
        }
        Request request = createJsonRequest(url, json);
        // Only the label given to ResponseCallback changes; the request was already built with the
        // original URL, so the target stays the same.
        if (!TextUtils.isEmpty(callerClass)) {
            url = callerClass;
        }

        Call call = getClient().newCall(request);
        call.enqueue(new ResponseCallback(listener, url));
    }

    /**
     * Synchronized so that concurrent first calls build only one client; later calls return that
     * instance, so every post shares its cache and connections.
     */
    private static synchronized OkHttpClient getClient() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, ClientHolder.changeQuickRedirect, true, 6171,
                new Class[0], OkHttpClient.class);
        if (result.isSupported) {
            return (OkHttpClient) result.result;
        }
        if (ClientHolder.sharedClient == null) {
            File cacheDir = AppStats.getInstance().application.getCacheDir();
            // Retries failed connections, allows 15 s to connect and 20 s each for reads and
            // writes, and caches up to 10485760 bytes (10 × 1024 × 1024) in the app's cache
            // directory.
            ClientHolder.sharedClient = new OkHttpClient.Builder()
                .retryOnConnectionFailure(true)
                .connectTimeout(15, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .cache(new Cache(cacheDir.getAbsoluteFile(), 10485760)).build();
        }

        return ClientHolder.sharedClient;
    }

    private static Request createJsonRequest(String url, String json) {
        // The body is sent as UTF-8 JSON; Request.Builder.url throws IllegalArgumentException if
        // the URL is not a valid HTTP or HTTPS URL.
        return new Request.Builder().url(url).post(
            RequestBody.Companion.create(json, MediaType.parse("application/json;charset=utf-8"))).build();
    }
}
