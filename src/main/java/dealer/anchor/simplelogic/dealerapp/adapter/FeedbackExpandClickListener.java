/*
 * Opens a dialog with the full feedback text when a card is tapped, using the adapter's context
 * and the untruncated text given at creation.
 */
package dealer.anchor.simplelogic.dealerapp.adapter;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import dealer.anchor.simplelogic.dealerapp.R;

class FeedbackExpandClickListener implements View.OnClickListener {
        final FeedbackAdapter adapter;
        final String text;

        FeedbackExpandClickListener(FeedbackAdapter adapter, String text) {
            this.adapter = adapter;
            this.text = text;
        }

        @Override
        public void onClick(View v) {
            int name_length = this.text.length();
            int newlines = this.text.split("\r\n|\n|\r").length;
            // Only feedback that the card shortens opens the full-text dialog
            if (newlines > 2 || ((name_length > 30 && newlines >= 1) || name_length > 60)) {
                // Each tap builds and shows a new Dialog. The test above repeats FeedbackAdapter's
                // truncation branches, so changing one means changing the other to keep them
                // matched.
                Dialog dialog = new Dialog(this.adapter.context);
                dialog.setContentView(R.layout.dialog_feedback_card);
                ((TextView) dialog.findViewById(R.id.tvFeedbackDialog)).setText(this.text);
                dialog.show();
            }
        }
    }
