/*
 * Click handler for one radio option in a CustomerInvoice dialog: it clears the invoice's four
 * selection fields, checks the given button, closes the dialog and has the invoice reload.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.app.Dialog;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

class RadioSelectClickListener implements View.OnClickListener {
  final CustomerInvoice invoice;
  final RadioButton radioSelect;
  final Dialog radioDialog;
  final RadioGroup radioGroup;
  
  RadioSelectClickListener(CustomerInvoice invoice, RadioGroup radioGroup, RadioButton radioSelect, Dialog radioDialog) {
    this.invoice = invoice;
    this.radioGroup = radioGroup;
    this.radioSelect = radioSelect;
    this.radioDialog = radioDialog;
  }
  
  @Override
  public void onClick(View view) {
    // The id, name, type and value are emptied before reload runs, so reload never sees an earlier
    // selection.
    this.invoice.selectedId = "";
    this.invoice.selectedName = "";
    this.invoice.selectedType = "";
    this.invoice.selectedValue = "";
    // Checking by id makes radioSelect the group's only checked button and replaces any earlier
    // choice.
    this.radioGroup.check(this.radioSelect.getId());
    int i = this.radioGroup.getCheckedRadioButtonId();
    View checkedView = this.radioGroup.findViewById(i);
    i = this.radioGroup.indexOfChild(checkedView);
    ((RadioButton)this.radioGroup.getChildAt(i)).getText().toString();
    // The dialog is closed before reload, so the reloaded invoice is not covered by it.
    this.radioDialog.dismiss();
    this.invoice.reload();
  }
}
