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

import okhttp3.Protocol;

/**
 * Android platform whose socket and trust lookups go to the first supported adapter that matches.
 */
public final class AndroidTlsProvider extends TrustProviderBase {
    public static final ProviderInstance instance = new ProviderInstance();
    public static final boolean supportsCleartextCheck;
    public final ArrayList providers;

    static {
        // Same test the constructor uses to add PlatformProvider: available factory and API 29 or
        // later.
        supportsCleartextCheck = TrustProviderBase.TrustProviderFactory.isAvailable() && Build.VERSION.SDK_INT >= 29;
    }

    public static final class ProviderInstance {
    }

    public AndroidTlsProvider() {
        PlatformProvider platformProvider;
        // Order matters: every lookup takes the first match, so the platform provider, when
        // present, comes before the lazy adapters.
        TlsProviderSpi[] candidates = new TlsProviderSpi[4];
        if (TrustProviderBase.TrustProviderFactory.isAvailable() && Build.VERSION.SDK_INT >= 29) {
            platformProvider = new PlatformProvider();
        } else {
            platformProvider = null;
        }
        candidates[0] = platformProvider;
        candidates[1] = new LazySocketAdapter(ProviderFactoryA.instance);
        candidates[2] = new LazySocketAdapter(ProviderFactoryB.INSTANCE);
        candidates[3] = new LazySocketAdapter(ProviderFactoryC.INSTANCE);
        // The empty slot below API 29 is dropped, then adapters reporting isSupported false; the
        // list stays fixed after construction.
        Iterable filterNotNull = ListFilters.filterNotNull(candidates);
        ArrayList arrayList = new ArrayList();
        Iterator it = filterNotNull.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (((TlsProviderSpi) next).isSupported()) {
                arrayList.add(next);
            }
        }
        this.providers = arrayList;
    }

    @Override
    public final TrustChainCleaner buildCertificateChainCleaner(X509TrustManager trustManager) {
        X509TrustManagerExtensions trustManagerExtensions;
        // X509TrustManagerExtensions throws IllegalArgumentException for trust managers it cannot
        // wrap; those use the superclass cleaner instead.
        try {
            trustManagerExtensions = new X509TrustManagerExtensions(trustManager);
        } catch (IllegalArgumentException unused) {
            trustManagerExtensions = null;
        }
        ExtensionsChainCleaner chainCleaner = trustManagerExtensions != null ? new ExtensionsChainCleaner(trustManager, trustManagerExtensions) : null;
        if (chainCleaner != null) {
            return chainCleaner;
        }
        return super.buildCertificateChainCleaner(trustManager);
    }

    @Override
    @SuppressLint({"NewApi"})
    public final boolean isCleartextTrafficPermitted2(String hostname) {
        // The per-host overload needs API 24, so the lint check is suppressed here.
        return NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted(hostname);
    }

    @Override
    public final X509TrustManager findTrustManager(SSLSocketFactory sslSocketFactory) {
        TlsProviderSpi tlsProviderSpi;
        Iterator it = this.providers.iterator();
        while (true) {
            if (it.hasNext()) {
                Object next = it.next();
                // The first provider that claims the factory supplies the trust manager; if none
                // does, the result is null.
                if (((TlsProviderSpi) next).isCertificatePinning(sslSocketFactory)) {
                    tlsProviderSpi = (TlsProviderSpi) next;
                    break;
                }
            } else {
                tlsProviderSpi = null;
                break;
            }
        }
        TlsProviderSpi matched = tlsProviderSpi;
        if (matched != null) {
            return matched.getTrustManager(sslSocketFactory);
        }
        return null;
    }

    @Override
    public final void configureProtocols(SSLSocket sslSocket, String hostname, List<? extends Protocol> protocols) {
        TlsProviderSpi tlsProviderSpi;
        Iterator it = this.providers.iterator();
        while (true) {
            if (it.hasNext()) {
                Object next = it.next();
                // A socket no adapter matches is left without any TLS extensions set.
                if (((TlsProviderSpi) next).matchesSocket(sslSocket)) {
                    tlsProviderSpi = (TlsProviderSpi) next;
                    break;
                }
            } else {
                tlsProviderSpi = null;
                break;
            }
        }
        TlsProviderSpi matched = tlsProviderSpi;
        if (matched != null) {
            matched.configureTlsExtensions(sslSocket, hostname, protocols);
        }
    }

    @Override
    public final String selectProtocol(SSLSocket sslSocket) {
        TlsProviderSpi tlsProviderSpi;
        Iterator it = this.providers.iterator();
        while (true) {
            if (it.hasNext()) {
                Object next = it.next();
                if (((TlsProviderSpi) next).matchesSocket(sslSocket)) {
                    tlsProviderSpi = (TlsProviderSpi) next;
                    break;
                }
            } else {
                tlsProviderSpi = null;
                break;
            }
        }
        TlsProviderSpi matched = tlsProviderSpi;
        if (matched != null) {
            // Null when no adapter matches the socket, otherwise whatever the adapter returns.
            return matched.getSelectedProtocol(sslSocket);
        }
        return null;
    }
}
