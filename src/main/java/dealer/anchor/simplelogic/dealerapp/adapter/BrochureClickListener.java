/*
 * Opens a tapped brochure by casting the adapter's context to Brochures and passing the item's
 * file path, content type and position to openDocument.
 */
package dealer.anchor.simplelogic.dealerapp.adapter;

import android.view.View;

import dealer.anchor.simplelogic.dealerapp.activity.Brochures;

class BrochureClickListener implements View.OnClickListener {
    final BrochureAdapter adapter;
    final int position;

    BrochureClickListener(BrochureAdapter brochureAdapter, int i) {
        this.adapter = brochureAdapter;
        this.position = i;
    }

    /**
     * The cast throws ClassCastException if the adapter was built with any other kind of context.
     */
    @Override
    public void onClick(View view) {
        ((Brochures) this.adapter.context).openDocument(this.adapter.items.get(this.position).getFilePath(), this.adapter.items.get(this.position).getContentType(), this.position);
    }
}
