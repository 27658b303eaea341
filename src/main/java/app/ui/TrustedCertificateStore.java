/*
 * Finds, among a fixed set of certificates, the one whose key signed a given certificate. The
 * constructor indexes the certificates by subject principal. findAnchor looks up the certificate's
 * issuer principal and tries each candidate's public key until one verifies the signature.
 * Equality and hash code depend only on that index.
 */
package app.ui;

import java.security.PublicKey;
import java.security.cert.X509Certificate;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

final public class TrustedCertificateStore implements TrustAnchorFinder {

    /**
     * Each subject maps to an insertion-ordered set, so certificates sharing a subject are kept
     * and tried in the order given; a duplicate certificate is stored once.
     */
    public final LinkedHashMap<X500Principal, Set<X509Certificate>> certificatesByPrincipal = new LinkedHashMap();

    public TrustedCertificateStore(X509Certificate... certificates) {
        Set<X509Certificate> values = null;
        for (X509Certificate certificate : certificates) {
            X500Principal _principal = certificate.getSubjectX500Principal();
            values = certificatesByPrincipal.get(_principal);
            if (values == null) {
                // The set starts with capacity 1 and grows as more certificates share the same
                // subject.
                values = new LinkedHashSet(1);
                certificatesByPrincipal.put(_principal, values);
            }
            values.add(certificate);
        }
    }

    @Override
    final public X509Certificate findAnchor(X509Certificate certificate) {
        X500Principal toFind = certificate.getIssuerX500Principal();
        Set<X509Certificate> set = certificatesByPrincipal.get(toFind);
        // When no certificate has a subject equal to the issuer, there is no anchor and null is
        // returned.
        if (set == null) {
            return null;
        } else {
            X509Certificate result = null;
            for (X509Certificate ca : set) {
                PublicKey caPublicKey = ca.getPublicKey();
                try {
                    // verify throws when the signature does not match this key or cannot be
                    // checked. The exception is swallowed and the next candidate is tried, so null
                    // results when none verifies.
                    certificate.verify(caPublicKey);
                    result = ca;
                    return result;
                } catch (Exception e) {
                }
            }
        }
        return null;
    }

    @Override
    final public boolean equals(Object obj) {
        boolean result = false;
        if (obj == this) {
            result = true;
        } else if (obj instanceof TrustedCertificateStore && ((TrustedCertificateStore)obj).certificatesByPrincipal.equals(certificatesByPrincipal)) {
            result = true;
        }
        return result;
    }

    @Override
    final public int hashCode() {
        return certificatesByPrincipal.hashCode();
    }
}
