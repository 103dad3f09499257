/*
 * Holds one invoice line as 24 text values that the constructor stores and the getters return.
 * Nothing is parsed, trimmed or checked, so dates, quantities, prices, rates and totals keep
 * whatever text the caller passed in, and a null argument is returned as null. There are no
 * setters, so an instance keeps the values it was built with.
 */
package dealer.anchor.simplelogic.dealerapp.model;

/**
 * One invoice line of the invoices export (Invoices.csv).
 */
public class InvoiceItem {

    /**
     * Every field is a String, including the date, quantity, price and tax columns. A caller that
     * sums, sorts or compares them must parse them itself and must handle text that is not a
     * number.
     */
    private String invoiceNum;
    private String trxDate;
    private String orderNumber;
    private String orderedDate;
    private String paymentTerm;
    private String paymentDate;
    private String catType;
    private String custNumber;
    private String custName;
    private String itemCode;
    private String description;
    private String hsn;
    private String taxRate;
    private String itemQty;
    private String unitPrice;
    private String amount;
    /**
     * The cgst, sgst and igst rate/value pairs are stored side by side as given. Nothing here
     * computes a total from them or checks them against arTotal or amount.
     */
    private String cgstRate;
    private String cgstValue;
    private String sgstRate;
    private String sgstValue;
    private String igstRate;
    private String igstValue;
    private String arTotal;
    private String pickSlipNo;

    /**
     * Parameters follow the field order exactly. All 24 are Strings, so two arguments passed in
     * swapped order still compile and silently land under the wrong getter. Code that builds rows
     * from a column list must therefore keep this exact order, from invoiceNum through pickSlipNo.
     */
    public InvoiceItem(String invoiceNum, String trxDate, String orderNumber, String orderedDate, String paymentTerm, String paymentDate, String catType, String custNumber, String custName, String itemCode, String description, String hsn, String taxRate, String itemQty, String unitPrice, String amount, String cgstRate, String cgstValue, String sgstRate, String sgstValue, String igstRate, String igstValue, String arTotal, String pickSlipNo) {
        this.invoiceNum = invoiceNum;
        this.trxDate = trxDate;
        this.orderNumber = orderNumber;
        this.orderedDate = orderedDate;
        this.paymentTerm = paymentTerm;
        this.paymentDate = paymentDate;
        this.catType = catType;
        this.custNumber = custNumber;
        this.custName = custName;
        this.itemCode = itemCode;
        this.description = description;
        this.hsn = hsn;
        this.taxRate = taxRate;
        this.itemQty = itemQty;
        this.unitPrice = unitPrice;
        this.amount = amount;
        this.cgstRate = cgstRate;
        this.cgstValue = cgstValue;
        this.sgstRate = sgstRate;
        this.sgstValue = sgstValue;
        this.igstRate = igstRate;
        this.igstValue = igstValue;
        this.arTotal = arTotal;
        this.pickSlipNo = pickSlipNo;
    }

    public String getInvoiceNum() {
        return invoiceNum;
    }

    public String getTrxDate() {
        return trxDate;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public String getOrderedDate() {
        return orderedDate;
    }

    public String getPaymentTerm() {
        return paymentTerm;
    }

    public String getPaymentDate() {
        return paymentDate;
    }

    public String getCatType() {
        return catType;
    }

    public String getCustNumber() {
        return custNumber;
    }

    public String getCustName() {
        return custName;
    }

    public String getItemCode() {
        return itemCode;
    }

    public String getDescription() {
        return description;
    }

    public String getHsn() {
        return hsn;
    }

    public String getTaxRate() {
        return taxRate;
    }

    public String getItemQty() {
        return itemQty;
    }

    public String getUnitPrice() {
        return unitPrice;
    }

    public String getAmount() {
        return amount;
    }

    public String getCgstRate() {
        return cgstRate;
    }

    public String getCgstValue() {
        return cgstValue;
    }

    public String getSgstRate() {
        return sgstRate;
    }

    public String getSgstValue() {
        return sgstValue;
    }

    public String getIgstRate() {
        return igstRate;
    }

    public String getIgstValue() {
        return igstValue;
    }

    public String getArTotal() {
        return arTotal;
    }

    public String getPickSlipNo() {
        return pickSlipNo;
    }
}
