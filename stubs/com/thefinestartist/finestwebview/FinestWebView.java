// Stand-in for TheFinestArtist's FinestWebView (library not served by any registry): its Builder
// opens the URL with an ACTION_VIEW intent (the browser) instead of the library's own web view
// screen; the default title goes along as the intent's title extra.
package com.thefinestartist.finestwebview;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public class FinestWebView {

    public static class Builder {
        private final Activity activity;
        private String titleDefault;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder titleDefault(String title) {
            this.titleDefault = title;
            return this;
        }

        public void show(String url) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            if (titleDefault != null) {
                intent.putExtra(Intent.EXTRA_TITLE, titleDefault);
            }
            activity.startActivity(intent);
        }
    }
}
