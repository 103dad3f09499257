/*
 * Handles the "View More" label of a TextExpandAdapter row by asking the adapter to show the
 * holder's full text in its context.
 */
package dealer.anchor.simplelogic.dealerapp.adapter;

import android.view.View;

class ViewMoreClickListener implements View.OnClickListener {
    final TextExpandAdapter adapter;
    final TextExpandAdapter.TextExpandViewHolder holder;

    ViewMoreClickListener(TextExpandAdapter textExpandAdapter, TextExpandAdapter.TextExpandViewHolder textExpandViewHolder) {
        this.adapter = textExpandAdapter;
        this.holder = textExpandViewHolder;
    }

    @Override
    public void onClick(View view) {
        // Only a label containing "View More" opens the full text; with any other label text the
        // tap does nothing.
        if (this.holder.viewMoreText.getText().toString().contains("View More")) {
            TextExpandAdapter textExpandAdapter = this.adapter;
            textExpandAdapter.showFullText(textExpandAdapter.context, this.holder.fullText.getText().toString());
        }
    }
}
