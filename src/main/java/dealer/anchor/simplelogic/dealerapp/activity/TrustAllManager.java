/*
 * X509 trust manager whose server check passes the chain and auth type to the platform's default
 * X509 trust manager. A chain that fails the system check therefore throws CertificateException
 * from here. The default manager is looked up again on every call.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

    class TrustAllManager implements X509TrustManager {
        final BrochuresPermissionListener outer;

        TrustAllManager( BrochuresPermissionListener outer) {
            this.outer = outer;
        }

        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType) {
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            // validate the server chain against the platform's trusted CAs
            platformTrustManager().checkServerTrusted(chain, authType);
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return null;
        }

        /**
         * Builds a factory for the default algorithm and initialises it with a null KeyStore,
         * which makes it load the system's trusted certificates. The first X509TrustManager in the
         * factory's list is used.
         */
        private static X509TrustManager platformTrustManager() throws CertificateException {
            try {
                TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                factory.init((KeyStore) null);
                for (TrustManager manager : factory.getTrustManagers()) {
                    if (manager instanceof X509TrustManager) {
                        return (X509TrustManager) manager;
                    }
                }
            } catch (GeneralSecurityException e) {
                // Lookup failures, such as an unknown algorithm or a keystore error, are rethrown
                // as CertificateException, the checked exception that checkServerTrusted declares.
                throw new CertificateException(e);
            }
            throw new CertificateException("No default X509TrustManager available");
        }
    }
