package dealer.anchor.simplelogic.dealerapp.activity;

import android.widget.Toast;

class VolleyErrorListener2 implements b.a.b.s.a_2 {
    final ReplicateOrderRunnable outer;

    VolleyErrorListener2(ReplicateOrderRunnable outer) {
        this.outer = outer;
    }

    @Override
    public void a(b.a.b.x error) {
        // Exactly one branch below assigns makeText, so show() always has a toast.
        Toast makeText;
        outer.owner.outer.progressDialog.dismiss();
        // Checks run in order, so an error of an earlier type gets that message even if a later
        // check would also match.
        if ((error instanceof b.a.b.w) || (error instanceof b.a.b.n)) {
            makeText = Toast.makeText(outer.owner.outer, "Network Error", 1);
        } else if (error instanceof b.a.b.a_2) {
            makeText = Toast.makeText(outer.owner.outer, "Server AuthFailureError  Error", 1);
        } else if (error instanceof b.a.b.v) {
            makeText = Toast.makeText(outer.owner.outer, "Server   Error", 1);
        } else if (error instanceof b.a.b.l) {
            makeText = Toast.makeText(outer.owner.outer, "Network   Error", 1);
        } else if (error instanceof b.a.b.o) {
            makeText = Toast.makeText(outer.owner.outer, "ParseError   Error", 1);
        } else {
            // Any other error shows its own getMessage() text.
            makeText = Toast.makeText(outer.owner.outer, error.getMessage(), 1);
        }
        makeText.show();
        outer.owner.outer.progressDialog.dismiss();
    }
}
