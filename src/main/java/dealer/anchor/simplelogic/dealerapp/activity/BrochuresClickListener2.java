/*
 * Click handler for the brochures action on MainActivity: with a connection it records "brochures"
 * as the pending query and requests storage permissions; without one it shows a centred long
 * toast.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.view.View;
import android.widget.Toast;
import android.view.Gravity;

import dealer.anchor.simplelogic.dealerapp.network.NetworkChecker;

class BrochuresClickListener2 implements View.OnClickListener {
  final MainActivity activity;
  
  BrochuresClickListener2(MainActivity activity) {
    this.activity = activity;
  }
  
  @Override
  public void onClick(View view) {
    MainActivity mainActivity = this.activity;
    // A fresh NetworkChecker is built on every click and replaces any earlier one stored on the
    // activity.
    mainActivity.networkChecker = new NetworkChecker(mainActivity.getApplicationContext());
    if (this.activity.networkChecker.isConnected()) {
      // query is set before requestStoragePermissions runs, so the value is already in place when
      // that method starts.
      this.activity.query = "brochures";
      this.activity.requestStoragePermissions();
    } else {
      Toast toast = Toast.makeText(this.activity, "You don't have internet connection.", Toast.LENGTH_LONG);
      toast.setGravity(Gravity.CENTER, 0, 0);
      toast.show();
    }
  }
}
