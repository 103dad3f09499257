/*
 * Holds one category row as four Strings set by the constructor. Of these, only the category name
 * can be read from outside the class.
 */
package dealer.anchor.simplelogic.dealerapp.model;

/**
 * One product category row of the secondary sales entry form.
 */
public class SalesItem {

    private String code;
    private String categoryName;
    private String salesValue;
    private String stockValue;

    public SalesItem(String code, String categoryName, String salesValue, String stockValue) {
        this.code = code;
        this.categoryName = categoryName;
        this.salesValue = salesValue;
        this.stockValue = stockValue;
    }

    public String getCategoryName() {
        return categoryName;
    }
}
