/*
 * Click listener for User_Profile whose onClick does nothing, so a click on the view triggers no
 * action.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.view.View;

class EmptyClickListener implements View.OnClickListener {
  final User_Profile profile;
  
  EmptyClickListener(User_Profile profile) {
    this.profile = profile;
  }
  
  @Override
  public void onClick(View view) {}
}
