/*
 * Forwards a download tap to the Brochures activity with the URL and type of the brochure at the
 * position captured when the row was bound. The list is read at click time, so it must still hold
 * that position, and the adapter's context must be a Brochures instance or the cast throws
 * ClassCastException.
 */
package dealer.anchor.simplelogic.dealerapp.adapter;

import android.view.View;

import dealer.anchor.simplelogic.dealerapp.activity.Brochures;
import dealer.anchor.simplelogic.dealerapp.model.Brochure;

class DownloadClickListener implements View.OnClickListener {
    final BrochureAdapter adapter;
    final int position;

    DownloadClickListener(BrochureAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        ((Brochures)this.adapter.context).downloadDocument(((Brochure)this.adapter.items.get(this.position)).getUrl(), ((Brochure)this.adapter.items.get(this.position)).getType());
    }
}
