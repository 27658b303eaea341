/*
 * Declares the steps of one HTTP exchange over an okhttp RealConnection: writing request headers,
 * obtaining a request body sink, flushing and finishing the request, reading response headers,
 * content length, body source and trailers, and cancelling.
 */
package app.ui;

import java.io.IOException;

import okhttp3.Headers;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.connection.RealConnection;

import okio.Sink;
import okio.Source;

public interface HttpExchange {


    RealConnection connection();

    Source openResponseBody(Response response) throws IOException;

    Headers trailers() throws IOException;

     void flushRequest() throws IOException;

     void finishRequest() throws IOException;

     Response.Builder readResponseHeaders(boolean expectContinue) throws IOException;

     long reportedContentLength(Response response) throws IOException;

     void writeRequestHeaders(Request request) throws IOException;

     Sink createRequestBody(Request request, long contentLength) throws IOException;

     void cancel();
}
