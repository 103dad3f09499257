/*
 * A Runnable with an empty run body that stores the FormOptionsTask it is given.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

/**
 * A Runnable that does nothing.
 */
class NoOpRunnable implements Runnable {
	final Customer_Product_Quality.FormOptionsTask owner;

	NoOpRunnable(Customer_Product_Quality.FormOptionsTask owner) {
		this.owner = owner;
	}

	@Override
	public void run() {}
}
