/*
 * Finds a healthy connection for the request, creates a codec on it, records that codec on the
 * call, and then hands request, call, codec and connection to the next step of the chain.
 */
package app.ui;

import java.io.IOException;

import okhttp3.internal.connection.RouteException;

public final class HttpInterceptor implements Interceptor2 {
    public final HttpClientConfig client;

    public HttpInterceptor(HttpClientConfig httpClientConfig) {
        this.client = httpClientConfig;
    }

    @Override
    public final Response2 intercept(Interceptor2.Chain chain) throws IOException {
        // The chain must be a RealChain; any other implementation fails here with
        // ClassCastException.
        RealChain realChain = (RealChain) chain;
        HttpRequest request = realChain.request;
        Connection call = realChain.connection;
        // Requests other than GET get the more thorough connection health check.
        boolean doExtensiveHealthChecks = !request.method.equals("GET");
        HttpClientConfig clientConfig = this.client;
        RealChain chainImpl = (RealChain) chain;
        int connectTimeout = chainImpl.connectTimeout;
        int readTimeout = chainImpl.readTimeout;
        int writeTimeout = chainImpl.writeTimeout;
        int pingInterval = clientConfig.pingInterval;
        boolean retryOnConnectionFailure = clientConfig.retryOnConnectionFailure;
        Frame codec;
        try {
            codec = call.findHealthyConnection(connectTimeout, readTimeout, writeTimeout, pingInterval, retryOnConnectionFailure, doExtensiveHealthChecks)
                    .newCodec(clientConfig, (RealChain) chain, call);
            // The codec is stored under the call's lock, so code that reads activeCodec under the
            // same lock sees it.
            synchronized (call.lock) {
                call.activeCodec = codec;
            }
        } catch (IOException e) {
            // A failure to find or set up the connection surfaces as RouteException rather than as
            // a plain IOException.
            throw new RouteException(e);
        }
        return realChain.proceed(request, call, codec, call.currentConnection());
    }
}
