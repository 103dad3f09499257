// Stand-in for javiersantos' AppUpdaterUtils (library not served by any registry): an update
// check that reports its result to an UpdateListener. No store is asked in this build, so the
// check finds no update: onSuccess gets the installed version and isUpdateAvailable false.
package com.github.javiersantos.appupdater;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.github.javiersantos.appupdater.enums.AppUpdaterError;
import com.github.javiersantos.appupdater.objects.Update;

import java.net.MalformedURLException;
import java.net.URL;

public class AppUpdaterUtils {

    private final Context context;
    private UpdateListener listener;

    public AppUpdaterUtils(Context context) {
        this.context = context;
    }

    public AppUpdaterUtils withListener(UpdateListener listener) {
        this.listener = listener;
        return this;
    }

    public void start() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    report();
                }
            }
        });
    }

    private void report() {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            URL url = new URL("https://play.google.com/store/apps/details?id=" + context.getPackageName());
            listener.onSuccess(new Update(info.versionName, info.versionCode, "", url), false);
        } catch (PackageManager.NameNotFoundException | MalformedURLException e) {
            listener.onFailed(AppUpdaterError.UPDATE_VARIES_BY_DEVICE);
        }
    }

    public interface UpdateListener {
        void onSuccess(Update update, Boolean isUpdateAvailable);

        void onFailed(AppUpdaterError error);
    }
}
