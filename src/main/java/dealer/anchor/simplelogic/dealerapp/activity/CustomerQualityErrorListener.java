package dealer.anchor.simplelogic.dealerapp.activity;

import android.content.Intent;
import android.widget.Toast;

/**
 * Error callback for Customer_Product_Quality. It returns to MainActivity and finishes the quality
 * screen, then hides its progress dialog and shows a toast by error type.
 */
class CustomerQualityErrorListener implements b.a.b.s.a_2
{
    final Customer_Product_Quality quality;

    CustomerQualityErrorListener(Customer_Product_Quality quality)
    {
        //init
        this.quality=quality;
    }
    @Override
    public void a(b.a.b.x error)
    {
        Intent i = new Intent(this.quality, MainActivity.class);        // Changes To Main Page
        quality.startActivity(i);

        //finish
        quality.finish();

        // progress dialog dismiss
        quality.progressDialog.dismiss();

        // The application context keeps the toast visible after the screen has finished. The first
        // matching branch wins.
        Toast toast;

        // message depends on the kind of error


        if (error instanceof b.a.b.w || error instanceof b.a.b.n) {
            toast = Toast.makeText(quality.getApplicationContext(), "Network Error", Toast.LENGTH_LONG);
        } else if (error instanceof b.a.b.a_2) {
            toast = Toast.makeText(quality.getApplicationContext(), "Server AuthFailureError  Error", Toast.LENGTH_LONG);
        } else if (error instanceof b.a.b.v) {
            toast = Toast.makeText(quality.getApplicationContext(), "Server   Error", Toast.LENGTH_LONG);
        } else if (error instanceof b.a.b.l) {
            toast = Toast.makeText(quality.getApplicationContext(), "Network   Error", Toast.LENGTH_LONG);
        } else if (error instanceof b.a.b.o) {
            toast = Toast.makeText(quality.getApplicationContext(), "ParseError   Error", Toast.LENGTH_LONG);
        } else {
            toast = Toast.makeText(quality.getApplicationContext(), error.getMessage(), Toast.LENGTH_LONG);    // remaining errors show their own message
        }


        toast.show();

    }
}
