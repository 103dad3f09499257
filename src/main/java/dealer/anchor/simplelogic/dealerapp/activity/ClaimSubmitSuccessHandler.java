/*
 * Shows a short "claim added successfully" toast for each value the claim submission stream emits;
 * the value itself is ignored.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.widget.Toast;

import io.reactivex.functions.Consumer;

class ClaimSubmitSuccessHandler implements Consumer<Object> {
  final ClaimsActivity activity;
  
  ClaimSubmitSuccessHandler(ClaimsActivity activity) {
    this.activity = activity;
  }
  
  @Override
  public void accept(Object result) {
    Toast.makeText(this.activity, "claim added successfully", Toast.LENGTH_SHORT).show();
  }
}
