package dealer.anchor.simplelogic.dealerapp.activity;

import android.view.View;
import android.widget.AdapterView;

import dealer.anchor.simplelogic.dealerapp.helper.AppState;

class BrochureItemClickListener implements AdapterView.OnItemClickListener {
    final Brochures brochures;

    BrochureItemClickListener(Brochures brochures) {
        this.brochures = brochures;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // Position and id are ignored; every item click is handled the same way.
        AppState.handleBrochureClick(brochures);
    }
}
