/*
 * Runnable for the order items task that re-enables the activity's download container and then
 * closes the progress dialog.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

    class FavouriteOrderEnableTask implements Runnable {
        final Favourite_Order.OrderItemsTask outer;

        FavouriteOrderEnableTask(Favourite_Order.OrderItemsTask outer) {
            this.outer = outer;
        }

        @Override
        public void run() {
            // enable container
            outer.activity.downloadContainer.setEnabled(true);
            // Both flags are set because setEnabled(true) does not restore clickability on its
            // own.
            outer.activity.downloadContainer.setClickable(true);

            outer.activity.progressDialog.dismiss();
        }
    }
