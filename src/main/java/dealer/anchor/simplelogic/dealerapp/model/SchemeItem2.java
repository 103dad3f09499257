/*
 * Holds one scheme earning line as 19 Strings that the constructor stores and the getters return
 * as given. Invoice, order, item and amount data sit next to four reference codes and a gift
 * amount. Nothing is parsed or checked, and there are no setters, so a line keeps its constructor
 * values.
 */
package dealer.anchor.simplelogic.dealerapp.model;

/**
 * One scheme earning line: the invoice and order it comes from, its amounts and credit note references.
 */
public class SchemeItem2 {

    private String schemeId;
    private String schemeName;
    private String invoiceNo;
    private String invoiceDate;
    private String orderNo;
    private String orderDate;
    private String orderType;
    private String itemCode;
    private String itemName;
    /**
     * quantity, lineAmount, taxAmount, totalAmount and eligibleVolume stay text. Nothing here
     * checks that totalAmount equals lineAmount plus taxAmount, so callers doing arithmetic must
     * parse them.
     */
    private String quantity;
    private String lineAmount;
    private String taxAmount;
    private String totalAmount;
    private String eligibleVolume;
    /**
     * The four reference codes are stored independently, and any of them may hold whatever the
     * caller passed in, including null.
     */
    private String refCodeOne;
    private String refCodeTwo;
    private String refCodeThree;
    private String refCodeFour;
    private String giftAmount;

    /**
     * The 19 String parameters must be passed in field order. A swapped pair, for example
     * invoiceDate and orderDate, compiles but stores each value under the wrong getter.
     */
    public SchemeItem2(String schemeId, String schemeName, String invoiceNo, String invoiceDate, String orderNo, String orderDate, String orderType, String itemCode, String itemName, String quantity, String lineAmount, String taxAmount, String totalAmount, String eligibleVolume, String refCodeOne, String refCodeTwo, String refCodeThree, String refCodeFour, String giftAmount) {
        this.schemeId = schemeId;
        this.schemeName = schemeName;
        this.invoiceNo = invoiceNo;
        this.invoiceDate = invoiceDate;
        this.orderNo = orderNo;
        this.orderDate = orderDate;
        this.orderType = orderType;
        this.itemCode = itemCode;
        this.itemName = itemName;
        this.quantity = quantity;
        this.lineAmount = lineAmount;
        this.taxAmount = taxAmount;
        this.totalAmount = totalAmount;
        this.eligibleVolume = eligibleVolume;
        this.refCodeOne = refCodeOne;
        this.refCodeTwo = refCodeTwo;
        this.refCodeThree = refCodeThree;
        this.refCodeFour = refCodeFour;
        this.giftAmount = giftAmount;
    }

    public String getSchemeId() {
        return schemeId;
    }

    public String getSchemeName() {
        return schemeName;
    }

    public String getInvoiceNo() {
        return invoiceNo;
    }

    public String getInvoiceDate() {
        return invoiceDate;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getOrderDate() {
        return orderDate;
    }

    public String getOrderType() {
        return orderType;
    }

    public String getItemCode() {
        return itemCode;
    }

    public String getItemName() {
        return itemName;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getLineAmount() {
        return lineAmount;
    }

    public String getTaxAmount() {
        return taxAmount;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public String getEligibleVolume() {
        return eligibleVolume;
    }

    public String getRefCodeOne() {
        return refCodeOne;
    }

    public String getRefCodeTwo() {
        return refCodeTwo;
    }

    public String getRefCodeThree() {
        return refCodeThree;
    }

    public String getRefCodeFour() {
        return refCodeFour;
    }

    public String getGiftAmount() {
        return giftAmount;
    }
}
