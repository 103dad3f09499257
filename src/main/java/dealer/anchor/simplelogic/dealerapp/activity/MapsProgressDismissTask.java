package dealer.anchor.simplelogic.dealerapp.activity;

/**
 * Closes the maps dialog. Same body as MapsDismissTask.
 */
class MapsProgressDismissTask implements Runnable {
    final MapsActivity.MapsDialogHandler mapsHolder;

    MapsProgressDismissTask(MapsActivity.MapsDialogHandler holder) {
        this.mapsHolder = holder;
    }

    @Override
    public void run() {
        mapsHolder.outer.mapDialog.dismiss();
    }
}
