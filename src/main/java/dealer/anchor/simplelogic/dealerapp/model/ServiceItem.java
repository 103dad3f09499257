package dealer.anchor.simplelogic.dealerapp.model;

/**
 * One customer-service request: its category (e.g. "Product Quality", "Claims") and, for an
 * earlier request from the server, its date, remarks and status.
 */
public class ServiceItem {

    private String category;
    private String date;
    private String remarks;
    private String status;

    public ServiceItem(String category, String date, String remarks, String status) {
        this.category = category;
        this.date = date;
        this.remarks = remarks;
        this.status = status;
    }

    public String getCategory() {
        return category;
    }

    public String getDate() {
        return date;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getStatus() {
        return status;
    }
}
