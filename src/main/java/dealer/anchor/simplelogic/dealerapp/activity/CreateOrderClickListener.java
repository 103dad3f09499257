/*
 * Click handler on the order preview swipe screen that opens CreateOrder with
 * FLAG_ACTIVITY_CLEAR_TOP, then finishes the preview screen so back does not return to it.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.content.Intent;
import android.view.View;

class CreateOrderClickListener implements View.OnClickListener {
    final PreviewOrderSwipeActivity activity;

    CreateOrderClickListener(PreviewOrderSwipeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent i = new Intent(activity, CreateOrder.class);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(i);
        activity.finish();
    }
}
