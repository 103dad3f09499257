/*
 * Dismisses Contact_Us's progress dialog, shows a short "not found" toast, then returns to
 * MainActivity with FLAG_ACTIVITY_CLEAR_TOP before finishing Contact_Us.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.content.Intent;
import android.widget.Toast;

class NoContactsRunnable implements Runnable{
    final Contact_Us.ContactsFetchTask task;
    NoContactsRunnable(Contact_Us.ContactsFetchTask task){
        this.task = task;
    }

    @Override
    public void run() {
        task.outer.progressDialog.dismiss();
        Toast.makeText(task.outer, "Contact detail not found.", Toast.LENGTH_SHORT).show();
        Intent intent =  new Intent(task.outer,MainActivity.class);
        // Clear-top reuses a MainActivity already in the task and removes the screens above it.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        task.outer.startActivity(intent);
        task.outer.finish();
    }
}
