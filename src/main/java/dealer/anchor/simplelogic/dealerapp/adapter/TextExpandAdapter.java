package dealer.anchor.simplelogic.dealerapp.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.TextView;

/**
 * Shows a shortened text with a "View More" label; ViewMoreClickListener opens the full text in a
 * dialog that DismissListener closes.
 */
public class TextExpandAdapter {
    Context context;

    public TextExpandAdapter(Context context) {
        this.context = context;
    }

    void showFullText(Context context, String text) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(text);
        builder.setPositiveButton("OK", new DismissListener(this));
        builder.show();
    }

    public static class TextExpandViewHolder {
        TextView fullText;
        TextView viewMoreText;

        public TextExpandViewHolder(TextView fullText, TextView viewMoreText) {
            this.fullText = fullText;
            this.viewMoreText = viewMoreText;
        }
    }
}
