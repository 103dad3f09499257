/*
 * Holds one invoice-list row as seven strings, set once in the constructor and read back through
 * getters; no setter exists.
 */
package dealer.anchor.simplelogic.dealerapp.model;

/**
 * One row of the invoices list.
 */
public class Invoice2 {

    private String date;
    private String type;
    private String invoiceNo;
    private String salesOrder;
    private String category;
    /**
     * Debit and credit stay as text, so any sum or comparison must parse them first.
     */
    private String debit;
    private String credit;

    /**
     * Arguments are positional Strings: date, type, invoice number, sales order, category, debit,
     * credit.
     */
    public Invoice2(String date, String type, String invoiceNo, String salesOrder, String category, String debit, String credit) {
        this.date = date;
        this.type = type;
        this.invoiceNo = invoiceNo;
        this.salesOrder = salesOrder;
        this.category = category;
        this.debit = debit;
        this.credit = credit;
    }

    public String getDate() {
        return date;
    }

    public String getType() {
        return type;
    }

    public String getInvoiceNo() {
        return invoiceNo;
    }

    public String getSalesOrder() {
        return salesOrder;
    }

    public String getCategory() {
        return category;
    }

    public String getDebit() {
        return debit;
    }

    public String getCredit() {
        return credit;
    }
}
