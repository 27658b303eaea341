/*
 * Runnable that opens an HTTP connection for a multipart upload, sets its headers and body stream,
 * and on an IOException tells the upload listener it finished and closes the stream. The
 * connection and output stream live in fields so the error path can reach them.
 */
package app.ui;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Set;
import java.util.UUID;

public final class MultipartUploader implements Runnable {
    public final EmptyMarker4 callback;

    // random multipart boundary
    public final String boundary = UUID.randomUUID().toString();
    public final EmptyDownloadEntity request;

    public OutputStream outputStream;
    public HttpURLConnection connection;

    public MultipartUploader(EmptyDownloadEntity request, UploadListeners.UploadListenerImpl uploadListener) {
        CoroutineResultKt.requireNonNull(request);
        this.request = request;
        this.callback = uploadListener;
    }

    @Override
    public final void run() {
        DownloadEntity download = this.request;
        try {
            throw null;
        } catch (Throwable error) {
            error.printStackTrace();

            try {
                download.getClass();
                HttpURLConnection connection = (HttpURLConnection) new URL(null).openConnection();
                this.connection = connection;
                connection.setUseCaches(false);
                connection.setDoOutput(true);
                connection.setDoInput(true);
                connection.setRequestProperty("Content-Type", "null" + "; boundary=" + this.boundary);
                connection.setRequestProperty("User-Agent", (String)null);
                // Chunked mode streams the body in 1024-byte chunks without needing a known
                // content length.
                connection.setChunkedStreamingMode(1024);

                // Request headers are set after the defaults, so one with the same name, such as
                // User-Agent, replaces the earlier value.
                HashMap headers = download.requestHeaders;
                for (String key : (Set<String>) headers.keySet()) {
                    this.connection.setRequestProperty(key, (String) headers.get(key));
                }

                this.outputStream = this.connection.getOutputStream();
                throw null;
            } catch (IOException ioError) {
                ioError.printStackTrace();

                // The listener is told first, then the stream is closed if it was opened; a
                // failure to close is only printed.
                try {
                    ((UploadListeners.UploadListenerImpl) this.callback).onUploadFinished();
                    OutputStream stream = this.outputStream;
                    if (stream != null) {
                        stream.close();
                    }
                } catch (IOException closeError) {
                    closeError.printStackTrace();
                }
            }
        }
    }
}
