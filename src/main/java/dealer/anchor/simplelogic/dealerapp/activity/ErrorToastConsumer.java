package dealer.anchor.simplelogic.dealerapp.activity;

import android.widget.Toast;

class ErrorToastConsumer implements d.b.d.d_2<Throwable> {

    final FeedBackActivity activity;

    ErrorToastConsumer(FeedBackActivity feedBackActivity) {
        this.activity = feedBackActivity;
    }

    @Override
    public void accept(Throwable error) {
        Toast.makeText(this.activity, "" + error.getMessage(), 0).show();
    }
}
