/*
 * Builds the cache-backed data source factory for playback: an OkHttp client with proxies turned
 * off feeds the upstream factory, and reads and writes both go through the SimpleCache held in
 * PreLoadVideoWork, so bytes the preload worker already fetched can be served from disk.
 */
package com.drabelix.question.helper;

import com.google.android.exoplayer2.ext.okhttp.OkHttpDataSource;
import com.google.android.exoplayer2.upstream.cache.CacheDataSink;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;

import java.net.Proxy;

import kotlin.jvm.functions.Function0;

import okhttp3.OkHttpClient;

public final class CacheFactoryProvider implements Function0<CacheDataSource.Factory> {

    public static final CacheFactoryProvider INSTANCE = new CacheFactoryProvider();

    @Override
    public CacheDataSource.Factory invoke() {
        // Each invoke call creates a new client and factory; nothing is stored on this instance.
        OkHttpClient okHttpClient = new OkHttpClient().newBuilder()
                .proxy(Proxy.NO_PROXY)
                .build();

        OkHttpDataSource.Factory httpSourceFactory = new OkHttpDataSource.Factory(okHttpClient);
        CacheDataSink.Factory cacheSinkFactory = new CacheDataSink.Factory().setCache(PreLoadVideoWork.cache);

        return new CacheDataSource.Factory().setCache(PreLoadVideoWork.cache)
                .setCacheWriteDataSinkFactory(cacheSinkFactory)
                .setUpstreamDataSourceFactory(httpSourceFactory);
    }
}
