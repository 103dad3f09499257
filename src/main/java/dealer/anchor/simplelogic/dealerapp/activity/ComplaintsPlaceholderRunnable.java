/*
 * Runnable that keeps the ComplaintsLoadCallback passed to its constructor in task. Its run body
 * is empty, so posting it has no effect.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

class ComplaintsPlaceholderRunnable
    implements Runnable
{

    final dealer.anchor.simplelogic.dealerapp.activity.ComplaintsActivity.ComplaintsLoadCallback task;

    ComplaintsPlaceholderRunnable(dealer.anchor.simplelogic.dealerapp.activity.ComplaintsActivity.ComplaintsLoadCallback complaintsloadcallback)
    {
        task = complaintsloadcallback;
    }

    @Override
    public void run()
    {
        // Intentionally does nothing.
    }
}
