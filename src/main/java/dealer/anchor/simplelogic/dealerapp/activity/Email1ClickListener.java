/*
 * Opens a chooser for apps that handle a SENDTO mailto intent, addressed to the text of
 * Contact_Us's first email view with its spaces trimmed. The chooser has no title, and any
 * exception from starting it is printed rather than thrown.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class Email1ClickListener implements View.OnClickListener {
    final Contact_Us us;

    Email1ClickListener(Contact_Us contact_Us) {
        this.us = contact_Us;
    }

    @Override
    public void onClick(View v) {
        try {
            this.us.startActivity(Intent.createChooser(new Intent("android.intent.action.SENDTO", Uri.fromParts("mailto", this.us.emailView1.getText().toString().trim(), null)), null));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
