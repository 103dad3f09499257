/*
 * Builds an OkHttpClient whose TLS setup uses TrustAllManager, which forwards certificate checks
 * to the platform manager, along with the platform default hostname verifier. Any exception during
 * setup is rethrown wrapped in a RuntimeException.
 */
package dealer.anchor.simplelogic.dealerapp.helper;

import okhttp3.OkHttpClient;

import java.security.SecureRandom;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

public class TrustAllClientFactory  {


    public static OkHttpClient createTrustAllClient() {
        try {
            // Trust manager backed by the platform's default trust store
            final TrustManager[] trustAllCerts = new TrustManager[]{new TrustAllManager()};

            // Install the trust manager
            final SSLContext sslContext = SSLContext.getInstance("SSL");
            sslContext.init(null, trustAllCerts, new SecureRandom());
            // Create an ssl socket factory with that trust manager
            final SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();

            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            // OkHttp needs the trust manager the socket factory was built with, so the same
            // element given to init is passed here.
            builder.sslSocketFactory(sslSocketFactory, (X509TrustManager) trustAllCerts[0]);
            builder.hostnameVerifier(HttpsURLConnection.getDefaultHostnameVerifier());

            return  builder.build();
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }



}
