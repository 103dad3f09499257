/*
 * AppUpdater callback for the login screen that only writes the result of the update check to the
 * debug log; it shows nothing and starts no download.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.util.Log;

import com.github.javiersantos.appupdater.AppUpdaterUtils;
import com.github.javiersantos.appupdater.enums.AppUpdaterError;
import com.github.javiersantos.appupdater.objects.Update;

class LoginUpdateCheckListener implements AppUpdaterUtils.UpdateListener    {

    final LoginActivity activity;

    LoginUpdateCheckListener(LoginActivity activity ) {
        this.activity = activity;
    }

    /**
     * A failed check is logged without any error details and is otherwise ignored.
     */
    @Override public void onFailed(AppUpdaterError error) {
        Log.d("AppUpdater Error","Something went wrong");
    }

    @Override public void onSuccess(Update update, Boolean isUpdateAvailable) {
        Log.d("Latest Version", update.getLatestVersion());
        // Concatenation with a text prefix turns these values into the String that Log.d takes.
        Log.d("Latest Version Code", "jk"+update.getLatestVersionCode());
        Log.d("Release notes", update.getReleaseNotes());
        Log.d("URL", "jk"+update.getUrlToDownload());
        Log.d("Is update available?", Boolean.toString(isUpdateAvailable));
    }


}
