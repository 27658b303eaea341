/*
 * Lazily works out the proxies to try for one URL. An explicitly given proxy wins outright. A URI
 * with no host, or a selector that gives back null or an empty list, falls back to a direct
 * connection.
 */
package app.ui;

import java.net.Proxy;
import java.net.URI;
import java.util.List;

import kotlin.jvm.functions.Function0;

import okhttp3.HttpUrl;
import okhttp3.internal.Util;

public final class ProxyResolver extends LambdaBase<List<? extends Proxy>> implements Function0<List<? extends Proxy>> {
    public final RouteSelector client;
    public final Proxy proxy;
    public final HttpUrl url;

    public ProxyResolver(RouteSelector client, Proxy proxy, HttpUrl url) {
        super(0);
        this.client = client;
        this.proxy = proxy;
        this.url = url;
    }

    @Override
    public final List<Proxy> invoke() {
        Proxy proxy = this.proxy;
        // With a proxy already configured, the address's proxy selector is never consulted.
        if (proxy != null) {
            return ArrayUtils.listOf(proxy);
        } else {
            URI uri = this.url.uri();
            // With no host to pass to the selector, the result is a direct connection only.
            if (uri.getHost() == null) {
                return Util.immutableListOf(Proxy.NO_PROXY);
            } else {
                List<Proxy> proxyList = this.client.address.proxySelector().select(uri);
                // Falling back to NO_PROXY means this branch never returns an empty list.
                if (proxyList == null || proxyList.isEmpty()) {
                    return Util.immutableListOf(Proxy.NO_PROXY);
                }
                return Util.toImmutableList(proxyList);
            }
        }
    }
}
