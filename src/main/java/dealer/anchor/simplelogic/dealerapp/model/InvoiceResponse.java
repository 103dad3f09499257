/*
 * Gson wrapper for the invoices array; getInvoices returns null when the JSON lacks that key.
 */
package dealer.anchor.simplelogic.dealerapp.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class InvoiceResponse {

    @SerializedName("invoices")
    private List<Invoice> invoices = null;

    public List<Invoice> getInvoices() {
        return invoices;
    }
}
