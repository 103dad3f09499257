/*
 * Click handler on the secondary trade sales home screen that opens Secondary_Trade_Sales when
 * online and otherwise shows a centered toast.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;
import android.view.Gravity;

class SecondaryTradeClickListener implements View.OnClickListener {
    final Secondary_Trade_Sales_Home owner;

    SecondaryTradeClickListener(Secondary_Trade_Sales_Home secondary_Trade_Sales_Home) {
        this.owner = secondary_Trade_Sales_Home;
    }

    @Override
    public void onClick(View view) {
        // Uses the checker already stored on the home screen, so networkChecker must be set before
        // any click arrives.
        if (this.owner.networkChecker.isConnected()) {
            this.owner.startActivity(new Intent(this.owner.getApplicationContext(), Secondary_Trade_Sales.class));
            return;
        }
        Toast toast = Toast.makeText(this.owner, "You don't have internet connection.", Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
