/*
 * Turns a byte array holding an encoded certificate into an X509Certificate using the platform's
 * X.509 CertificateFactory. It returns null instead of throwing when the input is null, empty,
 * unparsable or of another certificate type.
 */
package app.reflect;

import java.io.ByteArrayInputStream;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

public final class CertificateParser {

    public static X509Certificate parseX509Certificate(byte[] bytes) {
        if (bytes != null && bytes.length != 0) {
            try {
                Certificate certificate = CertificateFactory.getInstance("X.509").generateCertificate(new ByteArrayInputStream(bytes));
                if (certificate instanceof X509Certificate) {
                    return (X509Certificate)certificate;
                }
                String string = certificate.getType();
                // The exception thrown here is caught just below, so a parsed certificate of a
                // non-X.509 type also ends as null.
                throw new CertificateException(new StringBuilder("Not a X.509 certificate: ").append(string).toString());
            }
            catch (CertificateException certificateException) {
                return null;
            }
        }
        return null;
    }
}
