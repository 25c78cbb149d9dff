/*
 * Provides TLS helpers and a string join for the HTTP client. The trust manager hands each
 * server-chain check to the first trust manager of a freshly initialised default factory. The
 * hostname verifier logs the host, then returns the platform default verifier's answer. Both the
 * verifier and the client share the logger cached in LoggerHolder.
 */
package app.reflect;

import com.dorrifen.banking.commons.CommonsRegistry;

import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public final class HttpUtils {
    static final String TAG = "JavaHttpUtils";

    /**
     * Checks server certificate chains with the platform's trust managers
     */
    static final class PlatformTrustManager
            implements TrustManager, X509TrustManager {

        @Override
        public final X509Certificate[] getAcceptedIssuers() {
            return null;
        }

        /**
         * A new factory is built and initialised with the default key store on every call. A
         * missing algorithm or a key-store failure is rethrown as CertificateException, the one
         * checked type the interface allows.
         */
        @Override
        public final void checkServerTrusted(X509Certificate[] certs, String authType) throws CertificateException {
            try {
                TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                factory.init((KeyStore) null);
                ((X509TrustManager) factory.getTrustManagers()[0]).checkServerTrusted(certs, authType);
            } catch (NoSuchAlgorithmException | KeyStoreException e) {
                throw new CertificateException(e);
            }
        }

        @Override
        public final void checkClientTrusted(X509Certificate[] certs, String authType) {
        }
    }

    /**
     * Checks host names with the platform's verifier
     */
    static final class PlatformHostnameVerifier implements HostnameVerifier {
        /**
         * Captured when the verifier is constructed, so a default installed later does not affect
         * this instance.
         */
        private final HostnameVerifier platform = HttpsURLConnection.getDefaultHostnameVerifier();

        @Override
        public final boolean verify(String s, SSLSession sslSession) {
            if (LoggerHolder.logger == null) {
                LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
            }
            LoggerHolder.logger.debug(TAG, "Verifying certificate for " + s);

            return platform.verify(s, sslSession);
        }
    }

    /**
     * Appends each element followed by one space, so the result keeps a trailing space:
     * {"TLSv1.2", "TLSv1.3"} gives "TLSv1.2 TLSv1.3 ". An empty array gives an empty string, and a
     * null array throws NullPointerException.
     */
    static String joinWithSpaces(String[] str) {
        StringBuffer buffer = new StringBuffer();

        for (int i = 0; i < str.length; ++i) {
            buffer.append(str[i]).append(" ");
        }

        return buffer.toString();
    }
}
