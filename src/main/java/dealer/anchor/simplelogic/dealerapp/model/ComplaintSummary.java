/*
 * Holds one complaint text with its display date and numeric timestamp. complaintId is not a
 * constructor argument, so a new instance reports 0.
 */
package dealer.anchor.simplelogic.dealerapp.model;

public class ComplaintSummary {

    private int complaintId;
    private String date;
    private String complaint;
    private long timestamp;

    public ComplaintSummary(String date, String complaint, long timestamp) {
        this.date = date;
        this.complaint = complaint;
        this.timestamp = timestamp;
    }

    public String getComplaint() {
        return complaint;
    }

    public String getDate() {
        return date;
    }

    public int getComplaintId() {
        return complaintId;
    }

    public long getTimestamp(){
        return timestamp;
    }

    @Override
    public String toString() {

        return "(Date : " + date + ")," + "(Complaint : " + complaint + ")\n";
    }

}
