/*
 * Handler holding an Invoices activity and a directory; handling a message builds a File for
 * Invoices.csv in that directory without touching the disk.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.os.Handler;
import android.os.Message;

import java.io.File;

class InvoicesHandler extends Handler{
    private final Invoices activity;
    private final File file;

    InvoicesHandler(Invoices activity, File file) {
        this.activity = activity;
        this.file = file;
    }

    @Override
    public void handleMessage(Message msg) {

        File saveFile = new File(file, "Invoices.csv");

    }
}
