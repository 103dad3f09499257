/*
 * Shows a list of feedback summaries as cards in a RecyclerView. onCreateViewHolder inflates a
 * card layout, FeedbackViewHolder looks up its date, feedback and card views once, and
 * onBindViewHolder fills them for a position. Long or multi-line feedback is shortened on the
 * card. The full text goes to a FeedbackExpandClickListener on the card, which repeats the same
 * length and line tests to decide whether to open a dialog.
 */
package dealer.anchor.simplelogic.dealerapp.adapter;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import dealer.anchor.simplelogic.dealerapp.R;
import dealer.anchor.simplelogic.dealerapp.model.FeedbackSummary;

import java.util.List;

public class FeedbackAdapter extends RecyclerView.Adapter<FeedbackAdapter.FeedbackViewHolder> {
    Context context;
    private List<FeedbackSummary> feedbackItems;

    public static class FeedbackViewHolder extends RecyclerView.ViewHolder {
        TextView dateView;
        TextView feedbackView;
        CardView cardView;

        public FeedbackViewHolder(View itemView) {
            super(itemView);
            this.dateView = (TextView) itemView.findViewById(R.id.tvCardFeedbackDate);
            this.feedbackView = (TextView) itemView.findViewById(R.id.tvCardFeedbackNewFeedBack);
            this.cardView = (CardView) itemView.findViewById(R.id.cvFeedback);
        }
    }

    public FeedbackAdapter(Context context, List<FeedbackSummary> feedbackSummary) {
        this.context = context;
        this.feedbackItems = feedbackSummary;
    }

    @Override
    public int getItemCount() {
        // Returns the list size; both arms of the conditional give the same number, 0 for an empty
        // list.
        return this.feedbackItems.size() != 0 ? this.feedbackItems.size() : 0;
    }

    @Override
    public void onBindViewHolder(FeedbackViewHolder feedbackViewHolder, int i) {
        String feedbackToBeShown;
        String feedback = String.valueOf(this.feedbackItems.get(i).getFeedback());
        String date = String.valueOf(this.feedbackItems.get(i).getDate());
        int name_length = feedback.length();
        // Lines are counted by splitting on CRLF, LF or CR. String.split drops trailing empty
        // pieces, so trailing blank lines aren't counted: "a\nb\n\n" counts as 2.
        int newlines = feedback.split("\r\n|\n|\r").length;
        feedbackViewHolder.dateView.setText(date);
        if (newlines > 2) {
            String[] lines = feedback.split("\r\n|\n|\r");
            // Example: "one\ntwo\nthree" has three lines and shows as "one\ntwo...".
            feedbackToBeShown = lines[0] + "\n" + lines[1] + "..." ;
            feedbackViewHolder.feedbackView.setText(feedbackToBeShown);
        } else if (name_length > 30 && newlines >= 1) {
            // Example: a 40-character single line shows its first 25 characters followed by "...".
            feedbackToBeShown = feedback.substring(0, 25) + "...";
            feedbackViewHolder.feedbackView.setText(feedbackToBeShown);
        } else if (name_length > 60) {
            feedbackToBeShown = feedback.substring(0, 60) + "...";
            feedbackViewHolder.feedbackView.setText(feedbackToBeShown);
        } else {
            feedbackViewHolder.feedbackView.setText(feedback);
        }
        feedbackViewHolder.cardView.setOnClickListener(new FeedbackExpandClickListener(this, feedback));
    }

    @Override
    public FeedbackViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated with attachToRoot false, because RecyclerView attaches item views itself.
        View v = LayoutInflater.from(this.context).inflate(R.layout.feedback_card, viewGroup, false);
        return new FeedbackViewHolder(v);
    }
}
