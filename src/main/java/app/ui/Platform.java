package app.ui;

import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Protocol;
import okhttp3.internal.tls.BasicCertificateChainCleaner;
import okhttp3.internal.tls.BasicTrustRootIndex;
import okhttp3.internal.tls.CertificateChainCleaner;

/**
 * The TLS features of the runtime the HTTP client runs on; this base sets no extensions and
 * selects no protocol.
 */
public class Platform {
    /**
     * Names of the protocols to offer in ALPN; HTTP/1.0 is never offered.
     */
    public static ArrayList<String> toAlpnProtocolNames(List<Protocol> protocols) {
        ArrayList<String> names = new ArrayList<>(protocols.size());
        for (Protocol protocol : protocols) {
            if (protocol != Protocol.HTTP_1_0) {
                names.add(protocol.toString());
            }
        }
        return names;
    }

    public void configureTls(SSLSocket socket, String hostname, List<Protocol> protocols) {
    }

    public String getSelectedProtocol(SSLSocket socket) {
        return null;
    }

    /** Cleans chains against the trust manager's accepted issuers. */
    public CertificateChainCleaner buildCertificateChainCleaner(X509TrustManager trustManager) {
        return new BasicCertificateChainCleaner(new BasicTrustRootIndex(trustManager.getAcceptedIssuers()));
    }

    public boolean isCleartextTrafficPermitted2(String hostname) {
        return true;
    }

    /** The trust manager behind the factory; this base finds none. */
    public X509TrustManager findTrustManager(SSLSocketFactory sslSocketFactory) {
        return null;
    }
}
