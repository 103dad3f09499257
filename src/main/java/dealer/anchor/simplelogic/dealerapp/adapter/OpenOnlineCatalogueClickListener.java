/*
 * Switches from the catalogue host activity to OnlineCatalogue on click. The host is finished
 * right after starting it, so pressing back from OnlineCatalogue doesn't return to that host
 * screen.
 */
package dealer.anchor.simplelogic.dealerapp.adapter;

import android.content.Intent;
import android.view.View;

import dealer.anchor.simplelogic.dealerapp.activity.OnlineCatalogue;

class OpenOnlineCatalogueClickListener implements View.OnClickListener {
        final CatalogueActivity activity;

        OpenOnlineCatalogueClickListener(CatalogueActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            Intent intent = new Intent(this.activity.hostActivity, OnlineCatalogue.class);
            this.activity.hostActivity.startActivity(intent);
            this.activity.hostActivity.finish();
        }
    }
