/*
 * Retrofit callback that fills the customer invoice list. When the response has a body, it stores
 * the raw invoices, marks the screen as loaded, closes the progress dialog and wraps each raw
 * entry in an Invoice. It then installs a new InvoiceAdapter on the recycler view and calls
 * refreshInvoices.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.widget.Toast;

import dealer.anchor.simplelogic.dealerapp.adapter.InvoiceAdapter;
import dealer.anchor.simplelogic.dealerapp.model.Invoice;
import dealer.anchor.simplelogic.dealerapp.model.InvoiceResponse;

class InvoicesCallback implements retrofit2.Callback<InvoiceResponse> {
    final CustomerInvoice invoice;

    InvoicesCallback(CustomerInvoice invoice) {
        this.invoice = invoice;
    }

    @Override
    public void onResponse(retrofit2.Call<InvoiceResponse> call, retrofit2.Response<InvoiceResponse> response) {
        InvoiceResponse body = response.body();
        // Retrofit gives a null body for a non-success status. That case goes to onFailure with a
        // null throwable, which only closes the dialog and shows a toast.
        if (body == null) {
            onFailure(call, null);
            return;
        }
        invoice.invoiceList = body.getInvoices();
        invoice.loaded = true;
        invoice.progressDialog.dismiss();
        // The list is cleared before it is refilled, so a repeated response replaces the entries
        // instead of adding to them.
        invoice.invoices.clear();
        for(int i=0; i<invoice.invoiceList.size(); i++) {
            invoice.invoices.add(new Invoice(invoice.invoiceList.get(i)));
        }
        invoice.adapter = new InvoiceAdapter(invoice.invoices, invoice);
        invoice.recyclerView.setLayoutManager(new LinearLayoutManager(invoice));
        invoice.recyclerView.setAdapter(invoice.adapter);
        invoice.adapter.notifyDataSetChanged();
        invoice.refreshInvoices();
    }

    @Override
    public void onFailure(retrofit2.Call<InvoiceResponse> call, Throwable t) {
        invoice.progressDialog.dismiss();
        Toast.makeText(invoice, "Failure to fetch invoices from server", Toast.LENGTH_SHORT).show();
    }
}
