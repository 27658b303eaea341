/*
 * Holds the state for walking the routes to one OkHttp Address: the proxies, a cursor into them,
 * the socket addresses and routes set aside for later. Proxy selection runs in the constructor,
 * between proxySelectStart and proxySelectEnd events on the listener, and the cursor starts at
 * zero. The nested RouteList walks a fixed list of routes with its own cursor.
 */
package app.ui;

import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Address;
import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.HttpUrl;
import okhttp3.Route;
import okhttp3.internal.connection.RealCall;
import okhttp3.internal.connection.RouteDatabase;

public final class RouteSelector {
    public final Address address;
    public final RouteDatabase routeDatabase;
    public final Call call;
    public final EventListener eventListener;
    /**
     * Starts as the shared empty list, so size checks work before any selection result is stored.
     */
    public List<? extends Proxy> proxies = (List)EmptyList.INSTANCE;
    public int nextProxyIndex;
    public List<? extends InetSocketAddress> inetSocketAddresses = (List)EmptyList.INSTANCE;
    public final ArrayList<Route> postponedRoutes = new ArrayList<>();

    public RouteSelector(Address address, RouteDatabase routeDatabase, RealCall call, EventListener eventListener) {
        this.address = address;
        this.routeDatabase = routeDatabase;
        this.call = call;
        this.eventListener = eventListener;
        final HttpUrl url = this.address.url();
        final Proxy proxy = this.address.proxy();
        ProxyResolver selection = new ProxyResolver(this, proxy, url);
        RouteSelector.this.eventListener.proxySelectStart(RouteSelector.this.call, url);
        List selected = this.proxies = selection.invoke();
        RouteSelector.this.nextProxyIndex = 0;
        RouteSelector.this.eventListener.proxySelectEnd(RouteSelector.this.call, url, selected);
    }

    public final boolean hasNext() {
        boolean result;
        // The XOR with true turns the second test into postponedRoutes.isEmpty(). The result is
        // false only when every proxy is used and nothing is postponed, so with two proxies, index
        // 2 and one postponed route it is still true.
        if(this.nextProxyIndex >= this.proxies.size() && !this.postponedRoutes.isEmpty() ^ true) {
            result = false;
        } else {
            result = true;
        }

        return result;
    }


    public static final class RouteList {
        public final List<Route> routes;
        public int nextIndex;

        public RouteList(ArrayList routes) {
            this.routes = routes;
        }

        public final boolean hasNext() {
            boolean result;
            if(this.nextIndex < this.routes.size()) {
                result = true;
            } else {
                result = false;
            }

            return result;
        }
    }
}
