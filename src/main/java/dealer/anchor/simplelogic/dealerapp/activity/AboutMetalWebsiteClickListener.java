/*
 * Click handler on About_Metal that opens a fixed website in an in-app FinestWebView titled
 * Brightline when the helper reports a connection, and otherwise shows a snackbar.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.support.design.widget.Snackbar;
import android.view.View;

import com.thefinestartist.finestwebview.FinestWebView;

class AboutMetalWebsiteClickListener implements View.OnClickListener{
    final About_Metal metal;
    AboutMetalWebsiteClickListener(About_Metal paramAbout_Metal){
        this.metal=paramAbout_Metal;
    }

    public void onClick(View paramView) {
        if (this.metal.helper.isConnected()) {
            FinestWebView.Builder webViewBuilder = new FinestWebView.Builder(this.metal);
            webViewBuilder.titleDefault("Brightline");
            webViewBuilder.show("https://www.brightline.example");
            // This return keeps the offline snackbar from also showing.
            return;
        }
       // Reached only when isConnected is false; a duration of 0 is Snackbar.LENGTH_LONG.
       Snackbar.make(this.metal.coordinatorLayout, "No internet connection!", 0).show();
    }
}
