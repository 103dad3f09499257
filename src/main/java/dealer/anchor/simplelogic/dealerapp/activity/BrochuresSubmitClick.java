/*
 * Validates the brochure filter dialog when its submit button is tapped. If there is a connection,
 * it reopens the Brochures screen with the filter marked as applied; if not, it returns to
 * MainActivity. It reads the selection strings and the network checker held by the Brochures
 * activity it was built with, and sets the shared AppState.filterApplied flag.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import dealer.anchor.simplelogic.dealerapp.helper.AppState;

class BrochuresSubmitClick implements View.OnClickListener {
    final Brochures brochures;

    BrochuresSubmitClick(Brochures brochures) {
        this.brochures = brochures;
    }

    @Override
    public void onClick(View v) {


        // The submit is rejected only when all five selections are empty; one non-empty field, for
        // example just documentType, is enough to go on.
        if (brochures.businessUnit.length() <= 0 && brochures.documentType.length() <= 0 &&
                brochures.documentSubType.length() <= 0 && brochures.primaryCategory.length() <= 0 && brochures.subCategory.length() <= 0) {
            Toast toast = Toast.makeText(brochures, "Please Select Doc type or Primary Category", Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();

        } else {
            if (brochures.networkChecker.isConnected()) {

                // The flag is set before the new Brochures instance starts, so that instance sees
                // the filter as applied.
                AppState.filterApplied = true;

                brochures.filterDialog.dismiss();

                Intent i = new Intent(brochures.getApplicationContext(), Brochures.class);
                brochures.startActivity(i);
            } else {

                Toast toast = Toast.makeText(brochures, "You don't have internet connection.", Toast.LENGTH_LONG);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();


                // When offline, the current Brochures instance is finished after MainActivity is
                // launched, so going back does not return to it.
                Intent i = new Intent(brochures.getApplicationContext(), MainActivity.class);
                brochures.startActivity(i);
                brochures.finish();
            }
        }
    }
}
