/*
 * Adapts TLS socket handling to Android by building, once at construction, an ordered list of the
 * socket adapters this device supports, then handing each socket or socket factory to the first
 * adapter that claims it. findTrustManager, configureTls and getSelectedProtocol each scan that
 * list in order and yield null or do nothing when no adapter matches. Certificate chain cleaning
 * uses the platform X509TrustManagerExtensions when it accepts the trust manager, otherwise the
 * superclass behavior. Per-host cleartext decisions go to the system network security policy.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.net.http.X509TrustManagerExtensions;
import android.os.Build;
import android.security.NetworkSecurityPolicy;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import kotlin.collections.ArraysKt;
import okhttp3.Protocol;
import okhttp3.internal.platform.android.Android10SocketAdapter;
import okhttp3.internal.platform.android.AndroidCertificateChainCleaner;
import okhttp3.internal.platform.android.AndroidSocketAdapter;
import okhttp3.internal.platform.android.BouncyCastleSocketAdapter;
import okhttp3.internal.platform.android.ConscryptSocketAdapter;
import okhttp3.internal.platform.android.DeferredSocketAdapter;
import okhttp3.internal.platform.android.SocketAdapter;
import okhttp3.internal.tls.CertificateChainCleaner;

public final class AndroidTlsProvider extends Platform {
    public static final ProviderInstance instance = new ProviderInstance();
    /**
     * True only when the Android 10 adapter is supported and the device runs API 29 or higher;
     * computed once when the class loads.
     */
    public static final boolean supportsCleartextCheck;
    /**
     * Holds only the adapters that reported support at construction, in preference order; lookups
     * stop at the first match, so order decides which adapter wins when several match.
     */
    public final ArrayList providers;

    static {
        supportsCleartextCheck = Android10SocketAdapter.Companion.isSupported() && Build.VERSION.SDK_INT >= 29;
    }

    public static final class ProviderInstance {
    }

    public AndroidTlsProvider() {
        Android10SocketAdapter platformProvider;
        // Preference order is the platform Android 10 adapter first, then the deferred Play
        // provider, Conscrypt and BouncyCastle adapters.
        SocketAdapter[] candidates = new SocketAdapter[4];
        // Same test as supportsCleartextCheck; when it fails the slot stays null and filterNotNull
        // below drops it.
        if (Android10SocketAdapter.Companion.isSupported() && Build.VERSION.SDK_INT >= 29) {
            platformProvider = new Android10SocketAdapter();
        } else {
            platformProvider = null;
        }
        candidates[0] = platformProvider;
        candidates[1] = new DeferredSocketAdapter(AndroidSocketAdapter.Companion.getPlayProviderFactory());
        candidates[2] = new DeferredSocketAdapter(ConscryptSocketAdapter.Companion.getFactory());
        candidates[3] = new DeferredSocketAdapter(BouncyCastleSocketAdapter.Companion.getFactory());
        Iterable filterNotNull = ArraysKt.filterNotNull(candidates);
        ArrayList arrayList = new ArrayList();
        Iterator it = filterNotNull.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            // Support is checked once here; an empty result makes every lookup below return null
            // or do nothing.
            if (((SocketAdapter) next).isSupported()) {
                arrayList.add(next);
            }
        }
        this.providers = arrayList;
    }

    @Override
    public final CertificateChainCleaner buildCertificateChainCleaner(X509TrustManager trustManager) {
        X509TrustManagerExtensions trustManagerExtensions;
        // The X509TrustManagerExtensions constructor throws IllegalArgumentException for trust
        // managers it cannot wrap; that case is caught and falls back to the superclass cleaner
        // instead of failing.
        try {
            trustManagerExtensions = new X509TrustManagerExtensions(trustManager);
        } catch (IllegalArgumentException unused) {
            trustManagerExtensions = null;
        }
        AndroidCertificateChainCleaner chainCleaner = trustManagerExtensions != null ? new AndroidCertificateChainCleaner(trustManager, trustManagerExtensions) : null;
        if (chainCleaner != null) {
            return chainCleaner;
        }
        return super.buildCertificateChainCleaner(trustManager);
    }

    @Override
    @SuppressLint({"NewApi"})
    public final boolean isCleartextTrafficPermitted2(String hostname) {
        // Leaves the per-hostname decision to the system NetworkSecurityPolicy, which applies the
        // app's network security configuration.
        return NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted(hostname);
    }

    @Override
    public final X509TrustManager findTrustManager(SSLSocketFactory sslSocketFactory) {
        SocketAdapter tlsProviderSpi;
        // Linear first-match scan over providers by socket factory; the trust manager comes from
        // that adapter, and null is returned when none matches.
        Iterator it = this.providers.iterator();
        while (true) {
            if (it.hasNext()) {
                Object next = it.next();
                if (((SocketAdapter) next).matchesSocketFactory(sslSocketFactory)) {
                    tlsProviderSpi = (SocketAdapter) next;
                    break;
                }
            } else {
                tlsProviderSpi = null;
                break;
            }
        }
        SocketAdapter matched = tlsProviderSpi;
        if (matched != null) {
            return matched.trustManager(sslSocketFactory);
        }
        return null;
    }

    @Override
    public final void configureTls(SSLSocket sslSocket, String hostname, List<Protocol> protocols) {
        SocketAdapter tlsProviderSpi;
        // Same first-match scan, keyed on the socket itself; with no match the socket is left
        // unconfigured and no error is raised.
        Iterator it = this.providers.iterator();
        while (true) {
            if (it.hasNext()) {
                Object next = it.next();
                if (((SocketAdapter) next).matchesSocket(sslSocket)) {
                    tlsProviderSpi = (SocketAdapter) next;
                    break;
                }
            } else {
                tlsProviderSpi = null;
                break;
            }
        }
        SocketAdapter matched = tlsProviderSpi;
        if (matched != null) {
            matched.configureTlsExtensions(sslSocket, hostname, protocols);
        }
    }

    @Override
    public final String getSelectedProtocol(SSLSocket sslSocket) {
        SocketAdapter tlsProviderSpi;
        // Returns whatever protocol the matching adapter reports for the socket, or null when no
        // adapter matches.
        Iterator it = this.providers.iterator();
        while (true) {
            if (it.hasNext()) {
                Object next = it.next();
                if (((SocketAdapter) next).matchesSocket(sslSocket)) {
                    tlsProviderSpi = (SocketAdapter) next;
                    break;
                }
            } else {
                tlsProviderSpi = null;
                break;
            }
        }
        SocketAdapter matched = tlsProviderSpi;
        if (matched != null) {
            return matched.getSelectedProtocol(sslSocket);
        }
        return null;
    }
}
