/*
 * Holds one feedback text with its display date and numeric timestamp. feedbackId is left at 0 by
 * the constructor and set afterwards through setFeedbackId.
 */
package dealer.anchor.simplelogic.dealerapp.model;

public class FeedbackSummary {

    private int feedbackId;
    private String date;
    private String feedback;
    private long timestamp;

    public FeedbackSummary(String date, String feedback, long timestamp) {
        this.date = date;
        this.feedback = feedback;
        this.timestamp = timestamp;
    }

    public String getDate() {
        return date;
    }

    public void setFeedbackId(int feedbackId){
        this.feedbackId = feedbackId;
    }

    public String getFeedback() {
        return feedback;
    }

    public int getFeedbackId() {
        return feedbackId;
    }

    public long getTimestamp(){
        return timestamp;
    }

    @Override
    public String toString() {

        return "(Date : " + date + ")," + "(Feedback : " + feedback + ")\n";
    }
}
