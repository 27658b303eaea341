package app.ui;

import com.melsaro.sdk.thirdParty.videocache.f;

import java.io.InputStream;
import java.net.URL;

/**
 * Caches one URL through its cache proxy by reading the proxy's address of it to the end, the
 * way the proxy stores what it serves. resultCallback, when given, gets 1 on success and 0 on
 * failure.
 */
public final class CacheTask implements Runnable {
    public final f cacheProxy;
    public final String url;
    public final CacheResultCallback resultCallback;

    public CacheTask(f cacheProxy, String url, CacheResultCallback resultCallback) {
        this.cacheProxy = cacheProxy;
        this.url = url;
        this.resultCallback = resultCallback;
    }

    @Override
    public void run() {
        int result = 0;
        try (InputStream in = new URL(cacheProxy.肌緭(url)).openStream()) {
            byte[] buffer = new byte[8192];
            while (in.read(buffer) != -1) {
                // Read through; the proxy keeps the bytes.
            }
            result = 1;
        } catch (Throwable e) {
            e.printStackTrace();
        }
        if (resultCallback != null) {
            resultCallback.invoke(result);
        }
    }
}
