/*
 * Holds one order line as nine Strings that the constructor sets and the getters return as given,
 * with no parsing and no setters. Quantity, amount and date stay text, so any arithmetic or
 * sorting on them needs parsing by the caller.
 */
package dealer.anchor.simplelogic.dealerapp.model;

/**
 * One order line of the order list, as the server sends it.
 */
public class OrderItem {

    private String orderNumber;
    private String orderDate;
    private String division;
    private String brand;
    private String itemCode;
    /**
     * qty and amount are kept as received; an empty or non-numeric value is stored without
     * complaint.
     */
    private String qty;
    private String amount;
    private String orderStage;
    private String oracleNo;

    /**
     * All nine arguments are Strings, so swapping two of them, for example qty and amount,
     * compiles and stores each value under the wrong getter.
     */
    public OrderItem(String orderNumber, String orderDate, String division, String brand, String itemCode, String qty, String amount, String orderStage, String oracleNo) {
        this.orderNumber = orderNumber;
        this.orderDate = orderDate;
        this.division = division;
        this.brand = brand;
        this.itemCode = itemCode;
        this.qty = qty;
        this.amount = amount;
        this.orderStage = orderStage;
        this.oracleNo = oracleNo;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public String getOrderDate() {
        return orderDate;
    }

    public String getDivision() {
        return division;
    }

    public String getBrand() {
        return brand;
    }

    public String getItemCode() {
        return itemCode;
    }

    public String getQty() {
        return qty;
    }

    public String getAmount() {
        return amount;
    }

    public String getOrderStage() {
        return orderStage;
    }

    public String getOracleNo() {
        return oracleNo;
    }
}
