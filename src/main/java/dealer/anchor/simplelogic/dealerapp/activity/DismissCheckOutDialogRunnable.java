package dealer.anchor.simplelogic.dealerapp.activity;

class DismissCheckOutDialogRunnable implements Runnable {
    final CheckOut.CheckOutTask checkOutTask;

    DismissCheckOutDialogRunnable(CheckOut.CheckOutTask checkOutTask2) {
        this.checkOutTask = checkOutTask2;
    }

    @Override
    public void run() {
        // progressDialog must exist before this runs. It is not null-checked.
        this.checkOutTask.checkOut.progressDialog.dismiss();
    }
}
