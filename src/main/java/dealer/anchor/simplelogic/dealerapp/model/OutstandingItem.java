/*
 * Holds one open document as nine Strings set by the constructor and read back unchanged. Amounts,
 * dates and the day count are text, so no value is computed here. In particular, totalNoOfDays is
 * stored as supplied and is not derived from date or dueDate.
 */
package dealer.anchor.simplelogic.dealerapp.model;

/**
 * One open document of the outstanding details list.
 */
public class OutstandingItem {

    private String referenceNo;
    private String invoiceNo;
    private String date;
    private String type;
    private String productCategory;
    /**
     * value and dueAmount are independent fields. Nothing checks that the due amount is at most
     * the document value.
     */
    private String value;
    private String dueAmount;
    private String dueDate;
    private String totalNoOfDays;

    /**
     * All parameters are Strings, so argument order alone decides which getter returns which
     * value.
     */
    public OutstandingItem(String referenceNo, String invoiceNo, String date, String type, String productCategory, String value, String dueAmount, String dueDate, String totalNoOfDays) {
        this.referenceNo = referenceNo;
        this.invoiceNo = invoiceNo;
        this.date = date;
        this.type = type;
        this.productCategory = productCategory;
        this.value = value;
        this.dueAmount = dueAmount;
        this.dueDate = dueDate;
        this.totalNoOfDays = totalNoOfDays;
    }

    public String getReferenceNo() {
        return referenceNo;
    }

    public String getInvoiceNo() {
        return invoiceNo;
    }

    public String getDate() {
        return date;
    }

    public String getType() {
        return type;
    }

    public String getProductCategory() {
        return productCategory;
    }

    public String getValue() {
        return value;
    }

    public String getDueAmount() {
        return dueAmount;
    }

    public String getDueDate() {
        return dueDate;
    }

    public String getTotalNoOfDays() {
        return totalNoOfDays;
    }
}
