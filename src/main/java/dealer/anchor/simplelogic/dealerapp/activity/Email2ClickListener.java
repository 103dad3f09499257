/*
 * Opens a chooser for apps that handle a SENDTO mailto intent, addressed to the text of
 * Contact_Us's second email view with its spaces trimmed. The chooser has no title, and any
 * exception from starting it is printed rather than thrown.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class Email2ClickListener implements View.OnClickListener {
  final Contact_Us contactUs;
  
  Email2ClickListener(Contact_Us contactUs) {
    this.contactUs = contactUs;
  }
  
  @Override
  public void onClick(View view) {
    try {
      Intent intent = new Intent("android.intent.action.SENDTO", Uri.fromParts("mailto", this.contactUs.emailView2.getText().toString().trim(), null));
      this.contactUs.startActivity(Intent.createChooser(intent, null));
      return;
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
