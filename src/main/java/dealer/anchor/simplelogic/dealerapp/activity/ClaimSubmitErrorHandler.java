/*
 * Shows a short toast with the message of an error raised while submitting a claim on
 * ClaimsActivity.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.widget.Toast;

import io.reactivex.functions.Consumer;

class ClaimSubmitErrorHandler implements Consumer<Throwable> {
  final ClaimsActivity activity;
  
  ClaimSubmitErrorHandler(ClaimsActivity activity) {
    this.activity = activity;
  }
  
  @Override
  public void accept(Throwable throwable) {
    StringBuilder message = new StringBuilder();
    // Appending to a StringBuilder turns a null message into the text "null" instead of failing.
    message.append("");
    message.append(throwable.getMessage());
    Toast.makeText(this.activity, message.toString(), Toast.LENGTH_SHORT).show();
  }
}
