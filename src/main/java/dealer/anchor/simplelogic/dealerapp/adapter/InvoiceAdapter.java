/*
 * Shows a list of Invoice objects in a RecyclerView, one invoice_card per invoice.
 * onCreateViewHolder inflates the card, and the view holder looks up its text views once.
 * onBindViewHolder then fills them from the invoice at the bound index, each as a bold label
 * followed by the value. The list is kept by reference, so a caller that changes it must notify
 * the adapter before the change shows.
 */
package dealer.anchor.simplelogic.dealerapp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import dealer.anchor.simplelogic.dealerapp.R;
import dealer.anchor.simplelogic.dealerapp.model.Invoice;

import java.util.List;

public class InvoiceAdapter extends RecyclerView.Adapter<InvoiceAdapter.InvoiceViewHolder> {

    private List<Invoice> invoices;
    /**
     * This is used only to get a LayoutInflater in onCreateViewHolder.
     */
    private Context context;
    static Boolean loading = false;

    public class InvoiceViewHolder extends RecyclerView.ViewHolder {
        private TextView nameView;
        private TextView customerCodeView;
        private TextView invoiceNumberView;
        private TextView invoiceDateView;
        private TextView dueDateView;
        private TextView dueAmountView;
        protected TextView amountView;

        /**
         * Looks up each text view once per created card, so rebinding a recycled card needs no
         * tree search. Every id must exist in invoice_card, or the field stays null.
         */
        public InvoiceViewHolder(View v) {
            super(v);
            nameView = (TextView) v.findViewById(R.id.ic_name);
            customerCodeView = (TextView) v.findViewById(R.id.icustomer_code);
            invoiceNumberView = (TextView) v.findViewById(R.id.invoice_number);
            invoiceDateView = (TextView) v.findViewById(R.id.invoice_date);
            dueDateView = (TextView) v.findViewById(R.id.invoice_due_date);
            dueAmountView = (TextView) v.findViewById(R.id.invoice_due_amount);
            amountView = (TextView) v.findViewById(R.id.invoice_amount);
        }
    }

    public InvoiceAdapter(List<Invoice> invoices, Context context) {
        this.invoices = invoices;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return invoices.size();
    }

    @Override
    public void onBindViewHolder(InvoiceViewHolder invoiceViewHolder, int i) {
        Invoice invoice = invoices.get(i);
        // Html.fromHtml turns the label into styled text with a bold span, and TextUtils.concat
        // keeps that span when it appends the plain value. String.valueOf prints a null reference
        // as the word null.
        invoiceViewHolder.nameView.setText(TextUtils.concat(Html.fromHtml("<b>Invoice Number : </b>"), String.valueOf(invoice.getInvoiceNumber())));
        invoiceViewHolder.customerCodeView.setText(TextUtils.concat(Html.fromHtml("<b>Customer code : </b>"), String.valueOf(invoice.getCustomerId())));
        invoiceViewHolder.amountView.setText(TextUtils.concat(Html.fromHtml("<b>Invoice amount : </b>"), String.valueOf(invoice.getTotal())));
        invoiceViewHolder.invoiceDateView.setText(TextUtils.concat(Html.fromHtml("<b>Invoice date : </b>"), String.valueOf(invoice.getDate())));
        invoiceViewHolder.dueDateView.setText(TextUtils.concat(Html.fromHtml("<b>Invoice due date : </b>"), String.valueOf(invoice.getInvoiceDueDate())));
        invoiceViewHolder.dueAmountView.setText(TextUtils.concat(Html.fromHtml("<b>Invoice due amount : </b>"), String.valueOf(invoice.getInvoiceDueAmount())));
    }

    @Override
    public InvoiceViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Passing the parent with attachToRoot false gives the card the parent's layout parameters
        // and leaves the attaching to RecyclerView.
        View itemView = LayoutInflater.from(context).inflate(R.layout.invoice_card, viewGroup, false);
        return new InvoiceViewHolder(itemView);
    }
}
