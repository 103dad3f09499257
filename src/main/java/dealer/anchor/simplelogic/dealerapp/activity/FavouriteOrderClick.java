package dealer.anchor.simplelogic.dealerapp.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import dealer.anchor.simplelogic.dealerapp.helper.AppState;

class FavouriteOrderClick implements View.OnClickListener {
    private final Favourite_Order favourite;

    FavouriteOrderClick(Favourite_Order favourite) {
        this.favourite = favourite;
    }

    @Override
    public void onClick(View v) {
        // An empty orderNumber means no order is picked. View_Order opens only when some id is
        // set, and the intent carries no extras.
        if (!AppState.orderNumber
                .equalsIgnoreCase("")) {
            Intent i = new Intent(
                    favourite
                            .getApplicationContext(),
                    View_Order.class);
            favourite.startActivity(i);
        } else {
            Toast.makeText(
                    favourite,
                    "Please Select Order.",
                    Toast.LENGTH_SHORT)
                    .show();
        }
    }
}
