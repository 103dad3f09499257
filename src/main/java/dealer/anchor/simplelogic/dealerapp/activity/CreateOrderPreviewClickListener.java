/*
 * Click handler that shows a short Click toast and then opens PreviewOrderSwipeActivity, starting
 * it from the CreateOrder activity with an intent built on that activity's appContext.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

class CreateOrderPreviewClickListener implements android.view.View.OnClickListener {
    final CreateOrder order;

    CreateOrderPreviewClickListener(CreateOrder createorder) {
        order = createorder;
    }

    @Override
    public void onClick(View view) {
        Toast.makeText(order.appContext, "Click", Toast.LENGTH_SHORT).show();
        Intent intent = new Intent(order.appContext, PreviewOrderSwipeActivity.class);
        order.startActivity(intent);
    }
}
