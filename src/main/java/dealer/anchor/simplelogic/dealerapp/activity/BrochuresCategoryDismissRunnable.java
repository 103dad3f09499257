package dealer.anchor.simplelogic.dealerapp.activity;

/**
 * Runnable for dismissing the progress dialog of the category fetch task
 */
class BrochuresCategoryDismissRunnable implements Runnable {

    final Brochures_Category_View.CategoryFetchTask task;

    BrochuresCategoryDismissRunnable(Brochures_Category_View.CategoryFetchTask categoryFetchTask) {
        this.task = categoryFetchTask;
    }

    /**
     * Dismisses the dialog, so it has to run on the main thread.
     */
    @Override
    public void run() {
        task.activity.progressDialog.dismiss();
    }
}
