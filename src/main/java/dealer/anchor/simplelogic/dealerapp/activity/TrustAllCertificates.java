/*
 * X509 trust manager that checks client and server certificate chains by passing them to the
 * platform default X509 trust manager, which it builds anew on every check.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

final class TrustAllCertificates
  implements X509TrustManager
{
  // Validates against the platform's default trust store.
  private static X509TrustManager defaultTrustManager()
    throws CertificateException
  {
    try
    {
      // Initialising with a null KeyStore loads the default anchors, and the first
      // X509TrustManager the factory returns is used.
      TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
      factory.init((KeyStore) null);
      for (TrustManager manager : factory.getTrustManagers()) {
        if (manager instanceof X509TrustManager) {
          return (X509TrustManager) manager;
        }
      }
    }
    catch (GeneralSecurityException e)
    {
      // Factory failures are rethrown as CertificateException, the same type thrown when no X509
      // manager is found, so callers handle one exception type.
      throw new CertificateException(e);
    }
    throw new CertificateException("No default X509TrustManager available");
  }

  @Override
  public void checkClientTrusted(X509Certificate[] paramArrayOfX509Certificate, String paramString)
    throws CertificateException
  {
    // Any CertificateException from the default manager propagates to the caller, rejecting the
    // chain.
    defaultTrustManager().checkClientTrusted(paramArrayOfX509Certificate, paramString);
  }
  
  @Override
  public void checkServerTrusted(X509Certificate[] paramArrayOfX509Certificate, String paramString)
    throws CertificateException
  {
    defaultTrustManager().checkServerTrusted(paramArrayOfX509Certificate, paramString);
  }
  
  @Override
  public X509Certificate[] getAcceptedIssuers()
  {
    // Returns an empty array rather than the default manager's issuer list.
    return new X509Certificate[0];
  }
}
