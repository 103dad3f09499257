/*
 * Click handler for the profile address field: when the field holds text, it shows a loading
 * dialog and calls updateProfile; otherwise it shows a short toast asking for an address.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.app.ProgressDialog;
import android.view.View;
import android.widget.Toast;

class AddressClickListener implements View.OnClickListener {
  final User_Profile profile;
  
  AddressClickListener(User_Profile profile) {
    this.profile = profile;
  }
  
  @Override
  public void onClick(View view) {
    if (this.profile.addressEdit.getText().toString().length() > 0) {
      // The dialog is stored in the profile's loadingDialog field rather than a local, so code
      // outside this listener can close it. It is set to non-cancelable before it is shown.
      this.profile.loadingDialog = new ProgressDialog(this.profile, 5);
      this.profile.loadingDialog.setMessage("Please Wait....");
      this.profile.loadingDialog.setTitle("Dealer App");
      this.profile.loadingDialog.setCancelable(false);
      this.profile.loadingDialog.show();
      this.profile.updateProfile();
    } else {
      Toast.makeText(this.profile, "Please Enter Address", Toast.LENGTH_SHORT).show();
    }
  }
}
