/*
 * Gson-mapped invoice read from JSON, keyed by the snake_case names in the annotations. It carries
 * up to five tax name and amount pairs, a total, and due-date and due-amount details. The copy
 * constructor duplicates every field of another invoice. Six getters expose the customer id, date,
 * total, due date, due amount and invoice number.
 */
package dealer.anchor.simplelogic.dealerapp.model;

import com.google.gson.annotations.SerializedName;

public class Invoice {

    /**
     * The JSON key id maps to invoiceId; the annotations, not the Java names, decide which keys
     * are read.
     */
    @SerializedName("id")
    private int invoiceId;
    @SerializedName("project_id")
    private int projectId;
    @SerializedName("customer_id")
    private int customerId;
    @SerializedName("retailer_id")
    private int retailerId;
    @SerializedName("created_by")
    private String createdBy;
    @SerializedName("order_id")
    private int orderId;
    @SerializedName("date")
    private String date;
    @SerializedName("tax_name_1")
    private String taxName1;
    @SerializedName("tax_name_2")
    private String taxName2;
    @SerializedName("tax_name_3")
    private String taxName3;
    @SerializedName("tax_name_4")
    private String taxName4;
    @SerializedName("tax_name_5")
    private String taxName5;
    /**
     * Tax amounts, the total and the due amount are whole ints, so the JSON must carry integral
     * numbers for them to parse.
     */
    @SerializedName("tax_amount_1")
    private int taxAmount1;
    @SerializedName("tax_amount_2")
    private int taxAmount2;
    @SerializedName("tax_amount_3")
    private int taxAmount3;
    @SerializedName("tax_amount_4")
    private int taxAmount4;
    @SerializedName("tax_amount_5")
    private int taxAmount5;
    @SerializedName("total")
    private int total;
    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("updated_at")
    private String updatedAt;
    @SerializedName("invoice_number")
    private String invoiceNumber;
    @SerializedName("invoice_due_date")
    private String invoiceDueDate;
    @SerializedName("invoice_due_amount")
    private int invoiceDueAmount;

    /**
     * Gson can build instances through this no-argument constructor and then set the fields by
     * reflection.
     */
    public Invoice() {
    }

    /**
     * Every field is a primitive or an immutable String, so this field-by-field copy shares no
     * mutable state with the source. A null source throws NullPointerException. Any field added to
     * the class must also be copied here, or the copy will leave it at its default.
     */
    public Invoice(Invoice _invoice) {

        this.invoiceId = _invoice.invoiceId;
        this.projectId = _invoice.projectId;
        this.customerId = _invoice.customerId;
        this.retailerId = _invoice.retailerId;
        this.createdBy = _invoice.createdBy;
        this.orderId = _invoice.orderId;
        this.date = _invoice.date;
        this.taxName1 = _invoice.taxName1;
        this.taxName2 = _invoice.taxName2;
        this.taxName3 = _invoice.taxName3;
        this.taxName4 = _invoice.taxName4;
        this.taxName5 = _invoice.taxName5;
        this.taxAmount1 = _invoice.taxAmount1;
        this.taxAmount2 = _invoice.taxAmount2;
        this.taxAmount3 = _invoice.taxAmount3;
        this.taxAmount4 = _invoice.taxAmount4;
        this.taxAmount5 = _invoice.taxAmount5;
        this.total = _invoice.total;
        this.createdAt = _invoice.createdAt;
        this.updatedAt = _invoice.updatedAt;
        this.invoiceNumber = _invoice.invoiceNumber;
        this.invoiceDueDate = _invoice.invoiceDueDate;
        this.invoiceDueAmount = _invoice.invoiceDueAmount;

    }

    public int getCustomerId() {
        return customerId;
    }

    public String getDate() {
        return date;
    }

    public int getInvoiceDueAmount() {
        return invoiceDueAmount;
    }

    public String getInvoiceDueDate() {
        return invoiceDueDate;
    }

    public String getInvoiceNumber() {
        return invoiceNumber;
    }

    public int getTotal() {
        return total;
    }
}
