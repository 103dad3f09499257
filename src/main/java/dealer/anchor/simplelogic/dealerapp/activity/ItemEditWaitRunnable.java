/*
 * When run, disables the add-more button of Item_Edit_Activity and relabels it "Wait...", so it
 * cannot be tapped until other code enables it again.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

class ItemEditWaitRunnable implements Runnable {
    final Item_Edit_Activity.LoadTask owner;

    ItemEditWaitRunnable(Item_Edit_Activity.LoadTask loadTask) {
        this.owner = loadTask;
    }

    @Override
    public void run() {
        this.owner.activity.addMoreButton.setEnabled(false);
        this.owner.activity.addMoreButton.setText("Wait...");
    }
}
