/*
 * Handler tied to an OutstandingDetails screen and a directory. On any message it builds a File
 * for Outstanding.csv inside that directory, without reading the message.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.os.Handler;
import android.os.Message;

import java.io.File;

class OutstandingCsvHandler2 extends Handler {
    final OutstandingDetails details;
    final File file;

    OutstandingCsvHandler2(OutstandingDetails details, File file) {
        super();
        this.details = details;
        this.file = file;
    }

    @Override
    public void handleMessage(Message message) {
        new File(file, "Outstanding.csv");
    }
}
