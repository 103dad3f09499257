package dealer.anchor.simplelogic.dealerapp.activity;

import android.widget.ArrayAdapter;

class InvoiceSpinnerRunnable implements Runnable
{
    final Invoices.InvoicesHost outer;
    InvoiceSpinnerRunnable(Invoices.InvoicesHost outer)
    {
        this.outer=outer;
    }
    @Override
    public void run()
    {
        // fewer than 2 items
        if(outer.parent.spinnerItems.size()<2)
        {
            // With 0 or 1 item a new adapter is attached. With 2 or more the spinner keeps
            // whatever adapter it already has.
            outer.parent.spinnerAdapter = new ArrayAdapter<String>(outer.parent, android.R.layout.simple_spinner_item, outer.parent.spinnerItems);

            // Drop down layout style - list view with radio button
            outer.parent.spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

            // attaching data adapter to spinner
            outer.parent.spinner.setAdapter(outer.parent.spinnerAdapter);
        }
    }
}
