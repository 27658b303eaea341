package app.ui;

import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.SSLSocket;

import okhttp3.Protocol;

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
}
