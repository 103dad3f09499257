/*
 * Opens SwipCatelauge for a tapped catalogue thumbnail, passing the row position as the "position"
 * extra.
 */
package dealer.anchor.simplelogic.dealerapp.adapter;

import android.content.Intent;
import android.view.View;

import dealer.anchor.simplelogic.dealerapp.activity.SwipCatelauge;

class ThumbnailClickListener implements View.OnClickListener {
    final CatalogueAdapter adapter;
    final int position;

    ThumbnailClickListener(CatalogueAdapter adapter2, int i) {
        this.adapter = adapter2;
        this.position = i;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(this.adapter.context, SwipCatelauge.class);
        intent.putExtra("position", this.position);
        // Needed for startActivity when the adapter's context is not an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        this.adapter.context.startActivity(intent);
    }
}
