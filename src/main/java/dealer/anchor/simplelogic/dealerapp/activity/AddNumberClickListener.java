/*
 * Handles taps on the profile screen's add-number icon. When the mobile field holds text, the text
 * moves into a newly inflated row that is added to container1, the field is cleared and the icon
 * becomes the minus image. The row's remove icon gets a RemoveViewClickListener2 built from this
 * listener and that row. An empty field only shows a toast.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import dealer.anchor.simplelogic.dealerapp.R;

class AddNumberClickListener implements View.OnClickListener {
    final User_Profile activity;

    AddNumberClickListener(User_Profile user_Profile) {
        this.activity = user_Profile;
    }

    @Override
    public void onClick(View v) {
        if (this.activity.mobileEdit.getText().toString().length() > 0) {
            this.activity.mobileEdit.setEnabled(true);
            this.activity.addNumberIcon.setImageResource(R.drawable.minus_profile);
            // pickerCount2 counts the rows added here. Once it reaches 1, later taps only enable
            // the field and swap the icon, and add no second row.
            if (this.activity.pickerCount2 < 1) {
                LayoutInflater convertView = (LayoutInflater) this.activity.getBaseContext().getSystemService("layout_inflater");
                // Inflated with no parent, so it has no layout parent until the addView call below
                // attaches it.
                View rowView = convertView.inflate(R.layout.row_number, null);
                this.activity.extraEdit = (EditText) rowView.findViewById(R.id.textout);
                // The number is copied into the row before the field is cleared, so the row keeps
                // it.
                this.activity.extraEdit.setText(this.activity.mobileEdit.getText().toString());
                this.activity.mobileEdit.setText("");
                ((ImageView) rowView.findViewById(R.id.remove)).setOnClickListener(new RemoveViewClickListener2(this, rowView));
                this.activity.container1.addView(rowView);
                this.activity.pickerCount2++;
                return;
            }
            return;
        }
        Toast.makeText(this.activity, "Please Enter Number", Toast.LENGTH_SHORT).show();
    }
}
