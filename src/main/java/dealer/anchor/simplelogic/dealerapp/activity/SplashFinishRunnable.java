/*
 * When run, finishes SplashScreenActivity and starts LoginActivity with an extra keyed "splash"
 * whose value is also "splash".
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.content.Intent;

class SplashFinishRunnable implements Runnable {
    final SplashScreenActivity owner;

    SplashFinishRunnable(SplashScreenActivity activity) {
        this.owner = activity;
    }

    @Override
    public void run() {
        // finish() only schedules the activity to close, so it can still start LoginActivity on
        // the following lines.
        this.owner.finish();
        Intent i = new Intent(this.owner.getApplicationContext(), LoginActivity.class);
        i.putExtra("splash", "splash");
        this.owner.startActivity(i);
    }
}
