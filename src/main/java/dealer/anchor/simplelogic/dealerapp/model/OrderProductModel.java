/*
 * Holds one product line of an order as eight Strings set once by the constructor. Two sets of
 * getters reach the same data: getItemNumber, getTotalQty and getTotalAmount, and also
 * getItemCode, getQty and getAmount. The second set uses the same getter names as OrderItem, so
 * code written for either type can read code, quantity, amount, brand and division by those names.
 */
package dealer.anchor.simplelogic.dealerapp.model;

/**
 * One product line of a viewed order.
 */
public class OrderProductModel {

    private String itemNumber;
    private String itemName;
    private String productCategory;
    private String mrp;
    private String totalQty;
    private String totalAmount;
    private String brand;
    private String division;

    public OrderProductModel(String itemNumber, String itemName, String productCategory, String mrp, String totalQty, String totalAmount, String brand, String division) {
        this.itemNumber = itemNumber;
        this.itemName = itemName;
        this.productCategory = productCategory;
        this.mrp = mrp;
        this.totalQty = totalQty;
        this.totalAmount = totalAmount;
        this.brand = brand;
        this.division = division;
    }

    public String getItemNumber() {
        return itemNumber;
    }

    public String getItemName() {
        return itemName;
    }

    public String getProductCategory() {
        return productCategory;
    }

    public String getMrp() {
        return mrp;
    }

    public String getTotalQty() {
        return totalQty;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    /**
     * Alias getters: getItemCode returns itemNumber, getQty returns totalQty and getAmount returns
     * totalAmount. Each one always returns the same value as its longer-named counterpart.
     */
    public String getItemCode() {
        return itemNumber;
    }

    public String getQty() {
        return totalQty;
    }

    public String getAmount() {
        return totalAmount;
    }

    public String getBrand() {
        return brand;
    }

    public String getDivision() {
        return division;
    }
}
