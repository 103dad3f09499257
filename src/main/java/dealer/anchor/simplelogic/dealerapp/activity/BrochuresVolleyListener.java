package dealer.anchor.simplelogic.dealerapp.activity;

import android.util.Log;

class BrochuresVolleyListener implements b.a.b.s.b_2<String> {
    final Brochures_Category_View view;

    BrochuresVolleyListener(Brochures_Category_View brochuresCategoryView) {
      this.view=brochuresCategoryView;
    }

    @Override
    public void a(String response) {
        Log.i("volley", "response: " + response);
        // The static field keeps the latest raw response before the parse task runs.
        Brochures_Category_View.responseJson = response;
        view.new BrochuresParseTask().execute(response);
    }
}
