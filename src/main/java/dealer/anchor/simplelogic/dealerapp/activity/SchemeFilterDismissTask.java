/*
 * Runnable that only dismisses the scheme filter activity's loading dialog, reached through the
 * FilterHomeTask's outer activity.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

class SchemeFilterDismissTask implements Runnable {

    private final Scheme_Filter_Activity.FilterHomeTask task;

    SchemeFilterDismissTask(Scheme_Filter_Activity.FilterHomeTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.outer.loadingDialog.dismiss();
    }
}
