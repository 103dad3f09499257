package dealer.anchor.simplelogic.dealerapp.activity;

class MapsDismissRunnable2 implements Runnable {
    private final MapsActivity.MapsDialogHandler handler;

    MapsDismissRunnable2(MapsActivity.MapsDialogHandler local) {
        handler = local;
    }

    @Override
    public void run() {
        // Only closes the progress dialog. Nothing else on the map screen changes.
        handler.outer.progressDialog.dismiss();
    }
}
