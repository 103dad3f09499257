/*
 * Holds one ledger line as seven Strings that the constructor sets and the getters return
 * unchanged. There are no setters, so an entry keeps its values once it is built.
 */
package dealer.anchor.simplelogic.dealerapp.model;

/**
 * One line of the customer ledger report.
 */
public class LedgerEntry {

    private String date;
    private String transactionType;
    private String invoiceNo;
    private String chequeNo;
    private String particulars;
    /**
     * Debit and credit are separate text fields. Nothing here derives a running balance or checks
     * that only one of them is filled.
     */
    private String debit;
    private String credit;

    /**
     * Every parameter is a String, so only the argument order keeps dates, numbers and amounts in
     * their proper fields.
     */
    public LedgerEntry(String date, String transactionType, String invoiceNo, String chequeNo, String particulars, String debit, String credit) {
        this.date = date;
        this.transactionType = transactionType;
        this.invoiceNo = invoiceNo;
        this.chequeNo = chequeNo;
        this.particulars = particulars;
        this.debit = debit;
        this.credit = credit;
    }

    public String getDate() {
        return date;
    }

    public String getTransactionType() {
        return transactionType;
    }

    public String getInvoiceNo() {
        return invoiceNo;
    }

    public String getChequeNo() {
        return chequeNo;
    }

    public String getParticulars() {
        return particulars;
    }

    public String getDebit() {
        return debit;
    }

    public String getCredit() {
        return credit;
    }
}
