/*
 * Lists invoice ledger rows with date, type, invoice number, product category, sales order, and
 * formatted debit and credit amounts. The invoice number is underlined and clickable, and its
 * click goes to ProductClickListener together with this adapter, the holder and the position. The
 * two listener interfaces passed to the constructor are kept in package-visible fields.
 */
package dealer.anchor.simplelogic.dealerapp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import dealer.anchor.simplelogic.dealerapp.R;
import dealer.anchor.simplelogic.dealerapp.model.Invoice2;

import java.text.DecimalFormat;
import java.util.List;

public class InvoicesAdapter extends RecyclerView.Adapter<InvoicesAdapter.InvoiceViewHolder> {
    /**
     * Overwritten on every bind with the invoice being shown.
     */
    Invoice2 currentInvoice;
    /**
     * DecimalFormat uses only the last grouping interval, so this groups in threes with two fixed
     * decimals: 1234567.5 gives "1,234,567.50", and 0.5 gives ".50" because the pattern sets no
     * minimum integer digit.
     */
    DecimalFormat amountFormat = new DecimalFormat("#,##,##,###.00");
    private Context context;
    List<Invoice2> invoices;
    ItemClickListener itemClickListener;
    SelectionListener selectionListener;

    /**
     * Declares no methods; the constructor only stores an instance.
     */
    public interface SelectionListener {
    }

    /**
     * Callback that receives the tapped invoice and its position.
     */
    public interface ItemClickListener {
        void onItemClick(Invoice2 invoice, int i);
    }

    public class InvoiceViewHolder extends RecyclerView.ViewHolder {
        public TextView categoryText;
        public TextView creditText;
        public TextView dateText;
        public TextView debitText;
        public TextView invoiceNoText;
        public TextView sOrderText;
        public TextView typeText;

        public InvoiceViewHolder(View view) {
            super(view);
            this.dateText = (TextView) view.findViewById(R.id.n_date);
            this.typeText = (TextView) view.findViewById(R.id.n_ttype);
            this.invoiceNoText = (TextView) view.findViewById(R.id.n_invoice_no);
            this.categoryText = (TextView) view.findViewById(R.id.n_pro_category);
            this.sOrderText = (TextView) view.findViewById(R.id.n_s_order);
            this.debitText = (TextView) view.findViewById(R.id.n_debit);
            this.creditText = (TextView) view.findViewById(R.id.n_credit);
        }
    }

    public InvoicesAdapter(Context context2, List<Invoice2> list, ItemClickListener itemClickListener2, SelectionListener selectionListener2) {
        this.context = context2;
        this.invoices = list;
        this.itemClickListener = itemClickListener2;
        this.selectionListener = selectionListener2;
    }

    @Override
    public int getItemCount() {
        return this.invoices.size();
    }

    @Override
    public void onBindViewHolder(InvoiceViewHolder invoiceViewHolder, int i) {
        this.currentInvoice = this.invoices.get(i);
        invoiceViewHolder.dateText.setText(this.currentInvoice.getDate());
        invoiceViewHolder.typeText.setText(this.currentInvoice.getType());
        // 8 is Paint.UNDERLINE_TEXT_FLAG, OR-ed in so the existing paint flags stay set; the
        // underline marks the number as tappable.
        invoiceViewHolder.invoiceNoText.setPaintFlags(invoiceViewHolder.invoiceNoText.getPaintFlags() | 8);
        invoiceViewHolder.invoiceNoText.setText(this.currentInvoice.getInvoiceNo());
        invoiceViewHolder.categoryText.setText(this.currentInvoice.getCategory());
        invoiceViewHolder.sOrderText.setText(this.currentInvoice.getSalesOrder());
        // A single space means no amount and is shown as is. Any other value is parsed as a
        // double, so an empty or non-numeric value throws NumberFormatException here; e.g. "2500"
        // shows as "2,500.00".
        if (!this.currentInvoice.getDebit().equalsIgnoreCase(" ")) {
            invoiceViewHolder.debitText.setText(this.amountFormat.format(Double.parseDouble(this.currentInvoice.getDebit())));
        } else {
            invoiceViewHolder.debitText.setText(this.currentInvoice.getDebit());
        }
        // Credit follows the same rule as debit.
        if (!this.currentInvoice.getCredit().equalsIgnoreCase(" ")) {
            invoiceViewHolder.creditText.setText(this.amountFormat.format(Double.parseDouble(this.currentInvoice.getCredit())));
        } else {
            invoiceViewHolder.creditText.setText(this.currentInvoice.getCredit());
        }
        // The listener is recreated on each bind, so it carries the current position.
        invoiceViewHolder.invoiceNoText.setOnClickListener(new ProductClickListener(this, invoiceViewHolder, i));
    }

    @Override
    public InvoiceViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new InvoiceViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.invoices_adapter, viewGroup, false));
    }
}
