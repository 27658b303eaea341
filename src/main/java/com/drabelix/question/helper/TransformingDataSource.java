/*
 * Wraps an upstream DataSource so that each buffer read is passed, with a process-wide integer
 * key, to Ijfas.xxx before ExoPlayer's extractors see it. MediaPlayerView builds it through the
 * nested factory around a cache-backed source. The key is loaded once, in the static initializer,
 * from a string field found by reflection.
 */
package com.drabelix.question.helper;

import android.net.Uri;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.TransferListener;
import com.jaldeto.rewardmore.utils.Ijfas;

import java.io.IOException;

import app.ui.XorCipher;

public final class TransformingDataSource implements DataSource {

    public final DataSource upstream;
    public DataSpec dataSpec;

    public TransformingDataSource(DataSource upstream) {
        this.upstream = upstream;
    }

    /**
     * Registered listeners receive no transfer events through this wrapper.
     */
    @Override
    public void addTransferListener(TransferListener transferListener) {
        // No-op
    }

    @Override
    public long open(DataSpec dataSpec) throws IOException {
        // Kept for getUri, which can only be called after open.
        this.dataSpec = dataSpec;
        upstream.open(dataSpec);
        // Reports the spec's length rather than upstream's return value; for an open-ended spec
        // this is C.LENGTH_UNSET.
        return dataSpec.length;
    }

    @Override
    public int read(byte[] buffer, int offset, int readLength) throws IOException {
        int read = upstream.read(buffer, offset, readLength);
        // The same buffer, offset and readLength given to upstream are passed on, together with
        // the static key.
        Ijfas.xxx(buffer, offset, readLength, cipherKey);
        return read;
    }

    @Override
    public Uri getUri() {
        return dataSpec.uri;
    }

    @Override
    public void close() throws IOException {
        upstream.close();
    }

    /**
     * Every source it creates shares the one upstream instance passed in.
     */
    public static final class TransformingDataSourceFactory implements DataSource.Factory {
        public final DataSource upstream;

        public TransformingDataSourceFactory(DataSource upstream) {
            this.upstream = upstream;
        }

        @Override
        public DataSource createDataSource() {
            return new TransformingDataSource(upstream);
        }
    }

    public static final int cipherKey;

    // The key is read reflectively from a static String field; it stays 0 if the lookup fails
    static {
        int parsedKey = 0;
        try {
            Class<?> cls = Class.forName(XorCipher.xorDecrypt("", ""));
            // Passing cls to get is harmless because the instance argument is ignored for a static
            // field.
            String str = (String) cls.getDeclaredField(XorCipher.xorDecrypt("", "")).get(cls);
            // NumberFormatException is not caught here, so a non-numeric value would fail class
            // initialization.
            parsedKey = Integer.parseInt(str);
        } catch (ClassNotFoundException | NoSuchFieldException | IllegalAccessException ignored) {
        }
        cipherKey = parsedKey;
    }
}
