package dealer.anchor.simplelogic.dealerapp.activity;

import android.support.v4.view.ViewPager;

/**
 * Passes the selected page index on to the host's caption; the other two callbacks do nothing.
 */
class ImageSliderPageListener implements ViewPager.OnPageChangeListener {
    final ImageSliderFragment host;

    ImageSliderPageListener(ImageSliderFragment host) {
        this.host = host;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {
    }

    @Override
    public void onPageSelected(int arg0) {
        ImageSliderFragment.showCaption(host, arg0);
    }
}
