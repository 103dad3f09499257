/*
 * Holds one monthly entry as 28 Strings that the constructor stores and the getters return
 * unchanged. The fields cover state and period, seven category sales values, seven matching stock
 * values, two items with their decision and approver, three detail fields and two timestamps. Six
 * extra getters expose existing fields under longer names: the wires-and-cables and conduit sales
 * and stock values, and the two approvers. Nothing is parsed or validated, and there are no
 * setters.
 */
package dealer.anchor.simplelogic.dealerapp.model;

/**
 * One monthly secondary sales and stock entry, in the order of the server fields.
 */
public class SecondarySalesItem {

    /**
     * month and year are separate text fields, so ordering or comparing entries by period needs
     * parsing by the caller.
     */
    private String state;
    private String month;
    private String year;
    /**
     * The seven secondary-sales fields line up with the seven stock fields that follow, one per
     * category. The lighting sales field is named lightingLedSecondarySales, while its stock
     * counterpart is lightingTradeLedStock.
     */
    private String wiringDevicesSecondarySales;
    private String switchGearSecondarySales;
    private String wiresAndCablesSecondarySales;
    private String iaqFansSecondarySales;
    private String lightingLedSecondarySales;
    private String lightingProfessionalLedSecondarySales;
    private String conduitSecondarySales;
    /**
     * Stock values are independent of the sales values; nothing here relates or totals them.
     */
    private String wiringDevicesStock;
    private String switchGearStock;
    private String wiresAndCablesStock;
    private String iaqFansStock;
    private String lightingTradeLedStock;
    private String lightingProfessionalLedStock;
    private String conduitStock;
    /**
     * channelMargin and exclusiveDso each have a decision field and an approvedBy field, stored as
     * given.
     */
    private String channelMargin;
    private String exclusiveDso;
    private String channelMarginDecision;
    private String exclusiveDsoDecision;
    private String channelMarginApprovedBy;
    private String exclusiveDsoApprovedBy;
    /**
     * detail1 to detail3 are free text fields with no meaning enforced in this class.
     */
    private String detail1;
    private String detail2;
    private String detail3;
    /**
     * createdAt and updatedAt are kept as the text supplied; no time parsing or ordering happens
     * here.
     */
    private String createdAt;
    private String updatedAt;

    /**
     * The 28 String parameters must be passed in exact field order. Any swap compiles, so a
     * mistake, for example exchanging a sales value with its stock value, only shows up as wrong
     * data.
     */
    public SecondarySalesItem(String state, String month, String year, String wiringDevicesSecondarySales, String switchGearSecondarySales, String wiresAndCablesSecondarySales, String iaqFansSecondarySales, String lightingLedSecondarySales, String lightingProfessionalLedSecondarySales, String conduitSecondarySales, String wiringDevicesStock, String switchGearStock, String wiresAndCablesStock, String iaqFansStock, String lightingTradeLedStock, String lightingProfessionalLedStock, String conduitStock, String channelMargin, String exclusiveDso, String channelMarginDecision, String exclusiveDsoDecision, String channelMarginApprovedBy, String exclusiveDsoApprovedBy, String detail1, String detail2, String detail3, String createdAt, String updatedAt) {
        this.state = state;
        this.month = month;
        this.year = year;
        this.wiringDevicesSecondarySales = wiringDevicesSecondarySales;
        this.switchGearSecondarySales = switchGearSecondarySales;
        this.wiresAndCablesSecondarySales = wiresAndCablesSecondarySales;
        this.iaqFansSecondarySales = iaqFansSecondarySales;
        this.lightingLedSecondarySales = lightingLedSecondarySales;
        this.lightingProfessionalLedSecondarySales = lightingProfessionalLedSecondarySales;
        this.conduitSecondarySales = conduitSecondarySales;
        this.wiringDevicesStock = wiringDevicesStock;
        this.switchGearStock = switchGearStock;
        this.wiresAndCablesStock = wiresAndCablesStock;
        this.iaqFansStock = iaqFansStock;
        this.lightingTradeLedStock = lightingTradeLedStock;
        this.lightingProfessionalLedStock = lightingProfessionalLedStock;
        this.conduitStock = conduitStock;
        this.channelMargin = channelMargin;
        this.exclusiveDso = exclusiveDso;
        this.channelMarginDecision = channelMarginDecision;
        this.exclusiveDsoDecision = exclusiveDsoDecision;
        this.channelMarginApprovedBy = channelMarginApprovedBy;
        this.exclusiveDsoApprovedBy = exclusiveDsoApprovedBy;
        this.detail1 = detail1;
        this.detail2 = detail2;
        this.detail3 = detail3;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
    }

    public String getState() {
        return state;
    }

    public String getMonth() {
        return month;
    }

    public String getYear() {
        return year;
    }

    public String getWiringDevicesSecondarySales() {
        return wiringDevicesSecondarySales;
    }

    public String getSwitchGearSecondarySales() {
        return switchGearSecondarySales;
    }

    public String getWiresAndCablesSecondarySales() {
        return wiresAndCablesSecondarySales;
    }

    public String getIaqFansSecondarySales() {
        return iaqFansSecondarySales;
    }

    public String getLightingLedSecondarySales() {
        return lightingLedSecondarySales;
    }

    public String getLightingProfessionalLedSecondarySales() {
        return lightingProfessionalLedSecondarySales;
    }

    public String getConduitSecondarySales() {
        return conduitSecondarySales;
    }

    public String getWiringDevicesStock() {
        return wiringDevicesStock;
    }

    public String getSwitchGearStock() {
        return switchGearStock;
    }

    public String getWiresAndCablesStock() {
        return wiresAndCablesStock;
    }

    public String getIaqFansStock() {
        return iaqFansStock;
    }

    public String getLightingTradeLedStock() {
        return lightingTradeLedStock;
    }

    public String getLightingProfessionalLedStock() {
        return lightingProfessionalLedStock;
    }

    public String getConduitStock() {
        return conduitStock;
    }

    public String getChannelMargin() {
        return channelMargin;
    }

    public String getExclusiveDso() {
        return exclusiveDso;
    }

    public String getChannelMarginDecision() {
        return channelMarginDecision;
    }

    public String getExclusiveDsoDecision() {
        return exclusiveDsoDecision;
    }

    public String getChannelMarginApprovedBy() {
        return channelMarginApprovedBy;
    }

    public String getExclusiveDsoApprovedBy() {
        return exclusiveDsoApprovedBy;
    }

    public String getDetail1() {
        return detail1;
    }

    public String getDetail2() {
        return detail2;
    }

    public String getDetail3() {
        return detail3;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    /**
     * Alias getters: these four return the same fields as getWiresAndCablesSecondarySales,
     * getConduitSecondarySales, getWiresAndCablesStock and getConduitStock. They let callers use
     * either name and always return identical values.
     */
    public String getWiresAndCablesAndTapesSecondarySales() {
        return wiresAndCablesSecondarySales;
    }

    public String getConduitPipesAndAccessoriesSecondarySales() {
        return conduitSecondarySales;
    }

    public String getWiresAndCablesAndTapesStock() {
        return wiresAndCablesStock;
    }

    public String getConduitPipesAndAccessoriesStock() {
        return conduitStock;
    }

    /**
     * The two approver aliases return channelMarginApprovedBy and exclusiveDsoApprovedBy, the same
     * values as getChannelMarginApprovedBy and getExclusiveDsoApprovedBy.
     */
    public String getChannelMarginDecisionApprovedBy() {
        return channelMarginApprovedBy;
    }

    public String getExclusiveDsoDecisionApprovedBy() {
        return exclusiveDsoApprovedBy;
    }
}
