/*
 * Runnable that closes the progress dialog of the activity that owns the given maps task.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

class MapsDismissRunnable2 implements Runnable {
    private final MapsActivity.MapsActivityTask handler;

    MapsDismissRunnable2(MapsActivity.MapsActivityTask local) {
        handler = local;
    }

    @Override
    public void run() {
        handler.outer.progressDialog.dismiss();
    }
}
