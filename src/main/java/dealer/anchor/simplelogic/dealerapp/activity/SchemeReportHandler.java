/*
 * Message handler that keeps a Scheme_Details screen and a report directory. For any message it
 * builds the path of Scheme_Earning_Report.csv inside that directory.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.os.Handler;
import android.os.Message;

import java.io.File;

class SchemeReportHandler extends Handler
{
    final Scheme_Details details;
    final File reportDir;

    //constructor
    SchemeReportHandler(Scheme_Details details, File reportDir)
    {
        //init
        this.details=details;
        //init
        this.reportDir=reportDir;
    }

   @Override
   public void handleMessage(Message msg)
    {

        // msg is not read, so every message builds this same path. Constructing a File only forms
        // a path and does not touch the disk.
        File originalFile = new File(reportDir, "Scheme_Earning_Report.csv");

    }
}
