// Stand-in for javiersantos' AppUpdater (library not served by any registry): an update check
// that would show a dialog when a newer version exists. No store is asked in this build, so the
// check finds no update (as AppUpdaterUtils does).
package com.github.javiersantos.appupdater;

import android.app.AlertDialog;
import android.content.Context;

public class AppUpdater {

    private final Context context;
    private String buttonDismiss;
    private String buttonDoNotShowAgain;  // kept: its button only shows with an update
    private Boolean cancelable = true;
    private Boolean showAppUpdated = false;
    private int iconResId;

    public AppUpdater(Context context) {
        this.context = context;
    }

    public AppUpdater setButtonDismiss(String text) {
        this.buttonDismiss = text;
        return this;
    }

    public AppUpdater setButtonDoNotShowAgain(String text) {
        this.buttonDoNotShowAgain = text;
        return this;
    }

    public AppUpdater setCancelable(Boolean isDialogCancelable) {
        this.cancelable = isDialogCancelable;
        return this;
    }

    public AppUpdater showAppUpdated(Boolean res) {
        this.showAppUpdated = res;
        return this;
    }

    public AppUpdater setIcon(int iconRes) {
        this.iconResId = iconRes;
        return this;
    }

    /** No update is ever found; only with showAppUpdated(true) is that said in a dialog. */
    public void start() {
        if (Boolean.TRUE.equals(showAppUpdated)) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context)
                    .setMessage("No update available")
                    .setCancelable(Boolean.TRUE.equals(cancelable))
                    .setPositiveButton(buttonDismiss != null ? buttonDismiss : context.getString(android.R.string.ok), null);
            if (iconResId != 0) {
                builder.setIcon(iconResId);
            }
            builder.show();
        }
    }
}
