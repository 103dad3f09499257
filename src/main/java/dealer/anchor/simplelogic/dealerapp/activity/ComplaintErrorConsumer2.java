package dealer.anchor.simplelogic.dealerapp.activity;

import android.widget.Toast;

import io.reactivex.functions.Consumer;

/**
 * Shows a short toast with the message of a failed local complaint save.
 */
class ComplaintErrorConsumer2 implements Consumer<Throwable> {
    final Customer_Product_Quality activity;

    ComplaintErrorConsumer2(Customer_Product_Quality activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Throwable throwable) {
        Toast.makeText(this.activity, "" + throwable.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
