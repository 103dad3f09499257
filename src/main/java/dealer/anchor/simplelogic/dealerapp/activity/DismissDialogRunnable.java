package dealer.anchor.simplelogic.dealerapp.activity;

/**
 * Holds the BrochuresCategoryTask only to reach its parent's progressDialog, which must be
 * non-null when this runs.
 */
class DismissDialogRunnable implements Runnable
{
    final Brochures_Category_View.CategoryUserFetchTask outer;

    DismissDialogRunnable(Brochures_Category_View.CategoryUserFetchTask t)
    {
        this.outer=t;
    }
    // will run on UI thread
    @Override
     public void run()
    {
        // progress dialog dismiss
        outer.parent.progressDialog.dismiss();
    }
}
