/*
 * Moves a typed email from the main field into an added row. With text in emailEdit it enables the
 * field and swaps the icon, and while pickerCount3 is below 1 it inflates a row_email view holding
 * the text, wires its remove button and adds it to container2. An empty field shows a short toast
 * instead.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import dealer.anchor.simplelogic.dealerapp.R;

class EmailAddClickListener implements View.OnClickListener {
    final User_Profile userProfile;

    EmailAddClickListener(User_Profile userProfile2) {
        this.userProfile = userProfile2;
    }

    @Override
    public void onClick(View v) {
        if(this.userProfile.emailEdit.getText().toString().length()>0){
            this.userProfile.emailEdit.setEnabled(true);
            this.userProfile.addEmailIcon.setImageResource(R.drawable.minus_profile);
            // pickerCount3 caps this at one added row: after the first add it is 1, so later
            // clicks only re-enable the field and set the icon.
            if(this.userProfile.pickerCount3 < 1) {
                LayoutInflater inflater = (LayoutInflater) this.userProfile.getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                final View addView = inflater.inflate(R.layout.row_email, null);
                this.userProfile.extraEdit2 = (EditText) addView.findViewById(R.id.textout);
                this.userProfile.extraEdit2.setText(this.userProfile.emailEdit.getText().toString());
                // The main field is emptied only after its text was copied into the new row.
                this.userProfile.emailEdit.setText("");
                ((ImageView) addView.findViewById(R.id.remove)).setOnClickListener(new RemoveViewClick(this, addView));
                this.userProfile.container2.addView(addView);
                this.userProfile.pickerCount3++;
                return;
            }
            return;
        }
        Toast.makeText(this.userProfile, "Please Enter Email", Toast.LENGTH_SHORT).show();
    }
}
