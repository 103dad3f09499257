package dealer.anchor.simplelogic.dealerapp.activity;

import android.widget.Toast;

class ErrorToastConsumer2 implements d.b.d.d_2<Throwable> {
    final ClaimsActivity activity;

    ErrorToastConsumer2(ClaimsActivity claimsActivity) {
        this.activity = claimsActivity;
    }

    @Override
    public void accept(Throwable throwable) {
        // The "" prefix turns a null message into the text "null". Length 0 is the short toast.
        Toast.makeText(this.activity, "" + throwable.getMessage(), 0).show();
    }
}
