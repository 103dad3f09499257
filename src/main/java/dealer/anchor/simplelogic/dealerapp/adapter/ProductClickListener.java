/*
 * Click handler for an invoice row. When the row's invoice-number text passes
 * InputValidator.isValid and the adapter's selectionListener is set, it calls the adapter's
 * itemClickListener with the invoice at this position and the position itself.
 */
package dealer.anchor.simplelogic.dealerapp.adapter;

import android.view.View;

import dealer.anchor.simplelogic.dealerapp.helper.InputValidator;

class ProductClickListener implements View.OnClickListener {
  final InvoicesAdapter outer;
  final InvoicesAdapter.InvoiceViewHolder holder;
  final int position;

  ProductClickListener(InvoicesAdapter outer, InvoicesAdapter.InvoiceViewHolder holder, int position) {
    this.outer = outer;
    this.holder = holder;
    this.position = position;
  }

  @Override
  public void onClick(View view) {
    if (InputValidator.isValid(holder.invoiceNoText.getText().toString())) {
      if (outer.selectionListener != null) {
        // The invoice is fetched from the list at click time, using the position captured when
        // this listener was created.
        outer.itemClickListener.onItemClick(outer.invoices.get(position), position);
      }
    }
  }
}
