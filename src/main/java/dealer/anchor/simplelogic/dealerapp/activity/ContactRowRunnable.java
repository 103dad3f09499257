/*
 * Fills the Contact Us screen from the JSON object in currentContact, which it reaches through the
 * fetch task's outer reference, then closes the progress dialog. A header field with a valid value
 * is shown and is otherwise hidden; phone and email fields are cleared instead. The website value
 * is stored as selectedEmail and also decides whether the logo is loaded.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import android.text.Html;
import android.view.View;

import org.json.JSONException;

import dealer.anchor.simplelogic.dealerapp.helper.ImageLoader;
import dealer.anchor.simplelogic.dealerapp.helper.InputValidator;

class ContactRowRunnable implements Runnable {
    final Contact_Us.ContactsFetchTask outer;

    ContactRowRunnable(Contact_Us.ContactsFetchTask outer) {
        this.outer=outer;
    }

    @Override
    public void run() {
        {

            // Keys are checked with optString, so an absent field is treated as invalid and the
            // fields after it are still filled.
            try {

                // optString gives an empty string for a missing key, so getString in each branch
                // runs only when the key is present; a JSONException would skip all later fields
                // but still reach the dismiss below.
                if (InputValidator.isValid(outer.outer.currentContact.optString("title"))) {
                    outer.outer.headerView.setText(outer.outer.currentContact.getString("title"));
                } else {
                    // Header views are hidden when empty, while the phone and email views further
                    // down keep their space and are just cleared.
                    outer.outer.headerView.setVisibility(View.GONE);
                }
                if (InputValidator.isValid(outer.outer.currentContact.optString("heading"))) {
                    outer.outer.headerDescriptionView.setText(outer.outer.currentContact.getString("heading"));
                } else {
                    outer.outer.headerDescriptionView.setVisibility(View.GONE);
                }
                if (InputValidator.isValid(outer.outer.currentContact.optString("sub_heading"))) {
                    outer.outer.titleView.setText(outer.outer.currentContact.getString("sub_heading"));
                } else {
                    outer.outer.titleView.setVisibility(View.GONE);
                }

                if (InputValidator.isValid(outer.outer.currentContact.optString("address"))) {
                    // The label is bold HTML, and the address text is inserted as is, so any tags
                    // in it are interpreted by Html.fromHtml too.
                    String address = "<b>Address: </b> " + outer.outer.currentContact.getString("address");

                    outer.outer.descriptionView.setText(Html.fromHtml(address));
                } else {
                    outer.outer.descriptionView.setVisibility(View.GONE);
                }


                if (InputValidator.isValid(outer.outer.currentContact.optString("contact_no1"))) {
                    outer.outer.phoneView1.setText(outer.outer.currentContact.getString("contact_no1"));
                } else {
                    // Setting an empty string instead of hiding the view keeps the three phone
                    // rows in place.
                    outer.outer.phoneView1.setText("");
                }

                if (InputValidator.isValid(outer.outer.currentContact.optString("contact_no2"))) {
                    outer.outer.phoneView2.setText(outer.outer.currentContact.getString("contact_no2"));
                } else {
                    outer.outer.phoneView2.setText("");
                }

                if (InputValidator.isValid(outer.outer.currentContact.optString("contact_no3"))) {
                    outer.outer.phoneView3.setText(outer.outer.currentContact.getString("contact_no3"));
                } else {
                    outer.outer.phoneView3.setText("");
                }


                if (InputValidator.isValid(outer.outer.currentContact.optString("email_id1"))) {
                    outer.outer.emailView1.setText(outer.outer.currentContact.getString("email_id1"));
                } else {
                    outer.outer.emailView1.setText("");
                }

                if (InputValidator.isValid(outer.outer.currentContact.optString("email_id2"))) {
                    outer.outer.emailView2.setText(outer.outer.currentContact.getString("email_id2"));
                } else {
                    outer.outer.emailView2.setText("");
                }

                if (InputValidator.isValid(outer.outer.currentContact.optString("email_id3"))) {
                    outer.outer.emailView3.setText(outer.outer.currentContact.getString("email_id3"));
                } else {
                    outer.outer.emailView3.setText("");
                }

                if (InputValidator.isValid(outer.outer.currentContact.optString("website"))) {
                    // The website value goes into selectedEmail; webView is hidden only when there
                    // is no website.
                    outer.outer.selectedEmail = outer.outer.currentContact.getString("website");

                } else {

                    outer.outer.webView.setVisibility(View.GONE);
                    outer.outer.selectedEmail = "";
                }


                // The logo is loaded from logoUrl only when a website is present, with both source
                // and transformed images cached on disk.
                if (InputValidator.isValid(outer.outer.currentContact.optString("website"))) {
                    ImageLoader.with(outer.outer)
                            .load(outer.outer.logoUrl)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(outer.outer.thumbnailNewView);
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }


        // Outside the try block, so the dialog is dismissed whether or not parsing succeeded.
        outer.outer.progressDialog.dismiss();

    }
}
