/*
 * A WorkManager worker that downloads a list of video URLs into the on-disk SimpleCache so later
 * playback can read them locally. doWork reads the URL array from its input data, builds a cache
 * data source whose upstream is a plain HTTP factory, stores it in a field, then caches each URL
 * in turn with CacheWriter. The static cache is created when the class initializes, uses
 * NoOpCacheEvictor so nothing is evicted automatically, and is the same cache CacheFactoryProvider
 * reads from.
 */
package com.drabelix.question.helper;

import android.content.Context;
import android.net.Uri;

import androidx.work.CoroutineWorker;
import androidx.work.WorkerParameters;

import com.google.android.exoplayer2.database.StandaloneDatabaseProvider;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.DefaultDataSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import com.google.android.exoplayer2.upstream.cache.CacheWriter;
import com.google.android.exoplayer2.upstream.cache.NoOpCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;
import com.jaldeto.rewardmore.app.IdiomApp;

import java.io.File;

import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import app.ui.XorCipher;

public final class PreLoadVideoWork extends CoroutineWorker {

    public final Context appContext;
    public CacheDataSource cacheSource;
    public DefaultHttpDataSource.Factory httpFactory;

    public PreLoadVideoWork(Context context, WorkerParameters params) {
        super(context, params);
        appContext = context;
    }

    @Override
    public Object doWork(Continuation<? super Result> continuation) {
        try {
            // A missing key yields null, which is treated below as nothing to do.
            final String[] urls = getInputData().getStringArray(KEY_VIDEO_URLS);

            // Allows redirects that switch between http and https.
            DefaultHttpDataSource.Factory httpDataSourceFactory = new DefaultHttpDataSource.Factory()
                    .setAllowCrossProtocolRedirects(true);
            this.httpFactory = httpDataSourceFactory;

            // Consumer: CacheDataSource
            DefaultDataSource.Factory defaultDataSourceFactory = new DefaultDataSource.Factory(appContext, httpDataSourceFactory);
            CacheDataSource.Factory cacheSourceFactory = new CacheDataSource.Factory()
                    .setCache(cache);

            // The upstream is the HTTP factory itself, so only http(s) URLs can be fetched.
            cacheSourceFactory = cacheSourceFactory
                    .setUpstreamDataSourceFactory(httpFactory);
            // Must be set before preloadUrl runs, because preloadUrl reads it from this field.
            this.cacheSource = cacheSourceFactory
                    .createDataSource();

            if (urls != null) {
                // URLs are cached one after another on the worker's thread; preloadUrl catches its
                // own errors, so one bad URL does not stop the rest.
                for (String url : urls) {
                    preloadUrl(url);
                }
            }
            Result success = Result.success();
            return success;
        } catch (Exception e) {
            Result failure = Result.failure();
            return failure;
        }
    }

    /**
     * The DataSpec has no position or length, so CacheWriter.cache fetches the whole resource,
     * blocking until done and skipping ranges already in the cache.
     */
    public void preloadUrl(String url) {
        DataSpec dataSpec = new DataSpec(Uri.parse(url));

        // Progress reports are ignored.
        CacheWriter.ProgressListener listener = (requestLength, bytesAlreadyCached, newBytesCached) -> {
        };

        try {
            CacheDataSource cacheDataSource = cacheSource;
            // A null temporary buffer lets CacheWriter allocate its own.
            CacheWriter cacheWriter = new CacheWriter(cacheDataSource, dataSpec, null, listener);
            cacheWriter.cache();
        } catch (Throwable e) {
            // The throwable is wrapped and discarded, so a failed URL does not fail the job.
            ResultKt.createFailure(e);
        }
    }

    /**
     * Input key for the URL array; the enqueuing side must write the array under this same key.
     */
    public static final String KEY_VIDEO_URLS = XorCipher.xorDecrypt("", "");


    public static final Companion COMPANION = new Companion();
    /**
     * SimpleCache allows one instance per directory, so this single static instance serves both
     * preloading and playback.
     */
    public static final SimpleCache cache = new SimpleCache(
            new File(IdiomApp.instance.getExternalCacheDir(), XorCipher.xorDecrypt("", "")),
            new NoOpCacheEvictor(),
            new StandaloneDatabaseProvider(IdiomApp.instance)
    );

    public static final class Companion {
    }
}
