package dealer.anchor.simplelogic.dealerapp.activity;

import android.widget.Toast;

class FeedbackSuccessConsumer implements d.b.d.d_2<Object> {
    final FeedBackActivity owner;

    FeedbackSuccessConsumer(FeedBackActivity owner) {
        this.owner = owner;
    }

    @Override
    public void accept(Object o) {
        Toast toast = Toast.makeText(owner, "Feedback added successfully", Toast.LENGTH_SHORT);
        toast.show();
    }
}
