/*
 * Implements X509TrustManager by forwarding every check to the first X509TrustManager the
 * platform's default TrustManagerFactory offers. Each instance loads its own platform manager
 * during construction, so failing to find one throws IllegalStateException from the constructor.
 */
package dealer.anchor.simplelogic.dealerapp.helper;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

final class TrustAllManager implements X509TrustManager {
    // Platform trust manager that performs the actual certificate checks
    private final X509TrustManager platformManager = loadPlatformManager();

    private static X509TrustManager loadPlatformManager() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the platform's default certificate store.
            factory.init((KeyStore) null);
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
        // Reached only when the factory offers no X509 manager.
        throw new IllegalStateException("No X509TrustManager available");
    }

    @Override
    public void checkClientTrusted( X509Certificate[] chain, String authType)
            throws CertificateException {
        // A CertificateException from the platform manager propagates, so a rejected chain fails
        // the handshake.
        platformManager.checkClientTrusted(chain, authType);
    }

    @Override
    public void checkServerTrusted( X509Certificate[] chain,  String authType)
            throws CertificateException {
        platformManager.checkServerTrusted(chain, authType);
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        return platformManager.getAcceptedIssuers();
    }
}
