/*
 * Click handler on the target screen that shows a short "Data not available." toast.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.view.View;
import android.widget.Toast;

class TargetNoDataClickListener
  implements View.OnClickListener
{
  /**
   * Held only as the toast's context.
   */
  final Target_REYC_Main main;

  TargetNoDataClickListener(Target_REYC_Main paramTarget_REYC_Main)
  {
    main = paramTarget_REYC_Main;
  }
  
  @Override
  public void onClick(View paramView)
  {
    // It only informs the user and changes no state.
    Toast.makeText(main, "Data not available.", Toast.LENGTH_SHORT).show();
  }
}
