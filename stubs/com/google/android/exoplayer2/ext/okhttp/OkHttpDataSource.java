// Stand-in for ExoPlayer's extension-okhttp OkHttpDataSource (no registry serves it for 2.19.1): reads http(s) through the given OkHttp client.
package com.google.android.exoplayer2.ext.okhttp;

import android.net.Uri;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.upstream.BaseDataSource;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.HttpUtil;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Unlike ExoPlayer's class, this one implements only DataSource, not HttpDataSource, so it has no
 * request-property setters and no response headers.
 */
public class OkHttpDataSource extends BaseDataSource {

    /**
     * ExoPlayer's factory also takes a user agent, cache control and default request properties;
     * this one takes only the call factory.
     */
    public static final class Factory implements DataSource.Factory {
        private final Call.Factory callFactory;

        public Factory(Call.Factory callFactory) {
            this.callFactory = callFactory;
        }

        @Override
        public OkHttpDataSource createDataSource() {
            return new OkHttpDataSource(callFactory);
        }
    }

    private final Call.Factory callFactory;
    private Response response;
    private InputStream responseStream;
    private boolean opened;
    private long bytesToRead;
    private long bytesRead;

    OkHttpDataSource(Call.Factory callFactory) {
        super(true);
        this.callFactory = callFactory;
    }

    @Override
    public long open(DataSpec dataSpec) throws IOException {
        bytesRead = 0;
        transferInitializing(dataSpec);
        // The request here is always a GET, and the spec's HTTP method and body are ignored,
        // whereas ExoPlayer sends them.
        Request.Builder builder = new Request.Builder().url(dataSpec.uri.toString());
        for (Map.Entry<String, String> header : dataSpec.httpRequestHeaders.entrySet()) {
            builder.header(header.getKey(), header.getValue());
        }
        String range = HttpUtil.buildRangeRequestHeader(dataSpec.position, dataSpec.length);
        if (range != null) {
            builder.header("Range", range);
        }
        if (!dataSpec.isFlagSet(DataSpec.FLAG_ALLOW_GZIP)) {
            builder.header("Accept-Encoding", "identity");
        }
        response = callFactory.newCall(builder.build()).execute();
        // A non-2xx reply throws a plain IOException here, where ExoPlayer throws
        // HttpDataSource.InvalidResponseCodeException carrying the code and headers.
        if (!response.isSuccessful()) {
            int code = response.code();
            closeConnection();
            throw new IOException("Response code: " + code);
        }
        responseStream = response.body().byteStream();
        // A server that ignores the range answers 200 from the start: skip up to the position.
        long bytesToSkip = response.code() == 200 && dataSpec.position != 0 ? dataSpec.position : 0;
        if (dataSpec.length != C.LENGTH_UNSET) {
            bytesToRead = dataSpec.length;
        } else {
            long contentLength = response.body().contentLength();
            bytesToRead = contentLength != -1 ? contentLength - bytesToSkip : C.LENGTH_UNSET;
        }
        opened = true;
        transferStarted(dataSpec);
        while (bytesToSkip > 0) {
            long skipped = responseStream.skip(bytesToSkip);
            if (skipped <= 0) {
                closeConnection();
                throw new IOException("Could not skip to position " + dataSpec.position);
            }
            bytesToSkip -= skipped;
        }
        return bytesToRead;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        if (length == 0) {
            return 0;
        }
        if (bytesToRead != C.LENGTH_UNSET) {
            long bytesRemaining = bytesToRead - bytesRead;
            if (bytesRemaining == 0) {
                return C.RESULT_END_OF_INPUT;
            }
            length = (int) Math.min(length, bytesRemaining);
        }
        int read = responseStream.read(buffer, offset, length);
        if (read == -1) {
            return C.RESULT_END_OF_INPUT;
        }
        bytesRead += read;
        bytesTransferred(read);
        return read;
    }

    @Override
    public Uri getUri() {
        return response == null ? null : Uri.parse(response.request().url().toString());
    }

    @Override
    public void close() {
        if (opened) {
            opened = false;
            transferEnded();
        }
        closeConnection();
    }

    private void closeConnection() {
        if (response != null) {
            response.close();
            response = null;
        }
        responseStream = null;
    }
}
