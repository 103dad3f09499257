/*
 * Records a new complaint when an Rx observable is subscribed. It adds the complaint to the
 * activity's in-memory list, stores it through the activity's repository, then emits one true
 * value and completes.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import android.util.Log;

import dealer.anchor.simplelogic.dealerapp.model.ComplaintSummary;

class ComplaintSubmitSubscriber
  implements ObservableOnSubscribe<Object>
{
  final ComplaintsActivity activity;
  final String subject;
  final String detail;
  /**
   * Passed unchanged to both summaries.
   */
  final long timestamp;

  ComplaintSubmitSubscriber(ComplaintsActivity paramComplaintsActivity, String paramString1, String paramString2, long paramLong)
  {
    activity = paramComplaintsActivity;
    subject = paramString1;
    detail = paramString2;
    timestamp = paramLong;
  }
  
  @Override
  public void subscribe(ObservableEmitter<Object> paramEmitter)
  {
    // Two separate ComplaintSummary objects with equal values are made: one for the activity's
    // list and one for the local complaint table.
    activity.complaintSummaries.add(new ComplaintSummary(subject, detail, timestamp));
    Log.d("ComplaintTesting", "subscribe: on submit clicked complaint list is being updated\n");
    activity.complaintRepository.insert(new ComplaintSummary(subject, detail, timestamp));
    // Emission comes only after both writes, so an observer reacting to true sees the list entry
    // and the insert already done.
    paramEmitter.onNext(Boolean.TRUE);
    paramEmitter.onComplete();
  }
}
