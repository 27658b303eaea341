/*
 * Checks whether a host name matches the subject alternative names of a server's X.509
 * certificate, and serves as a TLS hostname verifier. verify takes the first peer certificate from
 * the session and passes it to matchesCertificate, which reads either the iPAddress or the dNSName
 * entries through getSubjectAltNames. IP hosts need an exact case-insensitive match, while DNS
 * hosts are compared in lower-case absolute form and may match one leading wildcard label. The
 * certificate subject's common name is never consulted.
 */
package app.ui;

import java.security.cert.CertificateParsingException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSession;

public final class CertificateHostnameVerifier implements HostnameVerifier {
   /**
    * The class holds no per-call state, so this one instance can be shared by any caller.
    */
   public static final CertificateHostnameVerifier INSTANCE=new CertificateHostnameVerifier();

   /**
    * Returns the string values of entries whose type code equals type. A certificate without the
    * extension, or one that fails to parse, yields an immutable empty list; any other result is a
    * new ArrayList.
    */
   public static List<String> getSubjectAltNames(X509Certificate x509Certificate, int type) {
      ArrayList<String> names = new ArrayList<>();

      try {
         Collection altNames = x509Certificate.getSubjectAlternativeNames();
         if (altNames == null) {
            return Collections.emptyList();
         } else {
            Iterator iterator = altNames.iterator();

            while(iterator.hasNext()) {
               List entry = (List)iterator.next();
               // Each entry is a list of an Integer type code followed by the value; short or null
               // entries and null values are skipped.
               if (entry != null && entry.size() >= 2) {
                  Integer entryType = (Integer)entry.get(0);
                  if (entryType != null && entryType == type) {
                     String name = (String)entry.get(1);
                     if (name != null) {
                        names.add(name);
                     }
                  }
               }
            }

            return names;
         }
      } catch (CertificateParsingException e) {
         return Collections.emptyList();
      }
   }

   // 7 = iPAddress, 2 = dNSName subject alternative name types
   public static ArrayList getAllSubjectAltNames(X509Certificate x509Certificate) {
      // IP addresses come first in the result, followed by DNS names.
      List<String> ipAddresses = getSubjectAltNames(x509Certificate, 7);
      List<String> hostNames = getSubjectAltNames(x509Certificate, 2);
      int size = ipAddresses.size();
      int total = hostNames.size() + size;
      ArrayList result = new ArrayList<>(total);
      result.addAll(ipAddresses);
      result.addAll(hostNames);
      return result;
   }

   public static boolean matchesCertificate(String host, X509Certificate x509Certificate) {
      // A host matching IoUtils.IP_ADDRESS_PATTERN is checked only against iPAddress entries, and
      // any other host only against dNSName entries.
      boolean isIpAddress = IoUtils.IP_ADDRESS_PATTERN.matcher(host).matches();
      Iterator iterator;
      if (isIpAddress) {
         List altNames = getSubjectAltNames(x509Certificate, 7);
         iterator = altNames.iterator();

         while(iterator.hasNext()) {
            String altName = (String)iterator.next();
            if (altName.equalsIgnoreCase(host)) {
               return true;
            }
         }
      } else {
         String lowerHost = host.toLowerCase(Locale.US);

         iterator = getSubjectAltNames(x509Certificate, 2).iterator();

         while(iterator.hasNext()) {
            String pattern = (String)iterator.next();
            boolean matches;
            // Empty names, names with a leading dot and names ending in two dots never match.
            if (lowerHost != null && lowerHost.length() != 0 && !lowerHost.startsWith(".") && !lowerHost.endsWith("..")
                  && pattern != null && pattern.length() != 0 && !pattern.startsWith(".") && !pattern.endsWith("..")) {
               // compare both names in absolute form (trailing dot)
               String absoluteHost;
               if (lowerHost.endsWith(".")) {
                  absoluteHost = lowerHost;
               } else {
                  absoluteHost = lowerHost + ".";
               }

               String absolutePattern = pattern;
               if (!pattern.endsWith(".")) {
                  absolutePattern = pattern + ".";
               }

               String lowerPattern = absolutePattern.toLowerCase(Locale.US);

               if (lowerPattern.contains("*")) {
                  // only a single leading "*." wildcard covering one label is accepted
                  if (lowerPattern.startsWith("*.") && lowerPattern.indexOf(42, 1) == -1 && absoluteHost.length() >= lowerPattern.length() && !"*.".equals(lowerPattern)) {
                     // Example: host mail.example.com. and pattern *.example.com. give suffix
                     // .example.com. (13 chars) and prefixLength 17 - 13 = 4; the prefix mail
                     // holds no dot, so it matches. The host a.b.example.com. fails because its
                     // prefix a.b holds a dot.
                     String suffix = lowerPattern.substring(1);
                     if (absoluteHost.endsWith(suffix)) {
                        int prefixLength = absoluteHost.length() - suffix.length();
                        if (prefixLength > 0) {
                           matches = absoluteHost.lastIndexOf(46, prefixLength - 1) == -1;
                        } else {
                           matches = true;
                        }
                     } else {
                        matches = false;
                     }
                  } else {
                     matches = false;
                  }
               } else {
                  // Without a wildcard the absolute lower-case forms must be equal, so example.com
                  // and example.com. match each other.
                  matches = absoluteHost.equals(lowerPattern);
               }
            } else {
               matches = false;
            }

            if (matches) {
               return true;
            }
         }
      }

      return false;
   }

   @Override
   public final boolean verify(String host, SSLSession sslSession) {
      try {
         // Index 0 of the peer chain is the server's own certificate; an unverified peer raises
         // SSLException, which yields false.
         X509Certificate x509Certificate = (X509Certificate)sslSession.getPeerCertificates()[0];
         return matchesCertificate(host, x509Certificate);
      } catch (SSLException e) {
         return false;
      }
   }
}
