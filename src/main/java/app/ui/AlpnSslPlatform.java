/*
 * Configures ALPN on TLS sockets through two reflectively supplied methods. One writes the
 * protocol names into the socket's SSL parameters, and the other reads back the negotiated
 * protocol. Reflection failures are rethrown as whatever IoUtils.wrapError returns. An
 * unsupported-operation cause while reading is treated as no protocol selected.
 */
package app.ui;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;

import okhttp3.Protocol;

public final class AlpnSslPlatform extends Platform {
    /**
     * Invoked on an SSLParameters instance with a String array of protocol names.
     */
    public final Method setApplicationProtocolsMethod;
    public final Method getApplicationProtocolMethod;

    public AlpnSslPlatform(Method setApplicationProtocolsMethod, Method getApplicationProtocolMethod) {
      this.setApplicationProtocolsMethod = setApplicationProtocolsMethod;
      this.getApplicationProtocolMethod = getApplicationProtocolMethod;
    }

    @Override
    public final void configureTls(SSLSocket socket, String hostname, List<Protocol> protocols) {
      try {
        SSLParameters parameters = socket.getSSLParameters();

        ArrayList names = Platform.toAlpnProtocolNames(protocols);
        // The String array is wrapped in an Object array so that invoke passes it as one argument
        // instead of spreading it as varargs.
        setApplicationProtocolsMethod.invoke(
            parameters, new Object[] {names.toArray(new String[names.size()])});

        // Changes to the parameters take effect only once they are written back to the socket.
        socket.setSSLParameters(parameters);
      } catch (IllegalAccessException | InvocationTargetException e) {
        throw IoUtils.wrapError("unable to set ssl parameters", e);
      }
    }

    @Override
    public final String getSelectedProtocol(SSLSocket socket) {
      try {
        String protocol = (String) getApplicationProtocolMethod.invoke(socket);
        // An empty result is treated as no selected protocol.
        return protocol == null || protocol.equals("") ? null : protocol;
      } catch (InvocationTargetException e) {
        // The reflective call wraps the provider's exception, so the real cause has to be unpacked
        // before it can be checked.
        if (e.getCause() instanceof UnsupportedOperationException) {
          return null; // 'getApplicationProtocol' is not supported by the TLS provider.
        }
        throw IoUtils.wrapError("failed to get ALPN selected protocol", e);
      } catch (IllegalAccessException e) {
        throw IoUtils.wrapError("failed to get ALPN selected protocol", e);
      }
    }
}
