/*
 * Checks the complaint form by category before calling the activity's submit(). Categories are
 * matched case-insensitively against "feedbacks", "claims", "logistics" and "marketing tool", and
 * each has its own set of required inputs. The checks run in order and stop at the first failure,
 * which shows a short toast naming the missing input, so the user sees one message at a time.
 * Spinner checks compare the selected item's text with a placeholder prompt, so these prompts must
 * match the spinner entries exactly, ignoring case, or an unchosen spinner will pass.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.view.View;
import android.widget.Toast;

import dealer.anchor.simplelogic.dealerapp.helper.InputValidator;

class ComplaintsSubmitListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        // The three texts are read and trimmed once. Feedbacks checks only the description, while
        // claims accepts any one of the three.
        String str2 = this.activity.descriptionField.getText().toString().trim();
        String str3 = this.activity.firstReferenceField.getText().toString().trim();
        String str5 = this.activity.secondReferenceField.getText().toString().trim();
        Toast localToast;
        // Feedback needs only a type and a description. The category and sub category spinners are
        // not looked at in this branch.
        if (this.activity.complaintCategory.getCategory().toLowerCase().equalsIgnoreCase("feedbacks")) {
            if (this.activity.typeSpinner.getSelectedItem().toString().equalsIgnoreCase("Selects Type Of Feedback")) {
                localToast = Toast.makeText(this.activity, "Selects Type Of Feedback", Toast.LENGTH_SHORT);
                localToast.show();
                return;
            }
            if (!InputValidator.isValid(str2)) {
                localToast = Toast.makeText(this.activity, "Please Enter Description", Toast.LENGTH_SHORT);
                localToast.show();
                return;
            }
        } else if (this.activity.complaintCategory.getCategory().toLowerCase().equalsIgnoreCase("claims")) {
            if (this.activity.typeSpinner.getSelectedItem().toString().equalsIgnoreCase("Selects Claim Type")) {
                localToast = Toast.makeText(this.activity, "Selects Claim Type", Toast.LENGTH_SHORT);
                localToast.show();
                return;
            }
            if (this.activity.categorySpinner.getSelectedItem().toString().equalsIgnoreCase("Selects Product Category")) {
                localToast = Toast.makeText(this.activity, "Selects Product Category", Toast.LENGTH_SHORT);
                localToast.show();
                return;
            }
            if (this.activity.subCategorySpinner.getSelectedItem().toString().equalsIgnoreCase("Selects Sub Category")) {
                localToast = Toast.makeText(this.activity, "Selects Sub Category", Toast.LENGTH_SHORT);
                localToast.show();
                return;
            }
            // Passes if any one of the three texts is valid. For example, an empty description
            // with a filled first reference is accepted, and "Please Enter Reference" appears only
            // when all three fail.
            if ((!InputValidator.isValid(str2)) && (!InputValidator.isValid(str3))
                    && (!InputValidator.isValid(str5))) {
                localToast = Toast.makeText(this.activity, "Please Enter Reference", Toast.LENGTH_SHORT);
                localToast.show();
                return;
            }
        } else if (this.activity.complaintCategory.getCategory().toLowerCase().equalsIgnoreCase("logistics")) {
            if (this.activity.typeSpinner.getSelectedItem().toString().equalsIgnoreCase("Selects Type of Logistics")) {
                localToast = Toast.makeText(this.activity, "Selects Type of Logistics", Toast.LENGTH_SHORT);
                localToast.show();
                return;
            }
            if (this.activity.categorySpinner.getSelectedItem().toString().equalsIgnoreCase("Selects Product Category")) {
                localToast = Toast.makeText(this.activity, "Selects Product Category", Toast.LENGTH_SHORT);
                localToast.show();
                return;
            }
            if (this.activity.subCategorySpinner.getSelectedItem().toString().equalsIgnoreCase("Selects Sub Category")) {
                localToast = Toast.makeText(this.activity, "Selects Sub Category", Toast.LENGTH_SHORT);
                localToast.show();
                return;
            }
            // The item description is read only after all three spinners have passed.
            String str6 = this.activity.itemDescriptionField.getText().toString().trim();
            if (!InputValidator.isValid(str6)) {
                localToast = Toast.makeText(this.activity, "Enter Item Description", Toast.LENGTH_SHORT);
                localToast.show();
                return;
            }
        } else {
            // Any other category returns silently, with no toast and no submit.
            if (!this.activity.complaintCategory.getCategory().toLowerCase().equalsIgnoreCase("Marketing Tool")) {
                return;
            }
            if (this.activity.typeSpinner.getSelectedItem().toString().equalsIgnoreCase("Selects Type Of Request")) {
                localToast = Toast.makeText(this.activity, "Selects Type Of Request", Toast.LENGTH_SHORT);
                localToast.show();
                return;
            }
            // The same category and sub category spinners are reused here with business unit and
            // brand prompts.
            if (this.activity.categorySpinner.getSelectedItem().toString().equalsIgnoreCase("Selects Business Unit")) {
                localToast = Toast.makeText(this.activity, "Selects Business Unit", Toast.LENGTH_SHORT);
                localToast.show();
                return;
            }
            if (this.activity.subCategorySpinner.getSelectedItem().toString().equalsIgnoreCase("Selects Brand")) {
                localToast = Toast.makeText(this.activity, "Selects Brand", Toast.LENGTH_SHORT);
                localToast.show();
                return;
            }
            String str7 = this.activity.itemDescriptionField.getText().toString().trim();
            if (!InputValidator.isValid(str7)) {
                localToast = Toast.makeText(this.activity, "Enter Item Description", Toast.LENGTH_SHORT);
                localToast.show();
                return;
            }
        }
        // Reached only when every check in the matched branch has passed.
        this.activity.submit();
    }

    /**
     * Screen whose widgets are read and whose submit() is called. Each spinner needs a selected
     * item, since getSelectedItem() returns null on an empty adapter.
     */
    final ComplaintsActivity activity;

    ComplaintsSubmitListener(final ComplaintsActivity paramComplaintsActivity) {
        this.activity = paramComplaintsActivity;
    }
}
