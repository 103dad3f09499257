/*
 * RecyclerView adapter that shows orders stored as ContactDetails rows, each with a colored status
 * label, a favorite star and a selection radio button. It also sends a favorite-order update to
 * the server. setFavoriteOrder shows a blocking progress dialog and queues a Volley GET; a failure
 * goes to ErrorToastListener, which dismisses the dialog and shows a toast. ResponseParseTask
 * parses the text in the response field off the main thread and posts runnables that dismiss the
 * dialog and toast the server's message. context, progressDialog, response and responseMessage are
 * package-visible state shared with those helper classes, and context must be an Activity because
 * they cast it.
 */
package dealer.anchor.simplelogic.dealerapp.adapter;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.AsyncTask;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;

import dealer.anchor.simplelogic.dealerapp.R;
import dealer.anchor.simplelogic.dealerapp.helper.AppState;
import dealer.anchor.simplelogic.dealerapp.helper.UserSession;
import dealer.anchor.simplelogic.dealerapp.model.ContactDetails;
import dealer.anchor.simplelogic.dealerapp.network.SharedRequestQueue;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class OrderAdapter extends RecyclerView.Adapter<OrderAdapter.OrderViewHolder> {
    Context context;
    View itemView;
    OrderViewHolder lastViewHolder;
    /**
     * Row whose radio button is checked; -1 matches no row, since positions start at 0.
     * highlightedPosition below uses the same rule for the white background.
     */
    int selectedPosition = -1;
    int pendingPosition = -1;
    int highlightedPosition = -1;
    String favoriteStatus = "";
    String orderStage = "";
    String orderNumber = "";
    String filterText = "";
    /**
     * Raw server text that ResponseParseTask parses; it must hold a JSON object by the time the
     * task runs.
     */
    String response = "";
    /**
     * Message taken from the parsed response, or "data" when there is none. It is written on the
     * background thread and read later by the runnables on the UI thread.
     */
    String responseMessage = "";
    /**
     * Created and shown in setFavoriteOrder. The error listener and the task's runnables dismiss
     * it, so setFavoriteOrder must have run before they do.
     */
    ProgressDialog progressDialog;
    private UserSession session;
    /**
     * Starts empty, so getItemCount is 0 until setOrders supplies a list.
     */
    private ArrayList<ContactDetails> orders = new ArrayList();
    private final LayoutInflater inflater;
    public OrderAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return orders.size();
    }

    @Override
    public void onBindViewHolder(final OrderViewHolder holder, final int position) {
        // Field mapping: name goes to the order number, phone to both date views, email to both
        // amount views, address to the status, zip code to the time and country to the end date.
        ContactDetails currentOrder = orders.get(position);
        holder.orderNumber.setText(currentOrder.getName());
        holder.orderDate.setText(currentOrder.getPhone());
        holder.orderAmount.setText(currentOrder.getEmail());
        holder.orderAmountText.setText(currentOrder.getEmail());
        // Both branches are needed because holders are reused; without the else, a recycled row
        // would keep another row's check.
        if (position == selectedPosition) {
            holder.selectRadio.setChecked(true);
        } else {
            holder.selectRadio.setChecked(false);
        }

        // The label is a white "Order Status : " prefix followed by one colored word chosen from
        // the address value, matched without regard to case.
        SpannableStringBuilder builder = new SpannableStringBuilder();
        String status = "Order Status : ";
        SpannableString redSpannable = new SpannableString(status);
        redSpannable.setSpan(new ForegroundColorSpan(Color.WHITE), 0, status.length(), 0);
        builder.append(redSpannable);
        holder.orderStatus.setText(currentOrder.getAddress());
        holder.orderDateAlt.setText(currentOrder.getPhone());
        holder.orderTime.setText(currentOrder.getZipCode());
        holder.orderEndDate.setText(currentOrder.getCountry());
        // For example, "CHECK_OUT" shows "Placed" in amber and "in_cart" shows "In Cart" in red.
        // Booked and Invoiced show the stored text as it is, so "booked" stays lower case, and any
        // other value leaves only the prefix.
        if (currentOrder.getAddress().equalsIgnoreCase("check_out")) {
            status = "Placed";
            redSpannable = new SpannableString(status);
            redSpannable.setSpan(new ForegroundColorSpan(Color.rgb(251, 183, 50)), 0, status.length(), 0);
            builder.append(redSpannable);
        } else if (currentOrder.getAddress().equalsIgnoreCase("Booked")) {
            status = currentOrder.getAddress();
            redSpannable = new SpannableString(status);
            redSpannable.setSpan(new ForegroundColorSpan(Color.rgb(210, 80, 248)), 0, status.length(), 0);
            builder.append(redSpannable);
        } else if (currentOrder.getAddress().equalsIgnoreCase("Invoiced")) {
            status = currentOrder.getAddress();
            redSpannable = new SpannableString(status);
            redSpannable.setSpan(new ForegroundColorSpan(Color.rgb(31, 233, 136)), 0, status.length(), 0);
            builder.append(redSpannable);
        } else if (currentOrder.getAddress().equalsIgnoreCase("in_cart")) {
            status = "In Cart";
            redSpannable = new SpannableString(status);
            redSpannable.setSpan(new ForegroundColorSpan(Color.rgb(251, 69, 69)), 0, status.length(), 0);
            builder.append(redSpannable);
        }
        holder.orderCategory.setText(builder, TextView.BufferType.SPANNABLE);
        // The background is set in both branches for the same reuse reason as the radio button.
        if (position == highlightedPosition) {
            holder.rowLayout.setBackgroundResource(R.drawable.rounded_corner_white);
        } else {
            holder.rowLayout.setBackgroundResource(R.drawable.rounded_corner);
        }
        // The favorite value is looked up by row position and compared without regard to case, so
        // it needs a non-null entry for each shown row. Anything other than "yes" gives a blank
        // star and the flag "no".
        String favoriteStatus = AppState.favorites.get(position);
        if (favoriteStatus.equalsIgnoreCase("yes")) {
            holder.favoriteIcon.setImageResource(R.drawable.starn);
            holder.favoriteFlag.setText("yes");
        } else {
            holder.favoriteIcon.setImageResource(R.drawable.blank_star);
            holder.favoriteFlag.setText("no");
        }
        // New listeners are made on every bind so that each one captures this row's position and
        // holder.
        holder.favoriteIcon.setOnClickListener(new StarClickListener(this, position, holder));
        holder.selectRadio.setOnClickListener(new ItemSelectClickListener(this, position, holder));
        holder.orderNumber.setOnClickListener(new ItemChoiceClickListener(this, position, holder));
    }

    public void setFavoriteOrder(String orderNumber, String favoriteStatus, String orderStage) {
        // The dialog cannot be cancelled, so it stays up until a response or error callback
        // dismisses it.
        this.progressDialog = new ProgressDialog(this.context, 3);
        this.progressDialog.setMessage("Please wait....");
        this.progressDialog.setTitle("Dealer App");
        this.progressDialog.setCancelable(false);
        this.progressDialog.show();
        this.session = new UserSession(this.context);
        String service_domain = this.context.getResources().getString(R.string.service_domain);
        Log.i("volley", "domain: " + service_domain);
        Log.i("volley", "email: " + this.session.getEmail());
        String service_url = "";
        try {
            // Each query value is URL-encoded as UTF-8, so spaces or ampersands in the email or
            // order number do not split the query string.
            service_url = service_domain + "customer_orders/create_favorite_order?email=" + URLEncoder.encode(this.session.getEmail(), "UTF-8") + "&order_number=" + URLEncoder.encode(orderNumber, "UTF-8") + "&favorite_status=" + URLEncoder.encode(favoriteStatus, "UTF-8") + "&order_stage=" + URLEncoder.encode(orderStage, "UTF-8");
            Log.i("service_url", "service_url: " + service_url);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        try {
            // Success goes to ResponseListener and failure to ErrorToastListener, both given this
            // adapter.
            Request<String> stringRequest = new StringRequest(service_url, new ResponseListener(this), new ErrorToastListener(this));
            RequestQueue requestQueue = SharedRequestQueue.get(this.context);
            // Initial timeout of 300000 ms (five minutes), one retry and a backoff multiplier of
            // 1.0.
            stringRequest.setRetryPolicy(new DefaultRetryPolicy(300000, 1, 1.0f));
            // Caching is off for this request and the shared queue's cache is emptied, which also
            // drops entries stored by other requests on the same queue.
            stringRequest.setShouldCache(false);
            requestQueue.getCache().clear();
            requestQueue.add(stringRequest);
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    public void setOrders(ArrayList<ContactDetails> orders) {
        // Keeps the caller's list itself and redraws every row.
        this.orders = orders;
        notifyDataSetChanged();
    }

    /**
     * Redraws all rows without changing the list, for when selection, highlight or favorite data
     * change elsewhere.
     */
    public void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public OrderAdapter.OrderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // itemView and lastViewHolder are overwritten on every call, so they refer only to the
        // most recently created row.
        itemView = this.inflater.inflate(R.layout.orderlist_txt, parent, false);
        lastViewHolder = new OrderAdapter.OrderViewHolder(itemView);
        return lastViewHolder;
    }


    class OrderViewHolder extends RecyclerView.ViewHolder {
        TextView favoriteFlag;
        TextView orderAmount;
        TextView orderAmountText;
        TextView orderDate;
        TextView orderDateAlt;
        TextView orderEndDate;
        TextView orderNumber;
        TextView orderStatus;
        TextView orderTime;
        ImageView favoriteIcon;
        RadioButton selectRadio;
        RelativeLayout rowLayout;

        TextView orderCategory;
        public OrderViewHolder(View itemView) {
            super(itemView);
            orderNumber = (TextView) itemView.findViewById(R.id.order_number);
            orderCategory = (TextView) itemView.findViewById(R.id.order_category);
            orderDate = (TextView) itemView.findViewById(R.id.order_date);
            orderAmount = (TextView) itemView.findViewById(R.id.order_amount);
            favoriteIcon = (ImageView) itemView.findViewById(R.id.order_feb);
            selectRadio = (RadioButton) itemView.findViewById(R.id.order_radio);
            orderStatus = (TextView) itemView.findViewById(R.id.order_status);
            orderDateAlt = (TextView) itemView.findViewById(R.id.order_daten);
            orderTime = (TextView) itemView.findViewById(R.id.order_time);
            orderEndDate = (TextView) itemView.findViewById(R.id.order_edate);
            orderAmountText = (TextView) itemView.findViewById(R.id.order_amounts);
            favoriteFlag = (TextView) itemView.findViewById(R.id.order_favorite_flag);
            rowLayout = (RelativeLayout) itemView.findViewById(R.id.l2);
        }
    }

    /**
     * Parses the response field and reports the result. It reads shared adapter fields, so
     * response must be filled before execute is called.
     */
    public class ResponseParseTask extends AsyncTask<String, Void, String> {
        // enclosing adapter, read by the runnables posted from this task
        final OrderAdapter outer = OrderAdapter.this;
        final OrderAdapter owner = OrderAdapter.this;

        protected void onPreExecute() {
        }

        protected String doInBackground(String... params) {
            try {
                // A response that is not a JSON object throws JSONException, which the catch below
                // handles.
                JSONObject jo = new JSONObject(OrderAdapter.this.response);
                // A reply without a message key is treated as "data", which matches none of the
                // known messages and takes the last branch.
                if (jo.has("message")) {
                    OrderAdapter.this.responseMessage = jo.getString("message");
                } else {
                    OrderAdapter.this.responseMessage = "data";
                }
                // Four known messages, compared without regard to case, each post one runnable
                // that dismisses the dialog and shows the message centered. Any other message
                // posts the general message toast plus a second runnable.
                if (OrderAdapter.this.responseMessage.equalsIgnoreCase("User doesn't exist")) {
                    ((Activity) OrderAdapter.this.context).runOnUiThread(new UserNotExistRunnable(this));
                } else if (OrderAdapter.this.responseMessage.equalsIgnoreCase("Device not found")) {
                    ((Activity) OrderAdapter.this.context).runOnUiThread(new DeviceNotFoundRunnable(this));
                } else if (OrderAdapter.this.responseMessage.equalsIgnoreCase("User not registered")) {
                    ((Activity) OrderAdapter.this.context).runOnUiThread(new UserNotRegisteredRunnable(this));
                } else if (OrderAdapter.this.responseMessage.equalsIgnoreCase("Customers not found")) {
                    ((Activity) OrderAdapter.this.context).runOnUiThread(new CustomersNotFoundRunnable(this));
                } else {
                    ((Activity) OrderAdapter.this.context).runOnUiThread(new ResponseMessageRunnable(this));
                    ((Activity) OrderAdapter.this.context).runOnUiThread(new DismissDialogRunnable2(this));
                }
            } catch (JSONException e) {
                // On a parse failure no message toast is shown and a different runnable is posted;
                // the runnable after the try is posted whether or not parsing succeeded.
                e.printStackTrace();
                ((Activity) OrderAdapter.this.context).runOnUiThread(new DismissProductDialogRunnable(this));
            }
            ((Activity) OrderAdapter.this.context).runOnUiThread(new DismissEditDialogRunnable(this));
            return "Executed";
        }

        /**
         * This already runs on the UI thread, so runOnUiThread runs its runnable at once.
         */
        protected void onPostExecute(String result) {
            ((Activity) OrderAdapter.this.context).runOnUiThread(new DismissOrderDialogRunnable(this));
        }

        protected void onProgressUpdate(Void... values) {
        }
    }
}
