package dealer.anchor.simplelogic.dealerapp.activity;

/**
 * Holds the Order_Status screen, but no branch reads from it.
 */
class OrderStatusErrorListener implements b.a.b.s.a_2 {
    final Order_Status status;

    OrderStatusErrorListener(Order_Status status) {
        this.status = status;
    }

    // Errors are checked by type but not reported.
    @Override
    public void a(b.a.b.x error) {

        if ((error instanceof b.a.b.w) || (error instanceof b.a.b.n)) {

        } else if (error instanceof b.a.b.a_2) {
        } else if (error instanceof b.a.b.v) {
        } else if (error instanceof b.a.b.l) {
        } else if (error instanceof b.a.b.o) {
        } else {
        }
    }
}
