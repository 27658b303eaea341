/*
 * Wraps a URL, given either as a URL object or as a non-empty string, together with a
 * HeaderProvider, which both constructors set to HeaderProvider.defaultRequest. Equality, hashing,
 * toString and digest updates all work on the URL's text, so the two constructor forms compare
 * equal when they hold the same text. toUrl percent-encodes that text lazily and caches both the
 * encoded string and the parsed URL.
 */
package app.ui;

import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.net.MalformedURLException;
import java.net.URL;
import java.security.MessageDigest;

public final class CacheableUrl implements DigestUpdatable {
    public final HeaderProvider key;
    @Nullable
    public final String stringUrl;
    @Nullable public volatile byte[] cacheBytes;
    public int hash;
    @Nullable
    public final URL originalUrl;
    @Nullable public URL parsedUrl;
    @Nullable public String safeUrlString;

    public CacheableUrl(URL url) {
        HeaderProvider headers = HeaderProvider.defaultRequest;
        MiscUtils.checkNotNull(url);
        this.originalUrl = url;
        this.stringUrl = null;
        MiscUtils.checkNotNull(headers);
        this.key = headers;
    }

    public CacheableUrl(String url) {
        HeaderProvider headers = HeaderProvider.defaultRequest;
        this.originalUrl = null;
        if (TextUtils.isEmpty(url)) {
            throw new IllegalArgumentException("Must not be null or empty");
        }
        this.stringUrl = url;
        MiscUtils.checkNotNull(headers);
        this.key = headers;
    }

    @Override
    public final boolean equals(Object object) {
        if (!(object instanceof CacheableUrl)) {
            return false;
        }
        CacheableUrl cacheableUrl = (CacheableUrl)object;
        return this.getUrlString().equals(cacheableUrl.getUrlString()) && this.key.equals(cacheableUrl.key);
    }

    @Override
    public final int hashCode() {
        // Zero marks a hash not yet computed; for example, text hash h and header hash k give
        // 31*h+k. A combined result of exactly 0 is recomputed on each call.
        if (this.hash == 0) {
            this.hash = this.getUrlString().hashCode();
            this.hash = 31 * this.hash + this.key.hashCode();
        }
        return this.hash;
    }

    @Override
    public final String toString() {
        return this.getUrlString();
    }

    @Override
    public final void updateDigest(@NonNull MessageDigest algo) {
        // The UTF-8 bytes of the URL text are built once and reused for every later digest.
        if (this.cacheBytes == null) {
            this.cacheBytes = this.getUrlString().getBytes(DigestUpdatable.UTF8_CHARSET);
        }
        algo.update(this.cacheBytes);
    }

    public final String getUrlString() {
        String urlString;
        // stringUrl is null only when the URL constructor was used, and in that case originalUrl
        // is set.
        if (this.stringUrl != null) {
            urlString = this.stringUrl;
        } else {
            URL url = this.originalUrl;
            MiscUtils.checkNotNull(url);
            urlString = url.toString();
        }
        return urlString;
    }

    public final URL toUrl() throws MalformedURLException {
        if (this.parsedUrl == null) {
            if (TextUtils.isEmpty(this.safeUrlString)) {
                String unsafeUrl = this.stringUrl;
                if (TextUtils.isEmpty(unsafeUrl)) {
                    URL url = this.originalUrl;
                    MiscUtils.checkNotNull(url);
                    unsafeUrl = url.toString();
                }
                // Characters outside the allowed set are percent-encoded, so a space becomes %20;
                // '%' is in the allowed set, so existing escapes pass through unchanged.
                this.safeUrlString = Uri.encode(unsafeUrl, "@#&=*+-_.,:!?()/~'%;$");
            }
            String safeUrl = this.safeUrlString;
            this.parsedUrl = new URL(safeUrl);
        }
        return this.parsedUrl;
    }

}
