/*
 * Resolves a latitude and longitude to a multi-line address off the main thread and reports back
 * through the given Handler, so the caller gets the outcome on that handler's thread. Each call
 * starts a new thread of its own, and nothing is cached between calls.
 */
package dealer.anchor.simplelogic.dealerapp.helper;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 * Looks up the street address of a position with the Geocoder on a background thread and hands
 * the result to a Handler: what 1 with the text under "address", or what 0 when none was found.
 */
public class AddressResolver {

    public static void getAddressFromLocation(final double latitude, final double longitude,
                                              final Context context, final Handler handler) {
        Thread thread = new Thread() {
            @Override
            public void run() {
                Geocoder geocoder = new Geocoder(context, Locale.getDefault());
                String result = null;
                try {
                    // At most one result is asked for, and only the first is used; a null or empty
                    // list leaves result null, which is reported as what 0.
                    List<Address> addresses = geocoder.getFromLocation(latitude, longitude, 1);
                    if (addresses != null && addresses.size() > 0) {
                        Address address = addresses.get(0);
                        StringBuilder sb = new StringBuilder();
                        // getMaxAddressLineIndex is inclusive, hence <=. It is -1 when the address
                        // has no lines, so result becomes "" and the handler still gets what 1.
                        // Two lines A and B give "A\nB\n".
                        for (int i = 0; i <= address.getMaxAddressLineIndex(); i++) {
                            sb.append(address.getAddressLine(i)).append("\n");
                        }
                        result = sb.toString();
                    }
                } catch (IOException e) {
                    Log.e("AddressResolver", "Unable to connect to Geocoder", e);
                } finally {
                    // Because this is in finally, the message is sent after an IOException as
                    // well, and then carries what 0.
                    Message message = Message.obtain();
                    message.setTarget(handler);
                    if (result != null) {
                        message.what = 1;
                        Bundle bundle = new Bundle();
                        bundle.putString("address", result);
                        message.setData(bundle);
                    } else {
                        message.what = 0;
                    }
                    message.sendToTarget();
                }
            }
        };
        thread.start();
    }
}
