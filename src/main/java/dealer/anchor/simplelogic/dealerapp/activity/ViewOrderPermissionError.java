/*
 * A Dexter permission error listener for View_Order that shows a short toast: "Error occurred! "
 * followed by the error's string form. The toast is built with the screen's application context.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.widget.Toast;

import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequestErrorListener;

class ViewOrderPermissionError implements PermissionRequestErrorListener {

    final View_Order order;

    ViewOrderPermissionError(View_Order order) {
        this.order = order;
    }

    @Override
    public void onError(DexterError error) {
        Toast.makeText(order.getApplicationContext(), "Error occurred! " + error.toString(), Toast.LENGTH_SHORT).show();
    }
}
