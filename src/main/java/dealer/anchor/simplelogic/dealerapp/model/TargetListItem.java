/*
 * Holds one category row of target values as seven Strings set by the constructor and returned
 * unchanged. There are no setters.
 */
package dealer.anchor.simplelogic.dealerapp.model;

/**
 * One product category row of the target list; totalFlag is "yes" on month total rows and "" otherwise.
 */
public class TargetListItem {

    private String productCategory;
    private String target;
    private String achieved;
    private String ar;
    private String gr;
    private String ly;
    private String totalFlag;

    /**
     * All seven arguments are Strings, so their order alone places each value in its field.
     */
    public TargetListItem(String productCategory, String target, String achieved, String ar, String gr, String ly, String totalFlag) {
        this.productCategory = productCategory;
        this.target = target;
        this.achieved = achieved;
        this.ar = ar;
        this.gr = gr;
        this.ly = ly;
        this.totalFlag = totalFlag;
    }

    public String getProductCategory() {
        return productCategory;
    }

    public String getTarget() {
        return target;
    }

    public String getAchieved() {
        return achieved;
    }

    public String getAr() {
        return ar;
    }

    public String getGr() {
        return gr;
    }

    /**
     * Returns the flag exactly as stored, with no trimming or case change, so a comparison sees
     * exactly the constructor's text.
     */
    public String getTotalFlag() {
        return totalFlag;
    }
}
