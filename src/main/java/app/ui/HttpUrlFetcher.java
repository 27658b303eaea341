/*
 * Loads an image url's bytes through HttpURLConnection and gives the stream to Glide's callback.
 * It follows 3xx responses itself, one connection at a time, and closes each old connection before
 * the next hop. Any failure reaches the callback as an IOException.
 */
package app.ui;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.util.ContentLengthInputStream;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

/**
 * Fetches the stream of a {@link CacheableUrl} over HTTP with the url's headers, following up to
 * five redirects; both timeouts are the given milliseconds.
 */
public final class HttpUrlFetcher implements DataFetcher2<InputStream> {
    public static final int MAXIMUM_REDIRECTS = 5;
    public final CacheableUrl url;
    public final int timeout;
    public HttpURLConnection urlConnection;
    public InputStream stream;
    public volatile boolean isCancelled;

    public HttpUrlFetcher(CacheableUrl url, int timeout) {
        this.url = url;
        this.timeout = timeout;
    }

    @Override
    public final void loadData(@NonNull Priority priority, @NonNull DataCallback<? super InputStream> callback) {
        try {
            // The headers come from the url's key and are sent again on every redirect hop.
            callback.onDataReady(loadDataWithRedirects(url.toUrl(), 0, null, url.key.getHeaders()));
        } catch (IOException e) {
            if (Log.isLoggable("HttpUrlFetcher", 3)) {
                Log.d("HttpUrlFetcher", "Failed to load data for url", e);
            }
            callback.onLoadFailed(e);
        }
    }

    public final InputStream loadDataWithRedirects(URL target, int redirects, URL lastUrl, Map<String, String> headers) throws IOException {
        // The first call has a count of 0, so hops 0 to 4 may redirect and the sixth request
        // throws.
        if (redirects >= MAXIMUM_REDIRECTS) {
            throw new IOException("Too many (> " + MAXIMUM_REDIRECTS + ") redirects!");
        }
        // Only the previous hop is compared, so a loop through two or more URLs is stopped by the
        // count, not by this check.
        if (lastUrl != null && target.toString().equals(lastUrl.toString())) {
            throw new IOException("In re-direct loop");
        }
        urlConnection = (HttpURLConnection) target.openConnection();
        for (Map.Entry<String, String> header : headers.entrySet()) {
            urlConnection.addRequestProperty(header.getKey(), header.getValue());
        }
        urlConnection.setConnectTimeout(timeout);
        urlConnection.setReadTimeout(timeout);
        urlConnection.setUseCaches(false);
        urlConnection.setDoInput(true);
        // Redirects are followed here, so that the redirect count is bounded.
        urlConnection.setInstanceFollowRedirects(false);
        urlConnection.connect();
        stream = urlConnection.getInputStream();
        // A cancel that arrives during connect ends the load with a null stream, which is what the
        // callback then receives.
        if (isCancelled) {
            return null;
        }
        int statusCode = urlConnection.getResponseCode();
        // Integer division groups the codes by class; for example 204 / 100 = 2.
        if (statusCode / 100 == 2) {
            if (TextUtils.isEmpty(urlConnection.getContentEncoding())) {
                // The length is checked only for unencoded bodies, because with gzip or similar
                // the Content-Length counts the encoded bytes.
                stream = ContentLengthInputStream.obtain(urlConnection.getInputStream(), urlConnection.getContentLength());
            } else {
                stream = urlConnection.getInputStream();
            }
            return stream;
        }
        if (statusCode / 100 == 3) {
            String location = urlConnection.getHeaderField("Location");
            if (TextUtils.isEmpty(location)) {
                throw new IOException("Received empty or null redirect url");
            }
            // Resolves a relative Location against the current URL, so "/img.png" keeps the
            // current host.
            URL redirectUrl = new URL(target, location);
            // Closes this hop's stream and connection before the next one opens.
            cleanup();
            return loadDataWithRedirects(redirectUrl, redirects + 1, target, headers);
        }
        // HttpURLConnection returns -1 when the response has no valid status line.
        if (statusCode == -1) {
            throw new IOException("Http request failed with status code: -1");
        }
        throw new IOException(urlConnection.getResponseMessage() + ", status code: " + statusCode);
    }

    @Override
    public final void cleanup() {
        if (stream != null) {
            try {
                stream.close();
            } catch (IOException ignored) {
            }
        }
        if (urlConnection != null) {
            urlConnection.disconnect();
        }
        urlConnection = null;
    }

    @Override
    public final void cancel() {
        // Volatile, so the loading thread sees the flag after the connect returns.
        isCancelled = true;
    }

    @NonNull
    @Override
    public final Class<InputStream> getDataClass() {
        return InputStream.class;
    }

    @NonNull
    @Override
    public final DataSource3 getDataSource() {
        return DataSource3.REMOTE;
    }
}
