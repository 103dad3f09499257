/*
 * Runnable that, when run, dismisses the progress dialog held by the outer activity of the given
 * CategoryFetchTask.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

class BrochuresCategoryDismissTask implements Runnable{
    final Brochures_Category_View.CategoryFetchTask task;
    BrochuresCategoryDismissTask(Brochures_Category_View.CategoryFetchTask task){
        this.task = task;
    }

    @Override
    public void run() {
        task.outer.progressDialog.dismiss();
    }
}
