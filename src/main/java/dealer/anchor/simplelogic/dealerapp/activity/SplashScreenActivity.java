package dealer.anchor.simplelogic.dealerapp.activity;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;

import dealer.anchor.simplelogic.dealerapp.R;

/**
 * launcher screen: shows the app name, then opens the login screen
 */
public class SplashScreenActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);
        new Handler().postDelayed(new SplashFinishRunnable(this), 2000);
    }
}
