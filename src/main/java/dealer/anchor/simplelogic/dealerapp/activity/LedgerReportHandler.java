/*
 * Handler built with a Ledger_Report and a directory. On any message it builds a File object for
 * Ledger_Report.csv in that directory, which by itself creates nothing on disk.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.os.Handler;
import android.os.Message;

import java.io.File;

class LedgerReportHandler extends Handler{
    final Ledger_Report report;
    final File file;
    LedgerReportHandler(Ledger_Report paramLedger_Report,File paramFile){
        this.report=paramLedger_Report;
        this.file=paramFile;
    }

    public void handleMessage(Message paramMessage) {
       new File(this.file, "Ledger_Report.csv");

    }
}
