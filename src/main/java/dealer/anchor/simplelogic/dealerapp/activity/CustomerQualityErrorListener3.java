package dealer.anchor.simplelogic.dealerapp.activity;

import android.widget.Toast;

class CustomerQualityErrorListener3 implements b.a.b.s.a_2 {
    private final Customer_Product_Quality quality;

    CustomerQualityErrorListener3(Customer_Product_Quality quality) {
        this.quality = quality;
    }

    @Override
    public void a(b.a.b.x error) {
        // The dialog is dismissed before the toast is chosen. All toasts use the application
        // context.
        quality.progressDialog.dismiss();
        Toast toast;
        // The first matching type wins, and two types share "Network Error". Unmatched types show
        // the error's own message.
        if (error instanceof b.a.b.w || error instanceof b.a.b.n)
            toast = Toast.makeText(quality.getApplicationContext(), "Network Error", Toast.LENGTH_LONG);
        else if (error instanceof b.a.b.a_2)
            toast = Toast.makeText(quality.getApplicationContext(), "Server AuthFailureError  Error", Toast.LENGTH_LONG);
        else if (error instanceof b.a.b.v)
            toast = Toast.makeText(quality.getApplicationContext(), "Server   Error", Toast.LENGTH_LONG);
        else if (error instanceof b.a.b.l)
            toast = Toast.makeText(quality.getApplicationContext(), "Network   Error", Toast.LENGTH_LONG);
        else if (error instanceof b.a.b.o)
            toast = Toast.makeText(quality.getApplicationContext(), "ParseError   Error", Toast.LENGTH_LONG);
        else
            toast = Toast.makeText(quality.getApplicationContext(), error.getMessage(), Toast.LENGTH_LONG);
        toast.show();
        quality.progressDialog.dismiss();
    }
}
