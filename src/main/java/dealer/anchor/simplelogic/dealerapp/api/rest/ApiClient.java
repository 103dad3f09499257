/*
 * Creates the Retrofit instance on the first call and returns that same instance afterwards, so
 * every service built from it shares one base URL and one Gson converter.
 */
package dealer.anchor.simplelogic.dealerapp.api.rest;

import android.content.Context;

import dealer.anchor.simplelogic.dealerapp.R;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * One Retrofit client for the app's server (R.string.service_domain), reading replies with Gson.
 */
public class ApiClient {

    private static Retrofit retrofit;

    public static synchronized Retrofit getClient(Context context) {
        // The base URL is read only on this first call; contexts passed later are not used.
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(context.getApplicationContext().getString(R.string.service_domain))
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit;
    }
}
