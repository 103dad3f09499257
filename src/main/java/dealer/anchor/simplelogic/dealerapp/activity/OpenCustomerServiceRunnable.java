package dealer.anchor.simplelogic.dealerapp.activity;

import android.content.Intent;

/**
 * Opens CustomerServiceActivity and finishes the complaints activity. dismissProgress still runs
 * afterwards, because finish only schedules destruction.
 */
class OpenCustomerServiceRunnable implements Runnable {
    final ComplaintsActivity.ComplaintsUploadListener complaintsRef;

    OpenCustomerServiceRunnable(ComplaintsActivity.ComplaintsUploadListener complaintsRef) {
        this.complaintsRef = complaintsRef;
    }

    @Override
    public void run() {
        Intent intent = new Intent(complaintsRef.activity, CustomerServiceActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        complaintsRef.activity.startActivity(intent);
        complaintsRef.activity.finish();
        complaintsRef.activity.dismissProgress();
    }
}
