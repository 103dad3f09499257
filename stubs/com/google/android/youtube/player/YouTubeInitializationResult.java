// Stand-in for the YouTube Android Player API's YouTubeInitializationResult (library not served
// by any registry): why the player could not start. The YouTube service is not part of this
// build, so the stand-in player always reports SERVICE_MISSING, which the user cannot fix here.
package com.google.android.youtube.player;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;

public enum YouTubeInitializationResult {
    SERVICE_MISSING;

    public boolean isUserRecoverableError() {
        return false;
    }

    public Dialog getErrorDialog(Activity activity, int requestCode) {
        return new AlertDialog.Builder(activity)
                .setMessage("YouTube playback is not available: " + name())
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }
}
