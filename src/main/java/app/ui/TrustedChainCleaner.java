package app.ui;

import java.security.GeneralSecurityException;
import java.security.cert.X509Certificate;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

import okhttp3.internal.tls.CertificateChainCleaner;

/**
 * A trusted chain cleaner that constructs full certificate chained as trusted by the trust anchor.
 */
public final class TrustedChainCleaner extends CertificateChainCleaner {
    public final TrustAnchorFinder trustFinder;

    public TrustedChainCleaner(TrustAnchorFinder trustFinder) {
        this.trustFinder = trustFinder;
    }

    /**
     * Rebuilds the chain from the leaf upward. Each step appends either a trusted issuer or a
     * signer taken from the remaining peer certificates, and stops at a self-signed trusted root.
     * Throws when no trusted certificate is reached, or after nine steps.
     */
    @Override public List clean(List chain, String hostname) throws SSLPeerUnverifiedException {
        Deque<X509Certificate> queue = new ArrayDeque<>(chain);
        List<X509Certificate> result = new ArrayList<>();
        // The first certificate is taken as the leaf; an empty chain throws
        // NoSuchElementException.
        result.add(queue.removeFirst());
        boolean foundTrustedCertificate = false;
        for (int i = 0; i < 9/* MAX_SIGNERS */; i++) {
            X509Certificate toVerify = result.get(result.size() - 1);
            // Try to find a trusted certificate that signed the last certificate in the chain.
            X509Certificate trustedCert = trustFinder.findAnchor(toVerify);
            if (trustedCert != null) {
                // Prepares a full verified chain.
                if (result.size() > 1 || !toVerify.equals(trustedCert)) {
                    result.add(trustedCert);
                }
                // We've found the root certificate. Add it to the chain and finish.
                if (verifySignature(trustedCert, trustedCert)) {
                    return result;
                }
                // A trusted but not self-signed issuer was added; keep climbing toward its root.
                foundTrustedCertificate = true;
                continue;
            }

            // There is no trusted certificate that signed it, but maybe there is an untrusted certificate that did.
            Iterator<X509Certificate> iterator = queue.iterator();
            boolean foundCA2 = false;
            while (iterator.hasNext()) {
                X509Certificate caCert = iterator.next();
                if (verifySignature(toVerify, caCert)) {
                    // Each peer certificate is used at most once, so a loop in the given chain
                    // cannot repeat.
                    iterator.remove();
                    result.add(caCert);
                    foundCA2 = true;
                    break;
                }
            }
            if (!foundCA2) {
                // We've reached the end of the chain we were given, and it doesn't end in something we trust.
                // It's okay to trust a self-signed certificate if we don't have something else telling us
                // to trust some other certificate (which was signed by the self-signed certificate).
                if (!foundTrustedCertificate) {
                    throw new SSLPeerUnverifiedException("Failed to find a trusted cert that signed " + toVerify);
                }
                return result;
            }
        }
        throw new SSLPeerUnverifiedException("Certificate chain too long: " + result);
    }

    /**
     * Returns {@code true} if {@code toVerify} was signed by {@code signingCert}'s public key.
     */
    private boolean verifySignature(X509Certificate toVerify, X509Certificate signingCert) {
        // Cheap name check before the costly signature check.
        if (!toVerify.getIssuerDN().equals(signingCert.getSubjectDN())) {
            return false;
        }
        try {
            toVerify.verify(signingCert.getPublicKey());
            return true;
        } catch (GeneralSecurityException verifyFailed) {
            return false;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        return other instanceof TrustedChainCleaner && ((TrustedChainCleaner) other).trustFinder.equals(trustFinder);
    }

    @Override
    public int hashCode() {
        return trustFinder.hashCode();
    }
}
