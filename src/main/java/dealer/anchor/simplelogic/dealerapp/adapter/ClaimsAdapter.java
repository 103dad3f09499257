/*
 * Shows claims as cards with a date and a "title : description" text that is shortened when it is
 * long or spans several lines. The full text goes to ShowFullClaimListener, which applies the same
 * length rules to decide whether to open it in a dialog.
 */
package dealer.anchor.simplelogic.dealerapp.adapter;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import dealer.anchor.simplelogic.dealerapp.R;
import dealer.anchor.simplelogic.dealerapp.model.ClaimDetail;

import java.util.List;

public class ClaimsAdapter extends RecyclerView.Adapter<ClaimsAdapter.ClaimViewHolder> {
    Context context;
    private List<ClaimDetail> claims;

    public class ClaimViewHolder extends RecyclerView.ViewHolder {
        TextView claimText;
        CardView cardView;
        TextView dateText;

        public ClaimViewHolder(View view) {
            super(view);
            this.dateText = (TextView) view.findViewById(R.id.tvCardClaimDate);
            this.claimText = (TextView) view.findViewById(R.id.tvCardClaimNewClaim);
            this.cardView = (CardView) view.findViewById(R.id.cvClaim);
        }
    }

    public ClaimsAdapter(Context context2, List<ClaimDetail> list) {
        this.context = context2;
        this.claims = list;
    }

    @Override
    public int getItemCount() {
        if (this.claims.size() != 0) {
            return this.claims.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(ClaimViewHolder claimViewHolder, int i) {
        // String.valueOf turns a null field into the text "null", so the joined text always
        // contains " : ".
        String str = String.valueOf(this.claims.get(i).getTitle());
        String str2 = String.valueOf(this.claims.get(i).getDescription());
        String str3 = String.valueOf(this.claims.get(i).getDate());
        StringBuilder sb = new StringBuilder();
        sb.append(str);
        sb.append(" : ");
        sb.append(str2);
        final String sb2 = sb.toString();
        if (sb2.isEmpty()) {
            Log.d("ClaimsAdapter Testing:", "onBindViewHolder: returned ");
            return;
        }
        claimViewHolder.dateText.setText(str3);
        int length = sb2.length();
        // Splitting on CRLF, CR or LF counts the lines; CRLF is tried first, so it counts as one
        // break.
        int length2 = sb2.split("\r\n|\r|\n").length;
        String[] split = sb2.split("\r\n|\r|\n");
        // Shorten long or multi-line claims; the full text opens on click
        if (length2 > 2) {
            // E.g. the three lines "Leak : roof", "wet" and "again" show as the first two lines
            // followed by "...".
            claimViewHolder.claimText.setText(split[0] + "\n" + split[1] + "...");
        } else if (length > 30 && length2 >= 1) {
            TextView textView = claimViewHolder.claimText;
            StringBuilder sb3 = new StringBuilder();
            sb3.append(sb2.substring(0, 25));
            sb3.append("...");
            textView.setText(sb3.toString());
        } else if (length > 60) {
            TextView textView2 = claimViewHolder.claimText;
            StringBuilder sb4 = new StringBuilder();
            sb4.append(sb2.substring(0, 60));
            sb4.append("...");
            textView2.setText(sb4.toString());
        } else {
            // Text of 30 characters or fewer in at most two lines is shown whole.
            claimViewHolder.claimText.setText(sb2);
        }
        // The listener keeps the untruncated text.
        claimViewHolder.cardView.setOnClickListener(new ShowFullClaimListener(this, sb2));
    }

    @Override
    public ClaimViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflates with the adapter's context rather than the parent's.
        return new ClaimViewHolder(LayoutInflater.from(this.context).inflate(R.layout.claim_card, viewGroup, false));
    }
}
