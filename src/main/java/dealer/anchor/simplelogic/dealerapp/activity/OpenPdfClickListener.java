/*
 * Opens a brochure's PDF in an external viewer when its page in the ImageSliderFragment pager is
 * tapped. If the brochure has no file path, a toast reports it instead.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import dealer.anchor.simplelogic.dealerapp.helper.InputValidator;
import dealer.anchor.simplelogic.dealerapp.model.Brochure;

class OpenPdfClickListener implements View.OnClickListener {
    final ImageSliderFragment.ImagePagerAdapter holder;
    final Brochure pdfItem;

    OpenPdfClickListener(ImageSliderFragment.ImagePagerAdapter holder, Brochure pdfItem) {
        this.holder = holder;
        this.pdfItem = pdfItem;
    }

    @Override
    public void onClick(View view) {
        if (InputValidator.isNotEmpty(this.pdfItem.getFilePath())) {
            try {
                Intent target = new Intent("android.intent.action.VIEW");
                target.setDataAndType(Uri.parse(this.pdfItem.getFilePath()), "application/pdf");
                // FLAG_ACTIVITY_NO_HISTORY keeps the viewer out of the back stack once the user
                // leaves it. setFlags replaces any flags already on the intent rather than adding
                // to them.
                target.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                holder.fragment.getActivity().startActivity(Intent.createChooser(target, "Open File"));
            } catch (ActivityNotFoundException e) {
                // An ActivityNotFoundException is swallowed, so the tap ends with no message.
                return;
            }
        } else {
            Toast.makeText(holder.fragment.getActivity(), "File path is incorrect.", Toast.LENGTH_LONG).show();
        }
    }
}
