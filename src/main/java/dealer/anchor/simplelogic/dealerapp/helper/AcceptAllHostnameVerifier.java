/*
 * Answers every hostname check with the platform default HostnameVerifier's result for the same
 * hostname and session, adding no rule of its own.
 */
package dealer.anchor.simplelogic.dealerapp.helper;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

final class AcceptAllHostnameVerifier implements HostnameVerifier {
    @Override
    public boolean verify(String hostname, SSLSession session) {
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
    }
}
