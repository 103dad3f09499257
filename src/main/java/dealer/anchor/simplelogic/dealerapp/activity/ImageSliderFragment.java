/*
 * Full-screen dialog that pages through a list of Brochure items passed in its arguments, one page
 * per item, with a "n of total" count, title and date caption under the pager. onCreateView reads
 * the arguments, builds the inner pager adapter and registers pageListener; that listener calls
 * back through showCaption whenever the selected page changes. PDF items show a fixed PDF image
 * with a click listener, while other items load the image from the brochure's URL. The images list
 * is shared by the adapter and the caption code, so it must be set before either runs.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.support.v7.app.AppCompatDelegate;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import dealer.anchor.simplelogic.dealerapp.R;
import dealer.anchor.simplelogic.dealerapp.helper.ImageLoader;
import dealer.anchor.simplelogic.dealerapp.helper.ImageRequestBuilder;
import dealer.anchor.simplelogic.dealerapp.model.Brochure;

import java.util.ArrayList;

public class ImageSliderFragment extends DialogFragment {


    private TextView countLabel;
    private TextView dateLabel;
    private TextView titleLabel;
    private String TAG = ImageSliderFragment.class.getSimpleName();

    private ArrayList<Brochure> images;
    private ImageSliderFragment.ImagePagerAdapter pagerAdapter;
    private ViewPager viewPager;
    private int position = 0;

    /**
     * Built when the fragment is constructed and registered on the pager in onCreateView, so
     * swiping refreshes the caption.
     */
    ViewPager.OnPageChangeListener pageListener = new ImageSliderPageListener(this);

    // Lets the page listener refresh the caption of the selected page.
    static void showCaption(ImageSliderFragment fragment, int page) {
        fragment.updateCaption(page);
    }

    private void updateCaption(int page) {

        // page + 1 is added as numbers before the text joins it, so page 2 of 5 items reads "3 of
        // 5".
        countLabel.setText(page + 1 + " of " + images.size());
        // Throws if page is outside the list, so page must be a valid index into images.
        Brochure item = images.get(page);
        titleLabel.setText(item.getTitle());
        dateLabel.setText(item.getDate());

    }

    /**
     * Moves without a smooth scroll, then refreshes the caption from the position field rather
     * than from index; onCreateView passes the same value for both.
     */
    private void showPage(int index){
        viewPager.setCurrentItem(index, false);
        updateCaption(position);

    }

    public static ImageSliderFragment newInstance() {
        return new ImageSliderFragment();
    }

    /**
     * Inner class, so it reads the fragment's images list directly; getCount follows that list's
     * size.
     */
    public class ImagePagerAdapter extends PagerAdapter {
        final ImageSliderFragment fragment = ImageSliderFragment.this;

        private LayoutInflater inflater;


        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {

            // Needs the fragment to be attached, since getActivity() supplies the inflater
            // service.
            inflater = (LayoutInflater) ImageSliderFragment.this.getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            View viewLayout = inflater.inflate(R.layout.image_fullscreen_preview, container, false);
            ImageView imgDisplay = (ImageView) viewLayout.findViewById(R.id.image_preview);
            // The position parameter hides the fragment's position field here, so this is the page
            // being built.
            final Brochure brochure = images.get(position);

            // The match ignores case, so "Application/PDF" also takes the PDF branch.
            if (brochure.getContentType().equalsIgnoreCase("application/pdf")) {
                // PDF pages load a bundled drawable, not the brochure URL, and tapping it is
                // handled by OpenPdfClickListener.
                ImageRequestBuilder<Drawable> request = ImageLoader.with(ImageSliderFragment.this.getActivity())
                        .load(R.drawable.pdf_img)
                        .thumbnail(0.5f);
                request.placeholder(R.drawable.img_not_found);
                request.error(R.drawable.img_not_found);
                request.diskCacheStrategy(DiskCacheStrategy.ALL);
                request.into(imgDisplay);
                imgDisplay.setOnClickListener(new OpenPdfClickListener(this,brochure));
            } else {
                // Non-PDF pages load the brochure URL; the not-found drawable serves both as
                // placeholder and as error image.
                ImageRequestBuilder<Drawable> request = ImageLoader.with(ImageSliderFragment.this.getActivity())
                        .load(brochure.getUrl())
                        .thumbnail(0.5f);
                request.placeholder(R.drawable.img_not_found);
                request.error(R.drawable.img_not_found);
                request.diskCacheStrategy(DiskCacheStrategy.ALL);
                request.into(imgDisplay);
            }

            // The inflated view is itself the page key, which is why destroyItem casts the key to
            // View and isViewFromObject compares by identity.
            container.addView(viewLayout);
            return viewLayout;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == ((View) object);
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Enabled before inflating so vector drawables in the layout can be loaded from resources.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        View view = inflater.inflate(R.layout.fragment_image_slider, container, false);

        viewPager = (ViewPager) view.findViewById(R.id.viewpager);
        countLabel = (TextView) view.findViewById(R.id.lbl_count);
        titleLabel = (TextView) view.findViewById(R.id.title);
        dateLabel = (TextView) view.findViewById(R.id.date);


        // The caller must set arguments holding an ArrayList<Brochure> under "images" and an int
        // under "position"; with no arguments getArguments() is null and this line throws.
        images = (ArrayList<Brochure>) getArguments().getSerializable("images");
        // getInt returns 0 when "position" is absent, so the first page is shown.
        position = getArguments().getInt("position");
        Log.e(TAG, "position: " + position);
        Log.e(TAG, "images size: " + images.size());

        // The adapter must be set before showPage, or setCurrentItem has no pages to move to.
        pagerAdapter = new ImagePagerAdapter();
        viewPager.setAdapter(pagerAdapter);
        // Added before showPage so the initial move also goes through the listener.
        viewPager.addOnPageChangeListener(pageListener);
        showPage(position);

        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Style 0 is STYLE_NORMAL; the theme makes the dialog fill the screen with no title bar.
        setStyle(0, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
    }

}
