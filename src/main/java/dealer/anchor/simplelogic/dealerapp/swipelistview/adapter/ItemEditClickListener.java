/*
 * Opens the item edit screen for a tapped row. It reads the row at the captured position, copies
 * that row's fields into static AppState values, and starts the edit activity. Those static fields
 * are the only hand-off here; nothing is put into the Intent.
 */
package dealer.anchor.simplelogic.dealerapp.swipelistview.adapter;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import dealer.anchor.simplelogic.dealerapp.activity.Item_Edit_Activity;
import dealer.anchor.simplelogic.dealerapp.helper.AppState;

class ItemEditClickListener implements View.OnClickListener {
    final ProductListAdapter adapter;
    final int position;

    ItemEditClickListener(ProductListAdapter paramProductListAdapter, int paramInt) {
        this.adapter = paramProductListAdapter;
        this.position = paramInt;
    }

    public void onClick(View paramView) {
        this.adapter.currentItem = this.adapter.items.get(this.position);
        // The row must contain item_number: a missing key makes get return null, and toString then
        // throws NullPointerException. The same holds for every key read below.
        Log.d("ITEM_NUMBER", "ITEM_NUMBER" + this.adapter.currentItem.get("item_number").toString());

        // Hand the selected row over to the edit screen
        AppState.itemNumber = this.adapter.currentItem.get("item_number").toString();
        AppState.itemMrp = this.adapter.currentItem.get("MRP").toString();
        AppState.itemRp = this.adapter.currentItem.get("RP").toString();
        AppState.itemRemarks = this.adapter.currentItem.get("REMARKS").toString();
        AppState.itemProductName = this.adapter.currentItem.get("product_name").toString();
        AppState.itemTotalQty = this.adapter.currentItem.get("total_qty").toString();
        AppState.itemPrice = this.adapter.currentItem.get("PRICE").toString();
        AppState.itemSq = this.adapter.currentItem.get("SQ").toString();
        AppState.itemMq = this.adapter.currentItem.get("MQ").toString();
        // AppState is filled before startActivity, so the values describe this row when the edit
        // screen starts.
        Intent localIntent = new Intent(this.adapter.context, Item_Edit_Activity.class);
        this.adapter.context.startActivity(localIntent);
    }
}
