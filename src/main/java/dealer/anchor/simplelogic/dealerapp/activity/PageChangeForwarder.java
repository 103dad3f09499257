package dealer.anchor.simplelogic.dealerapp.activity;

import android.support.v4.view.ViewPager;

/**
 * Passes b's index on to host.onPageChanged; the other two callbacks do nothing.
 */
class PageChangeForwarder implements ViewPager.OnPageChangeListener {
    final ImageSliderFragment host;

    PageChangeForwarder(ImageSliderFragment host) {
        this.host = host;
    }

    @Override
    public void a(int state) {

    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {
    }

    @Override
    public void b(int arg0) {
        host.onPageChanged(arg0);
    }
}
