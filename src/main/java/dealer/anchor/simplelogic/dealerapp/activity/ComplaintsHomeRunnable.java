/*
 * Sends the complaints activity back to MainActivity, then finishes it and dismisses its progress
 * dialog.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.content.Intent;

class ComplaintsHomeRunnable implements Runnable {
    final ComplaintsActivity.ComplaintsUploadListener task;

    ComplaintsHomeRunnable(ComplaintsActivity.ComplaintsUploadListener task) {
        this.task = task;
    }

    @Override
    public void run() {
        Intent intent = new Intent(task.outer, MainActivity.class);
        // CLEAR_TOP removes any activities stacked above an existing MainActivity instead of
        // placing a second copy on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        task.outer.startActivity(intent);
        task.outer.finish();
        task.outer.dismissProgress();

    }
}
