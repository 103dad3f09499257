package dealer.anchor.simplelogic.dealerapp.activity;

import android.support.design.widget.Snackbar;
import android.view.View;

/**
 * The browser builder is only created when helper reports a connection. Otherwise the message goes
 * to Snackbar on the coordinator layout.
 */
class AboutMetalWebsiteClickListener implements View.OnClickListener{
    final About_Metal metal;
    AboutMetalWebsiteClickListener(About_Metal paramAbout_Metal){
        this.metal=paramAbout_Metal;
    }

    public void onClick(View paramView) {
        if (this.metal.helper.isConnected()) {
            com.thefinestartist.finestwebview.a_2 webViewBuilder = new com.thefinestartist.finestwebview.a_2(this.metal);
            webViewBuilder.b("Brightline");
            webViewBuilder.a("https://www.brightline.example");
            return;
        }
       Snackbar.a(this.metal.coordinatorLayout, "No internet connection!", 0).l();
    }
}
