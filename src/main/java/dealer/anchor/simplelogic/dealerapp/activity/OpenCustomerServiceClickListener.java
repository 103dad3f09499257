package dealer.anchor.simplelogic.dealerapp.activity;

import android.content.Intent;
import android.view.View;

class OpenCustomerServiceClickListener implements View.OnClickListener {
    final Previous_Customer_Services outer;

    OpenCustomerServiceClickListener(Previous_Customer_Services outer) {
        this.outer = outer;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(outer, CustomerServiceActivity.class);
        // CLEAR_TOP reuses an existing CustomerServiceActivity in the task and closes the
        // activities above it.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        outer.startActivity(intent);
        // Finishing means back does not return to this list.
        outer.finish();
    }
}
