package dealer.anchor.simplelogic.dealerapp.activity;

import android.widget.Toast;

class BrochuresErrorListener3
  implements b.a.b.s.a_2
{
  final Brochures brochures;

  BrochuresErrorListener3(Brochures paramBrochures)
  {
    brochures = paramBrochures;
  }
  
  @Override
  public void a(b.a.b.x paramVolleyError)
  {
    // Nulled after dismissing, so a later error does not dismiss the same dialog twice.
    if (brochures.waitDialog != null)
    {
      brochures.waitDialog.dismiss();
      brochures.waitDialog = null;
    }
    // Uses the application context for the toasts. Checked in order; the first matching type wins,
    // and unmatched types show the error's own message.
    if (((paramVolleyError instanceof b.a.b.w)) || ((paramVolleyError instanceof b.a.b.n))) {
      Toast.makeText(brochures.getApplicationContext(), "Network Error", 1).show();
    } else if ((paramVolleyError instanceof b.a.b.a_2)) {
      Toast.makeText(brochures.getApplicationContext(), "Server AuthFailureError  Error", 1).show();
    } else if ((paramVolleyError instanceof b.a.b.v)) {
      Toast.makeText(brochures.getApplicationContext(), "Server   Error", 1).show();
    } else if ((paramVolleyError instanceof b.a.b.l)) {
      Toast.makeText(brochures.getApplicationContext(), "Network   Error", 1).show();
    } else if ((paramVolleyError instanceof b.a.b.o)) {
      Toast.makeText(brochures.getApplicationContext(), "ParseError   Error", 1).show();
    } else {
      Toast.makeText(brochures.getApplicationContext(), paramVolleyError.getMessage(), 1).show();
    }
  }
}
