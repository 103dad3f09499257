/*
 * On tap, opens one mail app's compose screen, chosen by explicit package and class name. The
 * recipient is the address from email1View with surrounding spaces trimmed, and the subject and
 * body are empty.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class EmailClickListener implements View.OnClickListener {
    final About_Metal activity;

    EmailClickListener(About_Metal about_Metal) {
        this.activity = about_Metal;
    }

    @Override
    public void onClick(View v) {
        // startActivity throws ActivityNotFoundException if that named app is not installed; the
        // catch only prints it, so the tap has no visible effect.
        try {
            Intent emailIntent = new Intent("android.intent.action.VIEW");
            emailIntent.setClassName("com.google.android.gm", "com.google.android.gm.ComposeActivityGmail");
            emailIntent.putExtra("android.intent.extra.EMAIL", new String[]{this.activity.email1View.getText().toString().trim()});
            emailIntent.setData(Uri.parse("email@gmail.com"));
            emailIntent.putExtra("android.intent.extra.SUBJECT", "");
            emailIntent.setType("plain/text");
            emailIntent.putExtra("android.intent.extra.TEXT", "");
            this.activity.startActivity(emailIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
