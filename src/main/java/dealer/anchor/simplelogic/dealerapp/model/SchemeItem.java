package dealer.anchor.simplelogic.dealerapp.model;

/**
 * One scheme row of a channel partner. The fields are filled and read directly; header and
 * detail1..detail6 hold the values a row shows for the report type.
 */
public class SchemeItem {

    public String partnerName;
    public String schemeName;
    public String schemeType;
    public String period;
    public String target;
    public String achievement;
    public String shortfall;
    public String remarks;
    public String header;
    public String detail1;
    public String detail2;
    public String detail3;
    public String detail4;
    public String detail5;
    public String detail6;
}
