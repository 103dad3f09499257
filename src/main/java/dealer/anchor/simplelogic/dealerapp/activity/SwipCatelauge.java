/*
 * Full-screen swipe viewer for catalogue images. It shows AppState.catalogueImages in a ViewPager
 * through a CatalogueActivity adapter and opens on the index passed as the position extra.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatDelegate;
import android.view.Window;
import android.view.WindowManager;

import dealer.anchor.simplelogic.dealerapp.R;
import dealer.anchor.simplelogic.dealerapp.adapter.CatalogueActivity;
import dealer.anchor.simplelogic.dealerapp.helper.AppState;

public class SwipCatelauge extends Activity {

    private ViewPager viewPager;
    private CatalogueActivity imageAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, so the title bar is removed
        // first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        setContentView(R.layout.activity_fullscreen_view);
        viewPager = findViewById(R.id.pager);

        // Defaults to 0, the first image, when the extra is absent; any value passed should be a
        // valid index into catalogueImages.
        int position=getIntent().getIntExtra("position",0);
        imageAdapter = new CatalogueActivity(SwipCatelauge.this,AppState.catalogueImages);
        viewPager.setAdapter(imageAdapter);
        // Called after setAdapter, because the pager needs its pages before it can move to one.
        viewPager.setCurrentItem(position);
    }
}
