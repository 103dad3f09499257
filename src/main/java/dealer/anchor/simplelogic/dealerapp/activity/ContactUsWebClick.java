package dealer.anchor.simplelogic.dealerapp.activity;

import android.support.design.widget.Snackbar;
import android.view.View;

import dealer.anchor.simplelogic.dealerapp.helper.AppState;

class ContactUsWebClick implements View.OnClickListener {
    final Contact_Us contactUs;

    ContactUsWebClick(Contact_Us contactUs) {
        this.contactUs = contactUs;
    }

    @Override
    public void onClick(View v) {
        AppState.webUrl=contactUs.selectedEmail.trim().indexOf(":")> 0?contactUs.selectedEmail.trim():"http://"+contactUs.selectedEmail.trim()+"/";
        AppState.webTitle=contactUs.headerView.getText().toString().trim();
        // URL and title are stored even when offline; only opening the view needs a connection.
        if ( contactUs.connectionChecker.isConnected() ) {
            com.thefinestartist.finestwebview.a_2 finestWebView= new com.thefinestartist.finestwebview.a_2(contactUs);
            finestWebView.b(AppState.webTitle);
            finestWebView.a(AppState.webUrl);

        }else{
            Snackbar.make(contactUs.coordinatorLayout,"No internet connection!",Snackbar.LENGTH_LONG).l();
        }
    }
}
