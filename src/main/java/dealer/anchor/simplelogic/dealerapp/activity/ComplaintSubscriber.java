/*
 * Records one submitted complaint when the observable is subscribed. It adds a ComplaintSummary to
 * the owner's in-memory items list, then inserts a second, separately built summary with the same
 * name, detail and time through the owner's complaintRepository.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import android.util.Log;

import dealer.anchor.simplelogic.dealerapp.model.ComplaintSummary;

class ComplaintSubscriber implements ObservableOnSubscribe<Object> {
    final Customer_Product_Quality owner;
    final String complaintName;
    final String complaintDetail;
    final long complaintTime;

    ComplaintSubscriber(Customer_Product_Quality owner, String complaintName, String complaintDetail, long complaintTime) {
        this.owner = owner;
        this.complaintName = complaintName;
        this.complaintDetail = complaintDetail;
        this.complaintTime = complaintTime;
    }

    @Override
    public void subscribe(ObservableEmitter<Object> e) {
        // The list is updated before the repository insert, so the in-memory list gains the entry
        // even if the insert throws.
        owner.items.add(new ComplaintSummary(complaintName, complaintDetail, complaintTime));
        Log.d("ComplaintTesting", "subscribe: on submit clicked complaint list is being updated\n");
        owner.complaintRepository.insert(new ComplaintSummary(complaintName, complaintDetail, complaintTime));
    }
}
