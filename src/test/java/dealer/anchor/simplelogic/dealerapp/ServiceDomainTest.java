package dealer.anchor.simplelogic.dealerapp;

import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ServiceDomainTest {

    /** Every job builds its URL as service_domain + path: it must point at this machine and end in '/'. */
    @Test
    public void serviceDomainPointsAtLoopback() {
        Context context = RuntimeEnvironment.getApplication();
        String domain = context.getString(R.string.service_domain);
        assertTrue(domain, domain.startsWith("http://127.0.0.1:") && domain.endsWith("/"));
    }
}
