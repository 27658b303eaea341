/*
 * Contract with one method, which takes an X.509 certificate and returns a certificate.
 */
package app.ui;

import java.security.cert.X509Certificate;

public interface CertificateChecker {
    X509Certificate checkCertificate(X509Certificate x509Certificate);
}
