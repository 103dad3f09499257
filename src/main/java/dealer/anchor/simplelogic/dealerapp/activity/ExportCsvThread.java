package dealer.anchor.simplelogic.dealerapp.activity;

import android.app.ProgressDialog;
import android.os.Handler;
import android.util.Log;

import java.io.FileWriter;

/**
 * Writes the outstanding items to a comma-separated file at filePath off the UI thread, then
 * signals the handler with message 0 if the write succeeded and dismisses the dialog.
 */
class ExportCsvThread extends Thread
{
    // fields
    // enclosing activity
    final OutstandingDetails details;

    // handler to sync with UI thread
    final Handler handler;
    // progress dialog
    final ProgressDialog progressDialog;

    //path
    final String filePath;


    //constructor
    ExportCsvThread(OutstandingDetails details, String filePath,Handler handler,ProgressDialog progressDialog)
    {
        //init
        this.details=details;
        //init2
        this.filePath=filePath;

        //init3
        this.handler=handler;

        //init4
        this.progressDialog=progressDialog;
    }

    @Override

    public void run()
    {
        // Any exception ends the write early and is logged; the dialog is dismissed but the
        // handler message is not sent.
	    /*
	     * instantiating the csv writer with path & delimiter; it is closed on leaving the try
	     */
        try (com.opencsv.CSVWriter writer = new com.opencsv.CSVWriter(new FileWriter(filePath), ','))
        {


            // creating total header


            String totalHeader = " # # #Start Date#End Date# # # ";

            // splitting on '#' keeps the blank cells as separate columns
            String[] totalHeaderStrings=totalHeader.split("#");

            // writing header to file
            writer.writeNext(totalHeaderStrings);



            // For example, " # # #Start Date#End Date# # # " splits into eight cells: three
            // blanks, the two labels, then three blanks. This row puts the two dates under those
            // labels.
            String total="";
            // creating total row with the selected dates
            total = " # # #" + details.startDateView.getText().toString()+"#"+ details.endDateView.getText().toString()+"# # # ";

            // splitting on '#' keeps the blank cells as separate columns
            String[] totalStrings=total.split("#");

            // writing total row to file
            writer.writeNext(totalStrings);



            // creating column header
            String inventoryHeader="Reference No#Invoice No#Date#Type#Product Category#Value#Due" +
                    " Amount#Due Date#Total " +
                    "No " +
                    "Of Days";


            // splitting header string
            String[] inventoryHeaderStrings=inventoryHeader.split("#");



            // writing header to file
            writer.writeNext(inventoryHeaderStrings);



            // if outstanding entries were found
            if (details.outstandingItems.size() >0)

            {
                for (int i=0;i< details.outstandingItems.size();i++)
                {

                    // Nine cells per row, one per value, matching the header, where "Due Amount"
                    // and "Total No Of Days" are single cells.
                    String[] split={String.valueOf(details.outstandingItems.get(i).getReferenceNo()), String.valueOf(details.outstandingItems.get(i).getInvoiceNo()), String.valueOf(details.outstandingItems.get(i).getDate()), String.valueOf(details.outstandingItems.get(i).getType()), String.valueOf(details.outstandingItems.get(i).getProductCategory()), String.valueOf(details.outstandingItems.get(i).getValue()), String.valueOf(details.outstandingItems.get(i).getDueAmount()), String.valueOf(details.outstandingItems.get(i).getDueDate()), String.valueOf(details.outstandingItems.get(i).getTotalNoOfDays())};

                    // writing row to file
                    writer.writeNext(split);

                }
            }



        }
        catch (Exception e)
        {
            Log.e("ExportCsvThread", "CSV export failed", e);
            // progress dialog dismiss
            progressDialog.dismiss();
            return;
        }

        // sending a empty message
        handler.sendEmptyMessage(0);


        // progress dialog dismiss
        progressDialog.dismiss();

    }

}
