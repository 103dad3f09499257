/*
 * Activity that inflates its layout, logs that it was created and then finishes itself right away.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.app.AppCompatDelegate;
import android.util.Log;

import dealer.anchor.simplelogic.dealerapp.R;

public class Notification_Test extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Lets vector drawables from resources load on older platform versions.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        setContentView(R.layout.activity_notification__test);
        Log.d("Push In oncreate", "Push oncreate");
        finish();
    }




}
