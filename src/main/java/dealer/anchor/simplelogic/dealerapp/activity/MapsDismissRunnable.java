/*
 * Runnable that dismisses the maps screen's progress dialog, reached through the task's
 * mapsActivity field.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

class MapsDismissRunnable implements Runnable {
    final MapsActivity.MapsActivityTask owner;


    MapsDismissRunnable(MapsActivity.MapsActivityTask mapsActivityTask) {
        this.owner = mapsActivityTask;
    }

    @Override
    public void run() {
        this.owner.mapsActivity.progressDialog.dismiss();
    }
}
