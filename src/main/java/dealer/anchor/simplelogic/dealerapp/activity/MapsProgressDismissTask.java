/*
 * Closes the maps activity's progress dialog through the task's outer reference, without first
 * checking whether it is showing.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

class MapsProgressDismissTask implements Runnable {
    final MapsActivity.MapsActivityTask mapsHolder;

    MapsProgressDismissTask(MapsActivity.MapsActivityTask holder) {
        this.mapsHolder = holder;
    }

    @Override
    public void run() {
        mapsHolder.outer.progressDialog.dismiss();
    }
}
