/*
 * RecyclerView adapter for ledger lines. onCreateViewHolder inflates a row, and LedgerViewHolder
 * looks up its seven text views once. onBindViewHolder then copies the seven fields of the
 * LedgerEntry at that position into those views. Both the row count and the content come straight
 * from the list passed to the constructor.
 */
package dealer.anchor.simplelogic.dealerapp.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import dealer.anchor.simplelogic.dealerapp.R;
import dealer.anchor.simplelogic.dealerapp.model.LedgerEntry;

import java.util.List;

/**
 * Shows one ledger_adapter row per ledger line. The list is kept by reference.
 */
public class LedgerAdapter extends RecyclerView.Adapter<LedgerAdapter.LedgerViewHolder> {
    /**
     * Changes the caller makes to this list appear only after a notify call on this adapter.
     */
    private List<LedgerEntry> entries;

    /**
     * Looks up the views once per inflated row, so rebinding while scrolling reuses them without
     * findViewById.
     */
    public class LedgerViewHolder extends RecyclerView.ViewHolder {
        public TextView dateText;
        public TextView typeText;
        public TextView invoiceNoText;
        public TextView chequeNoText;
        public TextView particularsText;
        public TextView debitText;
        public TextView creditText;

        public LedgerViewHolder(View view) {
            super(view);
            this.dateText = (TextView) view.findViewById(R.id.l_date);
            this.typeText = (TextView) view.findViewById(R.id.l_ttype);
            this.invoiceNoText = (TextView) view.findViewById(R.id.l_invoice_no);
            this.chequeNoText = (TextView) view.findViewById(R.id.l_cheque_no);
            this.particularsText = (TextView) view.findViewById(R.id.l_particulars);
            this.debitText = (TextView) view.findViewById(R.id.l_debit);
            this.creditText = (TextView) view.findViewById(R.id.l_credit);
        }
    }

    public LedgerAdapter(List<LedgerEntry> entries) {
        this.entries = entries;
    }

    @Override
    public int getItemCount() {
        // Read on each call, so it follows the list's current size.
        return this.entries.size();
    }

    @Override
    public void onBindViewHolder(LedgerViewHolder holder, int i) {
        // Each getter's value is shown as returned, with no formatting of the debit or credit
        // amounts.
        LedgerEntry entry = this.entries.get(i);
        holder.dateText.setText(entry.getDate());
        holder.typeText.setText(entry.getTransactionType());
        holder.invoiceNoText.setText(entry.getInvoiceNo());
        holder.chequeNoText.setText(entry.getChequeNo());
        holder.particularsText.setText(entry.getParticulars());
        holder.debitText.setText(entry.getDebit());
        holder.creditText.setText(entry.getCredit());
    }

    @Override
    public LedgerViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The parent gives the context and layout params; attachToRoot is false because
        // RecyclerView attaches the row itself.
        return new LedgerViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.ledger_adapter, viewGroup, false));
    }
}
