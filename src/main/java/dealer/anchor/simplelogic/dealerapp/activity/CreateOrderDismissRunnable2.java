/*
 * Closes the progress dialog of the CreateOrder screen that owns the sub-category loader, and
 * changes nothing else.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

class CreateOrderDismissRunnable2 implements Runnable{
    final CreateOrder.SubCategoryLoader owner;

    CreateOrderDismissRunnable2(CreateOrder.SubCategoryLoader owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.outer.progressDialog.dismiss();
    }
}
