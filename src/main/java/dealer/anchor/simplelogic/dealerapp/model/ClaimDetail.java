/*
 * Holds one claim's title, description, display date and numeric timestamp. The id is kept out of
 * the constructor and assigned later through setClaimId.
 */
package dealer.anchor.simplelogic.dealerapp.model;

public class ClaimDetail {
    /**
     * Stays 0 on a fresh instance until setClaimId assigns it.
     */
    private int claimId;
    private String title;
    private String description;
    private String date;
    private long timestamp;


    public ClaimDetail(String title, String description, String date, long timestamp) {

        this.title = title;
        this.description = description;
        this.date = date;
        this.timestamp = timestamp;

    }

    public String getTitle() {
        return title;
    }

    public void setClaimId(int claimId){
        this.claimId = claimId;
    }

    public String getDate() {
        return date;
    }

    public String getDescription() {
        return description;
    }

    public int getClaimId(){
        return claimId;
    }

    public long getTimestamp(){
        return timestamp;
    }

}
