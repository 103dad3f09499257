package dealer.anchor.simplelogic.dealerapp.activity;

import android.widget.Toast;

import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequestErrorListener;

class PErrorListener implements PermissionRequestErrorListener {
    final OrderList orderListScreen;

    PErrorListener(OrderList list) {
        this.orderListScreen = list;
    }

    /**
     * Reports a failed permission request as a short toast with the error's text;
     * nothing is retried.
     */
    public void onError(DexterError error) {
        Toast.makeText(this.orderListScreen.getApplicationContext(), "Error occurred! " + error.toString(), Toast.LENGTH_SHORT).show();
    }
}
