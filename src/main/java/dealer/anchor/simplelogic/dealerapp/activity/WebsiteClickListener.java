/*
 * Opens the value held in Contact_Us.selectedEmail as a web page. It stores a URL and a title in
 * AppState, then shows them in a FinestWebView when online or a Snackbar otherwise.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.support.design.widget.Snackbar;
import android.view.View;

import com.thefinestartist.finestwebview.FinestWebView;

import dealer.anchor.simplelogic.dealerapp.helper.AppState;

class WebsiteClickListener implements View.OnClickListener {
    final Contact_Us contactUs;

    WebsiteClickListener(Contact_Us contactUs) {
        this.contactUs = contactUs;
    }

    @Override
    public void onClick(View v) {
        AppState.webUrl=contactUs.selectedEmail.trim().indexOf(":")> 0?contactUs.selectedEmail.trim():"http://"+contactUs.selectedEmail.trim()+"/";
        AppState.webTitle=contactUs.headerView.getText().toString().trim();
        // URL and title are stored even when offline; only opening the view needs a connection.
        if ( contactUs.connectionChecker.isConnected() ) {
            FinestWebView.Builder finestWebView= new FinestWebView.Builder(contactUs);
            finestWebView.titleDefault(AppState.webTitle);
            finestWebView.show(AppState.webUrl);

        }else{
            Snackbar.make(contactUs.coordinatorLayout,"No internet connection!",Snackbar.LENGTH_LONG).show();
        }
    }
}
