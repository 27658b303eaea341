// Stand-in for ByteDance ads-convert's OAID fetcher com.bytedance.ads.convert.flat.oaid.IdFetcher: no provider, so it is not enabled and gives no OAID.
package com.bytedance.ads.convert.flat.oaid;

import android.content.Context;

import java.util.Map;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicBoolean;

import app.ui.OaidInfo;
import com.bytedance.ads.convert.flat.k.OooO00o;
import com.bytedance.ads.convert.flat.k.b;

public class IdFetcher extends b {
    public final OooO00o provider;
    public final boolean enabled;
    public final AtomicBoolean started = new AtomicBoolean(false);
    public Future<OaidInfo> future;

    public IdFetcher(Builder builder) {
        super(builder.context);
        this.provider = null;
        this.enabled = provider != null;
    }

    /** The current result: the stored one until a fetch gives a fresh one. */
    public OaidInfo getResult() {
        return 旞莍癡;
    }

    public static void putValue(Map<String, String> map, String key, String value) {
        if (value != null) {
            map.put(key, value);
        }
    }

    public static class Builder {
        public final Context context;

        public Builder(Context context) {
            this.context = context;
        }
    }
}
