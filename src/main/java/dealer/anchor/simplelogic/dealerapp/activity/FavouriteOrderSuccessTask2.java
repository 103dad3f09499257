/*
 * Runnable that re-enables the download control, dismisses the progress dialog, then asks the
 * outer Favourite_Order activity to request permissions.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

class FavouriteOrderSuccessTask2 implements Runnable{
    final Favourite_Order.OrderItemsTask task;
    FavouriteOrderSuccessTask2(Favourite_Order.OrderItemsTask task){
        this.task = task;
    }

    @Override
    public void run() {
        task.outer.downloadContainer.setEnabled(true);
        task.outer.downloadContainer.setClickable(true);
        task.outer.progressDialog.dismiss();
        // Permissions are requested only after the progress dialog is gone.
        task.outer.requestPermissions();
    }
}
