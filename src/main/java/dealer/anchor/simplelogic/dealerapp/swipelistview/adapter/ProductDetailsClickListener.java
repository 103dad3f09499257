/*
 * Shows a product details popup for the tapped row. It builds an untitled dialog that cannot be
 * cancelled from the product_details layout, then fills the minimum quantity, pack quantity and
 * scheme fields from the row. The OK button and the close image are both wired to dismiss it. The
 * row comes from the adapter's list at the position captured when the row was bound.
 */
package dealer.anchor.simplelogic.dealerapp.swipelistview.adapter;

import android.app.Dialog;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import dealer.anchor.simplelogic.dealerapp.R;
import dealer.anchor.simplelogic.dealerapp.helper.InputValidator;

class ProductDetailsClickListener
        implements View.OnClickListener
{
    final ProductListAdapter adapter;
    final int position;

    ProductDetailsClickListener(ProductListAdapter paramProductListAdapter, int paramInt)
    {
        this.adapter = paramProductListAdapter;
        this.position = paramInt;
    }

    public void onClick(View paramView)
    {
        final Dialog localDialog = new Dialog(paramView.getContext());
        // 1 is Window.FEATURE_NO_TITLE, and it has to be requested before setContentView adds the
        // content.
        localDialog.requestWindowFeature(1);
        // With cancel disabled, back presses and outside touches do not close the dialog, so the
        // OK button and the close image are the only way out.
        localDialog.setCancelable(false);
        localDialog.setContentView(R.layout.product_details);
        TextView localTextView1 = (TextView)localDialog.findViewById(R.id.dialog_text);
        ImageView localImageView = (ImageView)localDialog.findViewById(R.id.close_btn);
        ImageView imageView = (ImageView)localDialog.findViewById(R.id.swipe_img);
        TextView localTextView2 = (TextView)localDialog.findViewById(R.id.product_name_swipedialog);
        TextView localTextView3 = (TextView)localDialog.findViewById(R.id.price_swipedialog);
        final TextView localTextView4 = (TextView)localDialog.findViewById(R.id.minqty_swipedialog);
        final TextView localTextView5 = (TextView)localDialog.findViewById(R.id.packqty_swipedialog);
        final TextView localTextView6 = (TextView)localDialog.findViewById(R.id.schemename_swipedialog);
        Button okBtn = (Button)localDialog.findViewById(R.id.dialog_okbtn);
        // This also overwrites the adapter's shared currentItem, which getView and the other
        // listeners reassign as well.
        this.adapter.currentItem = this.adapter.items.get(this.position);
        localTextView4.setText(InputValidator.toDisplayText(this.adapter.currentItem.get("product_min_qty")));
        localTextView5.setText(InputValidator.toDisplayText(this.adapter.currentItem.get("product_pkg_qty")));
        localTextView6.setText(InputValidator.toDisplayText(this.adapter.currentItem.get("product_scheme")));
        // The row must hold item_number, or toString throws NullPointerException after the fields
        // are filled but before the dialog is shown.
        Log.d("ITEM_NUMBER", "ITEM_NUMBER" + this.adapter.currentItem.get("item_number").toString());
        okBtn.setOnClickListener(new DismissDialogClickListener(this, localDialog));
        localImageView.setOnClickListener(new CloseDialogClickListener(this, localDialog));
        localDialog.show();
    }
}
