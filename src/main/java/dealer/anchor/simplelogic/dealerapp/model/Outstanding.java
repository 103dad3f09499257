/*
 * Holds the business unit name, credit limit, outstanding and overdue amounts as four Strings set
 * by the constructor. The getters return them unchanged, and no setter exists.
 */
package dealer.anchor.simplelogic.dealerapp.model;

/**
 * Outstanding and overdue amounts of one business unit.
 */
public class Outstanding {

    private String buName;
    private String creditLimit;
    private String outstanding;
    private String overdue;

    public Outstanding(String buName, String creditLimit, String outstanding, String overdue) {
        this.buName = buName;
        this.creditLimit = creditLimit;
        this.outstanding = outstanding;
        this.overdue = overdue;
    }

    public String getBuName() {
        return buName;
    }

    public String getCreditLimit() {
        return creditLimit;
    }

    public String getOutstanding() {
        return outstanding;
    }

    public String getOverdue() {
        return overdue;
    }
}
