/*
 * Supplies ViewPager pages from a list of image paths. Each page is inflated from
 * layout_fullscreen_image, its image is loaded with Glide, and its buttons are wired to listener
 * classes that receive this adapter. Through the adapter those listeners reach its fields. The
 * parallel lists and the dialog fields are adapter-wide state shared by those listeners and
 * CatalogueLoadTask, with one set for all pages.
 */
package dealer.anchor.simplelogic.dealerapp.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.AsyncTask;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import dealer.anchor.simplelogic.dealerapp.R;
import dealer.anchor.simplelogic.dealerapp.helper.TouchImageView;
import dealer.anchor.simplelogic.dealerapp.model.OrderDetails;

/**
 * Pager adapter of SwipCatelauge: one full-screen, zoomable page per catalogue image. A page can
 * flip its image, count a quantity, open the product dialog or go back to OnlineCatalogue.
 */
public class CatalogueActivity extends PagerAdapter {
    Activity hostActivity;
    Context context;
    private ArrayList<String> imagePaths;
    private LayoutInflater inflater;

    ArrayList<OrderDetails> productList = new ArrayList<>();
    OrderDetails selectedProduct;
    int selectedPosition;
    Dialog dialog;
    Button saveBtn;
    /**
     * Reassigned in every instantiateItem, so they point to the views of the page created most
     * recently; ViewPager also creates neighbouring pages, which need not be the one on screen.
     */
    TextView quantityView, urlView;
    String changeFlag = "";
    ArrayList<String> catalogueIds = new ArrayList<>();
    ArrayList<String> urls = new ArrayList<>();
    ArrayList<String> prices = new ArrayList<>();
    ArrayList<String> mrps = new ArrayList<>();
    ArrayList<String> quantities = new ArrayList<>();
    ArrayList<String> amounts = new ArrayList<>();
    ArrayList<String> remarks = new ArrayList<>();
    ArrayList<String> productNames = new ArrayList<>();
    ArrayList<String> minQuantities = new ArrayList<>();
    ArrayList<String> packSizes = new ArrayList<>();
    ArrayList<String> schemes = new ArrayList<>();
    ArrayList<String> stocks = new ArrayList<>();
    ArrayList<String> rps = new ArrayList<>();

    public CatalogueActivity(Activity activity, ArrayList<String> imagePaths) {
        this.hostActivity = activity;
        this.context = activity;
        this.imagePaths = imagePaths;
    }

    @Override
    public int getCount() {
        // One page per image path. The list is held by reference, so after changing it the caller
        // must call notifyDataSetChanged.
        return this.imagePaths.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page's root view as its key, so a view matches only the key
        // that is the same object.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        inflater = (LayoutInflater) hostActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With attachToRoot false the parent only supplies layout params; the view is added to the
        // container explicitly below, as PagerAdapter requires.
        View viewLayout = inflater.inflate(R.layout.layout_fullscreen_image, container, false);

        TouchImageView imgDisplay = (TouchImageView) viewLayout.findViewById(R.id.imgDisplay);
        ImageView plusButton = (ImageView) viewLayout.findViewById(R.id.plus_fullscreen);
        ImageView minusButton = (ImageView) viewLayout.findViewById(R.id.minus_fullscreen);
        quantityView = (TextView) viewLayout.findViewById(R.id.quantity_fullscreen);
        urlView = (TextView) viewLayout.findViewById(R.id.url_fullscreen);
        Button flipButton = (Button) viewLayout.findViewById(R.id.btnFlip);
        Button detailsButton = (Button) viewLayout.findViewById(R.id.btnDetails);
        Button closeButton = (Button) viewLayout.findViewById(R.id.btnClose);

        // Glide loads the image for this position into the zoomable view without blocking.
        Glide.with(context).load(imagePaths.get(position)).into(imgDisplay);

        plusButton.setOnClickListener(new IncrementCountListener(this));
        minusButton.setOnClickListener(new DecrementCountListener(this));
        flipButton.setOnClickListener(new FlipAnimationListener(this, imgDisplay));
        // Only the details listener receives the position, so it can pick this page's product.
        detailsButton.setOnClickListener(new OpenProductDialogClickListener(this, position));
        closeButton.setOnClickListener(new OpenOnlineCatalogueClickListener(this));

        container.addView(viewLayout);
        return viewLayout;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the view that instantiateItem returned for this page.
        container.removeView((View) object);
    }

    /**
     * Save of the product dialog: disables the save button, then reads the pending entries back
     * into the lists above.
     */
    class CatalogueLoadTask extends AsyncTask<String, Void, String> {
        /**
         * Gives the runnables below a handle on the adapter's fields.
         */
        final CatalogueActivity owner = CatalogueActivity.this;

        @Override
        protected void onPreExecute() {
            // onPreExecute already runs on the UI thread, so runOnUiThread runs the runnable at
            // once.
            hostActivity.runOnUiThread(new DisableSaveButtonRunnable(this));
        }

        @Override
        protected String doInBackground(String... params) {
            // This only queues the loader on the UI thread and returns at once, so the loading
            // itself runs on the UI thread, not on the worker thread.
            hostActivity.runOnUiThread(new PendingEntriesLoader(this));
            return "Executed";
        }

        @Override
        protected void onPostExecute(String result) {
            // The result string is not used.
            hostActivity.runOnUiThread(new NoOpRunnable(this));
        }
    }
}
