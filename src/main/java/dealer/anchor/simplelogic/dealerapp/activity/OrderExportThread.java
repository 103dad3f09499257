/*
 * Background thread that writes OrderList's order items to a comma-separated CSV file: a header
 * row, one row per item, then message 0 to the handler. The progress dialog is dismissed whether
 * or not the write succeeded, since any exception is swallowed before that call.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.app.ProgressDialog;
import android.os.Handler;

import java.io.FileWriter;

import dealer.anchor.simplelogic.dealerapp.model.OrderItem;
import com.opencsv.CSVWriter;

class OrderExportThread extends Thread{
    final OrderList list;
    final String fileName;
    final Handler handler;
    final ProgressDialog progress;
    OrderExportThread(OrderList list,String fileName,Handler handler,ProgressDialog progress){
        this.list = list;
        this.fileName = fileName;
        this.handler = handler;
        this.progress = progress;
    }
    @Override
    public void run(){
        try{
            String FileName = fileName;

            CSVWriter csvWrite = new CSVWriter(new FileWriter(FileName), ',');
            try{
            // The header is split on '#' into nine columns whose order matches the nine values
            // written in each item row below.
            String arrStr1[] = "Order Number#Order Date#Division#Brand#Item Code#Qty#Amt#Oracle No#Order Stage".split("#");
            csvWrite.writeNext(arrStr1);

            // An empty list produces a file containing only the header row.
            if(list.orderItems.size() > 0){
                for (int i =0 ; i < list.orderItems.size(); i++){
                    OrderItem item = list.orderItems.get(i);
                    // String.valueOf turns a null object field into the text "null" rather than
                    // throwing.
                    String arrStr[] = {String.valueOf(item.getOrderNumber()), String.valueOf(item.getOrderDate()), String.valueOf(item.getDivision()), String.valueOf(item.getBrand()), String.valueOf(item.getItemCode()), String.valueOf(item.getQty()), String.valueOf(item.getAmount()), String.valueOf(item.getOracleNo()), String.valueOf(item.getOrderStage())};
                    csvWrite.writeNext(arrStr);
                }
            }

            } finally {
                // Closing in finally releases the file even when a row fails; the exception then
                // skips the handler message.
                csvWrite.close();
            }
            handler.sendEmptyMessage(0);

        } catch(Exception sqlEx){

        }
        // Only a complete write sends message 0 to the handler.
        progress.dismiss();
    }
}
