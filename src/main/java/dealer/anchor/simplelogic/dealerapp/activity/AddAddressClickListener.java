/*
 * Click handler for User_Profile's add-address icon that moves the typed address into a new
 * removable row in container. The row is inflated from row_address, its textout field takes the
 * text and addressEdit is cleared. pickerCount limits how many rows are added, and an empty field
 * gives a toast instead.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import dealer.anchor.simplelogic.dealerapp.R;

class AddAddressClickListener implements View.OnClickListener {
    final User_Profile profile;

    AddAddressClickListener(User_Profile paramPerson) {
        this.profile = paramPerson;
    }

    public void onClick(View paramView) {
        if (this.profile.addressEdit.getText().toString().length() > 0) {
            // The icon switches to minus even when pickerCount blocks a new row.
            this.profile.addAddressIcon.setImageResource(R.drawable.minus_profile);
            // With pickerCount at 0, one row is added and the count becomes 1, so later clicks add
            // nothing unless something lowers it.
            if (this.profile.pickerCount < 1) {
                // Inflated with no parent; addView below attaches it.
                View localView = ((LayoutInflater) this.profile.getBaseContext().getSystemService("layout_inflater")).inflate(R.layout.row_address, null);
                this.profile.secondAddressEdit = (EditText) localView.findViewById(R.id.textout);
                this.profile.secondAddressEdit.setText(this.profile.addressEdit.getText().toString());
                this.profile.addressEdit.setText("");
                ((ImageView) localView.findViewById(R.id.remove)).setOnClickListener(new RemoveViewClickListener(this, localView));
                this.profile.container.addView(localView);
                this.profile.pickerCount += 1;
            }
        } else {
            Toast.makeText(this.profile, "Please Enter Address", Toast.LENGTH_SHORT).show();
        }
    }
}
