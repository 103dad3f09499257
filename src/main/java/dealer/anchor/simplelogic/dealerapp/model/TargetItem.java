package dealer.anchor.simplelogic.dealerapp.model;

/**
 * One row of a target summary. The fields are filled and read directly.
 */
public class TargetItem {

    public String name;
    public String label;
    public String category;
    public String target;
    public String achieved;
    public String percent;
    public String percentage;
    public String targetDate;
}
