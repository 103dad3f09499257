/*
 * Click handler that opens a Gmail compose screen addressed to the email text shown on the
 * About_Metal screen, and starts it from that activity.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class AboutMetalEmailClick implements View.OnClickListener {
    final About_Metal aboutMetal;

    AboutMetalEmailClick(About_Metal aboutMetal) {
        this.aboutMetal = aboutMetal;
    }

    @Override
    public void onClick(View v) {
        try {
            Intent emailIntent = new Intent(Intent.ACTION_VIEW);

            // Names the Gmail compose activity directly; if that app is not installed,
            // startActivity throws and the catch block only prints the stack trace.
            emailIntent.setClassName("com.google.android.gm",
                    "com.google.android.gm.ComposeActivityGmail");

            // The recipient is the trimmed text of email2View at click time, wrapped in a
            // one-element array because EXTRA_EMAIL takes a String array.
            emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[] { aboutMetal.email2View.getText().toString().trim() });
            emailIntent.setData(Uri.parse("email" + "@" + "gmail.com"));
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, "");
            emailIntent.setType("plain/text");
            emailIntent.putExtra(Intent.EXTRA_TEXT, "");

            this.aboutMetal.startActivity(emailIntent);
        } catch (Exception e) {

            e.printStackTrace();
        }
    }
}
