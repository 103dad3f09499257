/*
 * Dismisses the progress dialog of the maps activity reached through the held task's outer
 * reference.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

class MapsDismissTask implements Runnable {
    final MapsActivity.MapsActivityTask maps;

    MapsDismissTask(MapsActivity.MapsActivityTask handler) {
        this.maps = handler;
    }

    @Override
    public void run() {
        maps.outer.progressDialog.dismiss();
    }
}
