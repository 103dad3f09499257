/*
 * Binds order product rows, each a map of string fields, to swipeable list rows that carry edit,
 * delete and details buttons, and runs the server-side delete. A delete goes from
 * DeleteWarningClickListener through ConfirmDeleteListener to deleteProduct, which shows a
 * progress dialog and sends a Volley GET. On success, DeleteResponseListener stores the body and
 * starts DeleteProductTask, whose runnables report on the UI thread and move to another screen; on
 * failure, DeleteErrorListener handles it. All these classes share the adapter's package-private
 * fields progressDialog, message, responseBody, deletedCount and currentItem. context must be an
 * Activity, because the task and the error listener cast it to one in order to post to the UI
 * thread.
 */
package dealer.anchor.simplelogic.dealerapp.swipelistview.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;

import dealer.anchor.simplelogic.dealerapp.R;
import dealer.anchor.simplelogic.dealerapp.helper.AppState;
import dealer.anchor.simplelogic.dealerapp.helper.UserSession;
import dealer.anchor.simplelogic.dealerapp.model.OrderDetails;
import dealer.anchor.simplelogic.dealerapp.network.SharedRequestQueue;
import dealer.anchor.simplelogic.dealerapp.swipelistview.SwipeListView;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class ProductListAdapter extends ArrayAdapter<HashMap<String, String>> {
    /**
     * A new dialog is created by each deleteProduct call, and the response, error and task
     * runnables dismiss it.
     */
    ProgressDialog progressDialog;
    private UserSession session;
    ArrayList<String> productCodes = new ArrayList();
    Context context;
    /**
     * Holds the number of rows left after the pending delete, as passed in by
     * ConfirmDeleteListener; DeleteResultRunnable compares it with zero.
     */
    int deletedCount = 0;
    /**
     * A scratch slot for the row last bound or clicked. getView overwrites it on every call, so
     * each listener re-reads its row by position instead of relying on this value.
     */
    HashMap<String, String> currentItem = new HashMap();

    /**
     * This is the same list given to the ArrayAdapter super constructor, so removals here change
     * what the adapter holds.
     */
    ArrayList<HashMap<String, String>> items;
    /**
     * Holds the last server message parsed by DeleteProductTask, or 'data' when the response has
     * no message key.
     */
    String message = "";
    /**
     * Holds the raw body of the last delete response, written by DeleteResponseListener before the
     * task that parses it starts.
     */
    String responseBody = "";
    OrderDetails store = new OrderDetails();

    public ProductListAdapter(Context paramContext, ArrayList<HashMap<String, String>> paramArrayList) {
        super(paramContext, R.layout.package_row, paramArrayList);
        this.items = paramArrayList;
        this.context = paramContext;
    }

    // Asks the server to remove the product from the current pseudo order
    public void deleteProduct(final String orderNumber, final String productCode, int paramInt) {
        this.deletedCount = paramInt;
        // Cancel is turned off, so the dialog stays up until one of the response or error handlers
        // dismisses it.
        progressDialog = new ProgressDialog(this.context, AlertDialog.THEME_HOLO_LIGHT);
        progressDialog.setMessage("Please wait....");
        progressDialog.setTitle("Dealer App");
        progressDialog.setCancelable(false);
        progressDialog.show();
        session = new UserSession(context);

        String service_domain = context.getResources().getString(R.string.service_domain);
        Log.i("volley", "domain: " + service_domain);
        Log.i("volley", "email: " + session.getEmail());
        String url = "";
        try {
            // Each query value is URL-encoded as UTF-8, so spaces, @ or & in the email or codes
            // cannot break the query string.
            url = service_domain + "customer_pseudo_orders/delete_pseudo_order_products?email=" + URLEncoder.encode(session.getEmail(), "UTF-8") + "&order_number=" + URLEncoder.encode(AppState.orderNumber, "UTF-8") + "&product_code=" + URLEncoder.encode(productCode, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        try {
            Request<String> stringRequest = new StringRequest(url, new DeleteResponseListener(this), new DeleteErrorListener(this));
            RequestQueue requestQueue = SharedRequestQueue.get(this.context);
            // Volley waits 300000 ms (five minutes) for the first try and allows one retry. The
            // backoff multiplier of 1.0 doubles the timeout, so the retry waits 600000 ms.
            stringRequest.setRetryPolicy(new DefaultRetryPolicy(300000, 1, 1.0f));
            // Caching is off for this request and the queue's cache is emptied, so the delete is
            // not answered from a stored response.
            stringRequest.setShouldCache(false);
            requestQueue.getCache().clear();
            requestQueue.add(stringRequest);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public long getItemId(int paramInt) {
        return (long) paramInt;
    }

    @Override
    @SuppressLint("ShowToast")
    public View getView(final int paramInt, View paramView, ViewGroup paramViewGroup) {
        ViewHolder localViewHolder;
        // Child views are inflated and looked up only for a new row; a recycled row reuses the
        // ViewHolder stored in its tag.
        if (paramView == null) {
            paramView = ((LayoutInflater) this.context.getSystemService("layout_inflater")).inflate(R.layout.package_row, paramViewGroup, false);
            localViewHolder = new ViewHolder();
            localViewHolder.titleView = (TextView) paramView.findViewById(R.id.example_row_tv_title);
            localViewHolder.descriptionView = (TextView) paramView.findViewById(R.id.example_row_tv_description);
            localViewHolder.priceView = (TextView) paramView.findViewById(R.id.example_row_tv_price);
            localViewHolder.productIdView = ((TextView) paramView.findViewById(R.id.product_id));
            localViewHolder.rpView = ((TextView) paramView.findViewById(R.id.p_rp));
            localViewHolder.mrpView = ((TextView) paramView.findViewById(R.id.pMRP));
            localViewHolder.orderIdView = (TextView) paramView.findViewById(R.id.order_idn);
            localViewHolder.editButton = (Button) paramView.findViewById(R.id.example_row_b_action_1);
            localViewHolder.deleteButton = (Button) paramView.findViewById(R.id.example_row_b_action_2);
            localViewHolder.detailsButton = (Button) paramView.findViewById(R.id.example_row_b_action_3);
            paramView.setTag(localViewHolder);
        } else {
            localViewHolder = (ViewHolder) paramView.getTag();
        }
        ((SwipeListView) paramViewGroup).recycle(paramView, paramInt);
        this.currentItem = this.items.get(paramInt);
        localViewHolder.titleView.setText(this.currentItem.get("product_name"));
        localViewHolder.descriptionView.setText(this.currentItem.get("total_qty"));
        localViewHolder.priceView.setText(this.currentItem.get("PRICE"));
        localViewHolder.productIdView.setText(this.currentItem.get("item_number"));
        localViewHolder.rpView.setText(this.currentItem.get("RP"));
        localViewHolder.mrpView.setText(this.currentItem.get("MRP"));
        // New listeners are attached on every bind, so a recycled view's buttons act on the
        // position that view now shows.
        localViewHolder.editButton.setOnClickListener(new ItemEditClickListener(this, paramInt));
        localViewHolder.detailsButton.setOnClickListener(new ProductDetailsClickListener(this, paramInt));
        localViewHolder.deleteButton.setOnClickListener(new DeleteWarningClickListener(this, paramInt));
        return paramView;
    }

    // Parses the delete response and updates the UI accordingly
    public class DeleteProductTask extends AsyncTask<String, Void, String> {
        /**
         * Exposes the outer adapter as a field so the runnables can reach its state through the
         * task.
         */
        final ProductListAdapter adapter = ProductListAdapter.this;

        /**
         * Parses the adapter's responseBody, not paramVarArgs, posts one UI runnable chosen by the
         * message, and then always posts a dismiss. For example, {"message":"Device not found"}
         * posts DeviceNotFoundRunnable, while {} sets message to 'data' and takes the success
         * branch.
         */
        protected String doInBackground(String... paramVarArgs) {
            try {
                JSONObject jsonObject = new JSONObject(responseBody);
                if (jsonObject.has("message")) {
                    adapter.message = jsonObject.getString("message");
                } else {
                    adapter.message = "data";
                }
                // The matches ignore case, so 'device not found' routes to the same handler as
                // 'Device not found'.
                if (adapter.message.equalsIgnoreCase("User doesn't exist")) {
                    ((Activity) adapter.context).runOnUiThread(new UserNotExistRunnable(this));
                } else if (adapter.message.equalsIgnoreCase("Device not found")) {
                    ((Activity) adapter.context).runOnUiThread(new DeviceNotFoundRunnable(this));
                } else if (adapter.message.equalsIgnoreCase("User not registered")) {
                    ((Activity) adapter.context).runOnUiThread(new UserNotRegisteredRunnable(this));
                } else if (adapter.message.equalsIgnoreCase("Customers not found")) {
                    ((Activity) adapter.context).runOnUiThread(new CustomersNotFoundRunnable(this));
                } else {
                    ((Activity) adapter.context).runOnUiThread(new DeleteResultRunnable(this));
                    ((Activity) adapter.context).runOnUiThread(new DismissDialogRunnable(this));
                }
            } catch (JSONException e) {
                e.printStackTrace();
                ((Activity) adapter.context).runOnUiThread(new JsonErrorRunnable(this));
            }
            ((Activity) adapter.context).runOnUiThread(new DismissAfterTaskRunnable(this));
            // The returned string only reaches onPostExecute, which does not read it.
            return "Executed";
        }

        protected void onPostExecute(String paramString) {
            ((Activity) adapter.context).runOnUiThread(new PostExecuteDismissRunnable(this));
        }

        protected void onPreExecute() {
        }

        protected void onProgressUpdate(Void[] paramVarArgs) {
        }
    }

    /**
     * Holds a row's child views, looked up once when the row is inflated and kept in the view's
     * tag.
     */
    static class ViewHolder {
        TextView descriptionView;
        TextView orderIdView;
        TextView priceView;
        Button deleteButton;
        Button detailsButton;
        Button editButton;
        TextView mrpView;
        TextView productIdView;
        TextView rpView;
        TextView titleView;
    }
}
