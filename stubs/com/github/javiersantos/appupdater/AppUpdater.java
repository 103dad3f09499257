// Stand-in for javiersantos' AppUpdater (library not served by any registry): an update check
// that would show a dialog when a newer version exists. No store is asked in this build, so the
// check finds no update (as AppUpdaterUtils does).
package com.github.javiersantos.appupdater;

import android.content.Context;

public class AppUpdater {

    // Kept for the update dialog, which only shows when an update is found.
    private final Context context;
    private String buttonDismiss;
    private String buttonDoNotShowAgain;
    private Boolean cancelable = true;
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

    public AppUpdater setIcon(int iconRes) {
        this.iconResId = iconRes;
        return this;
    }

    /** No update is ever found, so no dialog is shown. */
    public void start() {
    }
}
