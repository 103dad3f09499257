/*
 * Handles the reset button of the Brochures filter dialog. It closes the dialog and, only when
 * online, clears every stored filter choice and opens Brochures again, so the list loads without
 * filters.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;
import android.view.Gravity;

import dealer.anchor.simplelogic.dealerapp.helper.AppState;

class BrochuresResetClickListener implements View.OnClickListener {
    final Brochures brochures;

    BrochuresResetClickListener(Brochures brochures) {
        this.brochures = brochures;
    }

    @Override
    public void onClick(View v) {
        // The dialog is dismissed before the connectivity check, so it closes even when the reset
        // is refused offline.
        brochures.filterDialog.dismiss();
        if(brochures.networkChecker.isConnected()) {
            // These shared AppState fields are emptied before the restart, so the new Brochures
            // instance starts from blank filter choices. When offline, they are left untouched.
            AppState.filterApplied = false;
            AppState.selectedDocumentType = "";
            AppState.selectedDocumentSubType = "";
            AppState.selectedBusinessUnit = "";
            AppState.selectedPrimaryCategory = "";
            AppState.selectedSubCategory = "";
            AppState.selectedBusinessCategory = "";
            Intent intent = new Intent(brochures.getApplicationContext(), Brochures.class);
            brochures.startActivity(intent);
        }else{
            Toast toast = Toast.makeText(brochures,"You don't have internet connection.", Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER,0,0);
            toast.show();
        }
    }
}
