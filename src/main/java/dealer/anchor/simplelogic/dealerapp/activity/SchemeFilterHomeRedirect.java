/*
 * Closes the scheme filter screen's progress dialog, opens MainActivity and finishes the filter
 * screen so that Back does not return to it.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.content.Intent;

class SchemeFilterHomeRedirect implements Runnable{
    final Scheme_Filter_Activity.FilterHomeTask owner;

    SchemeFilterHomeRedirect(Scheme_Filter_Activity.FilterHomeTask owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.outer.progressDialog.dismiss();
        Intent intent= new Intent(owner.outer.getApplicationContext(), MainActivity.class);
        owner.outer.startActivity(intent);
        owner.outer.finish();
    }
}
