/*
 * Opens a non-cancelable distributor dialog when PreviewOrderSwipeActivity's view is pressed. On
 * each press it rebuilds the activity's distributorAdapter from distributorList, binds it to the
 * dialog's spinner and preselects the second entry when there is one. It then wires the
 * item-selection, OK and Cancel listeners, which share this listener and the dialog.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.app.Dialog;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;

import dealer.anchor.simplelogic.dealerapp.R;

class DistributorTouchListener implements View.OnTouchListener {
    final PreviewOrderSwipeActivity activity;

    DistributorTouchListener(PreviewOrderSwipeActivity previewOrderSwipeActivity) {
        this.activity = previewOrderSwipeActivity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // ACTION_UP is consumed with no action. Only ACTION_DOWN opens the dialog, and
        // other actions are passed on.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            return true;
        }
        if (event.getAction() != MotionEvent.ACTION_DOWN) {
            return false;
        }
        Dialog dialog = new Dialog(this.activity);
        dialog.setContentView(R.layout.distributor_dilogue);
        dialog.setTitle("Distributors");
        Spinner spnDistributor = (Spinner) dialog.findViewById(R.id.spnDistributor);
        // A new adapter replaces the activity's field on each press, so it reflects
        // distributorList as it stands now.
        this.activity.distributorAdapter = new ArrayAdapter<>(this.activity, android.R.layout.simple_spinner_item, this.activity.distributorList);
        this.activity.distributorAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spnDistributor.setAdapter(this.activity.distributorAdapter);
        try {
            // The size check keeps get(1) in range. With three names the second is selected; but
            // indexOf returns the first match, so if that name also sits at index 0, index 0 is
            // selected.
            if (this.activity.distributorList.size() > 1) {
                spnDistributor.setSelection(this.activity.distributorList.indexOf((String) this.activity.distributorList.get(1)));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        spnDistributor.setOnItemSelectedListener(new ItemSelectedListener(this));
        ((Button) dialog.findViewById(R.id.dialogButtonOk)).setOnClickListener(new DistributorSelectClick(this, spnDistributor, dialog));
        ((Button) dialog.findViewById(R.id.dialogButtonCancel)).setOnClickListener(new DialogDismissClickListener(this, dialog));
        // Back presses and outside touches will not close the dialog.
        dialog.setCancelable(false);
        dialog.show();
        // Returning true consumes the down event.
        return true;
    }
}
