package dealer.anchor.simplelogic.dealerapp.network;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

/**
 * The one Volley queue that screens and tasks without a queue of their own share. It is built on
 * first use from the application context and lives as long as the process.
 */
public class SharedRequestQueue {

    private static RequestQueue queue;

    public static synchronized RequestQueue get(Context context) {
        if (queue == null) {
            queue = Volley.newRequestQueue(context.getApplicationContext());
        }
        return queue;
    }
}
