/*
 * Contract for saving a single ComplaintSummary. It offers no read method.
 */
package dealer.anchor.simplelogic.dealerapp.data.dao;

public interface ComplaintDao {

    void insert(dealer.anchor.simplelogic.dealerapp.model.ComplaintSummary complaintSummary);
}
