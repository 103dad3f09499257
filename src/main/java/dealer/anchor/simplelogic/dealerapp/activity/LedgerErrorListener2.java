/*
 * Dexter request-error listener for Ledger_Report that shows a short toast with "Error occurred! "
 * followed by the DexterError's text, using the application context.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.widget.Toast;

import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequestErrorListener;

class LedgerErrorListener2 implements PermissionRequestErrorListener {
    final Ledger_Report report;
    LedgerErrorListener2(Ledger_Report report){
        this.report = report;
    }

    @Override
    public void onError(DexterError error) {
        Toast.makeText(report.getApplicationContext(), "Error occurred! " + error.toString(), Toast.LENGTH_SHORT).show();
    }
}
