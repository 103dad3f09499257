/*
 * Click handler that opens the online catalogue: it shows a short "Click" toast from the order
 * screen's appContext, then starts OnlineCatalogue.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

class CatalogueClickListener implements View.OnClickListener {
    CatalogueClickListener(CreateOrder paramCreateOrder) {
        this.createOrder = paramCreateOrder;
    }

    @Override
    public void onClick(View view) {
        Toast.makeText(this.createOrder.appContext, "Click", Toast.LENGTH_SHORT).show();
        Intent localIntent = new Intent(this.createOrder.appContext, OnlineCatalogue.class);
        // Started through the activity itself, so no new-task flag is needed even though the
        // intent was built from appContext.
        this.createOrder.startActivity(localIntent);
    }

    final CreateOrder createOrder;
}
