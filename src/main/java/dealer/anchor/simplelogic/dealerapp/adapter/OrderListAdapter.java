/*
 * Shows order records in a RecyclerView and sends favourite-flag updates to the server. Each row
 * takes its text from a ContactDetails entry and its favourite flag from AppState.favoriteFlags at
 * the same position, and the status text is colour-coded by its value. Row highlight and radio
 * state come from the selectedPosition and highlightedPosition fields, which are read on every
 * bind. updateFavoriteStatus opens a progress dialog and queues a Volley GET request on a queue
 * that is created once and reused. FavoriteUpdateTask parses the shared responseBody field, shows
 * toasts and closes that same dialog through the Activity's UI thread.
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
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import dealer.anchor.simplelogic.dealerapp.R;
import dealer.anchor.simplelogic.dealerapp.helper.AppState;
import dealer.anchor.simplelogic.dealerapp.helper.UserSession;
import dealer.anchor.simplelogic.dealerapp.model.ContactDetails;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class OrderListAdapter extends RecyclerView.Adapter<OrderListAdapter.OrderViewHolder> {
    private final LayoutInflater inflater;
    /**
     * Starts as an empty list, so getItemCount returns 0 until setOrders supplies data.
     */
    private ArrayList<ContactDetails> orders = new ArrayList<>();
    Context context;
    View currentView;
    OrderViewHolder currentHolder;
    int previousPosition=-1;
    /**
     * Index of the row whose radio button is checked; -1 matches no position, since positions
     * start at 0.
     */
    int selectedPosition=-1;
    /**
     * Index of the row drawn with the white rounded background; -1 means no row is highlighted.
     */
    int highlightedPosition=-1;
    /**
     * Created by updateFavoriteStatus and dismissed by FavoriteUpdateTask, so a dialog must have
     * been created before the task's runnables run.
     */
    ProgressDialog progressDialog;
    String emailText="";
    String orderNumberText="";
    String favoriteText="";
    String orderStageText="";
    /**
     * Raw reply text that FavoriteUpdateTask parses; it must be filled before that task runs.
     */
    String responseBody="";
    /**
     * Written on the background thread, then read by the posted runnables when they build their
     * toasts.
     */
    String responseMessage="";
    private UserSession session;
    /**
     * Created on the first updateFavoriteStatus call and reused after that.
     */
    private RequestQueue requestQueue;

    public OrderListAdapter(Context ctx)
    {
        context=ctx;
        inflater = LayoutInflater.from(ctx);
    }
    @Override
    public int getItemCount() {
        return orders.size();
    }
    @Override
    public void onBindViewHolder(final OrderViewHolder holder, final int position) {
        // RecyclerView passes positions below getItemCount, so this index is in range for the
        // current list.
        ContactDetails contact = orders.get(position);
        // ContactDetails fields are reused for order data: name holds the order number, phone the
        // date, email the amount (shown in two views), address the status, zip code the time and
        // country the end date.
        holder.orderNumberView.setText(contact.getName());
        holder.dateView.setText(contact.getPhone());
        holder.amountView.setText(contact.getEmail());
        holder.amountsView.setText(contact.getEmail());
        // Set on every bind because holders are recycled, so a reused view does not keep another
        // row's check; only the row at selectedPosition is checked.
        holder.selectRadio.setChecked(position==selectedPosition);
        String stage="";
        SpannableStringBuilder stText = new SpannableStringBuilder();
        // The label starts with a white prefix, and the coloured status is appended to it below.
        String st = "Order Status : ";
        SpannableString o_sps = new SpannableString(st);
        ForegroundColorSpan ghj = new ForegroundColorSpan(Color.WHITE);
        o_sps.setSpan(ghj, 0, st.length(), 0);
        stText.append(o_sps);
        // statusView gets the raw status code, while categoryView gets the readable, coloured
        // form.
        holder.statusView.setText(contact.getAddress());
        holder.orderDateView.setText(contact.getPhone());
        holder.orderTimeView.setText(contact.getZipCode());
        holder.endDateView.setText(contact.getCountry());
        // Matching ignores case, so "CHECK_OUT" is shown as "Order Status : Placed" in amber.
        // "in_cart" becomes red "In Cart", and Booked or Invoiced keep their own text in purple or
        // green. Any other value leaves only the white prefix.
        if(contact.getAddress().equalsIgnoreCase("in_cart"))
        {
            String orderCategory="In Cart";
            SpannableString scatgr = new SpannableString(orderCategory);
            ForegroundColorSpan spanColor = new ForegroundColorSpan(Color.rgb(251,69,69));
            scatgr.setSpan(spanColor, 0, orderCategory.length(), 0);
            stText.append(scatgr);
        }
        else if(contact.getAddress().equalsIgnoreCase("check_out"))
        {
            String orderCategory="Placed";
            SpannableString scatgr = new SpannableString(orderCategory);
            ForegroundColorSpan spanColor = new ForegroundColorSpan(Color.rgb(251,183,50));
            scatgr.setSpan(spanColor, 0, orderCategory.length(), 0);
            stText.append(scatgr);
        }
        else if(contact.getAddress().equalsIgnoreCase("Booked"))
        {
            String orderCategory=contact.getAddress();
            SpannableString scatgr = new SpannableString(orderCategory);
            ForegroundColorSpan spanColor = new ForegroundColorSpan(Color.rgb(210, 80, 248));
            scatgr.setSpan(spanColor, 0, orderCategory.length(), 0);
            stText.append(scatgr);
        }
        else if(contact.getAddress().equalsIgnoreCase("Invoiced"))
        {
            String orderCategory=contact.getAddress();
            SpannableString scatgr = new SpannableString(orderCategory);
            ForegroundColorSpan spanColor = new ForegroundColorSpan(Color.rgb(31,233,136));
            scatgr.setSpan(spanColor, 0, orderCategory.length(), 0);
            stText.append(scatgr);
        }
       // SPANNABLE keeps the colour spans on the text.
       holder.categoryView.setText(stText, TextView.BufferType.SPANNABLE);
        // AppState.favoriteFlags is indexed by the adapter position, so it must have an entry for
        // every row. "yes" in any case shows the filled star, and any other value shows the blank
        // star. The flag is also written as text into favoriteFlagView.
        if(AppState.favoriteFlags.get(position).equalsIgnoreCase("yes"))
        {
            holder.favoriteIcon.setImageResource(R.drawable.starn);
            holder.favoriteFlagView.setText("yes");
        }
        else
        {
            holder.favoriteIcon.setImageResource(R.drawable.blank_star);
            holder.favoriteFlagView.setText("no");
        }
        stage=AppState.orderStages.get(position);
        // Both branches set a background so that a recycled row does not keep the previous row's
        // highlight.
        if(position==highlightedPosition)
        {
            holder.rowLayout.setBackgroundResource(R.drawable.rounded_corner_white);
        }
        else
        {
            holder.rowLayout.setBackgroundResource(R.drawable.rounded_corner);
        }
            // This is for the row selection.

       holder.favoriteIcon.setOnClickListener(new StarToggleListener(this,position,holder));
       // Listeners are replaced on every bind, so a recycled holder's handlers receive the new
       // position together with this adapter and holder.
       holder.rowLayout.setOnClickListener(new RowSelectListener(this,position,holder));
       holder.selectRadio.setOnClickListener(new RowSelectListenerAlt(this,position,holder));
       holder.orderNumberView.setOnClickListener(new RowSelectListenerB(this,position,holder));
    }
    @Override
    public OrderViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        // currentView and currentHolder keep only the most recently created row; each call
        // overwrites them.
        currentView = inflater.inflate(R.layout.orderlist_txt, parent, false);
        currentHolder = new OrderViewHolder(currentView);
        return currentHolder;
    }

    /**
     * Keeps a reference to the caller's list rather than a copy, and rebinds every row.
     */
    public void setOrders(ArrayList<ContactDetails> contacts) {
        orders = contacts;
        notifyDataSetChanged();
    }

    /**
     * A full rebind is what applies changed data or position fields, because onBindViewHolder
     * reads them each time.
     */
    public void refresh() {
        notifyDataSetChanged();
    }

    /**
     * Rebinds every row so that new selectedPosition or highlightedPosition values show up in the
     * radio buttons and backgrounds.
     */
    void refreshSelection() {
        notifyDataSetChanged();
    }

    /**
     * Looks up the row's views once, at creation; each id must exist in the orderlist_txt layout.
     */
    class OrderViewHolder extends RecyclerView.ViewHolder
    {
        TextView orderNumberView;
        TextView categoryView;
        TextView dateView;
        TextView amountView;
        ImageView favoriteIcon;
        RadioButton selectRadio;
        RelativeLayout rowLayout;
        TextView statusView;
        TextView orderDateView;
        TextView orderTimeView;
        TextView endDateView;
        TextView amountsView;
        TextView favoriteFlagView;
        public OrderViewHolder(View itemView)
        {
            super(itemView);
            orderNumberView = (TextView) itemView.findViewById(R.id.order_number);
            categoryView = (TextView) itemView.findViewById(R.id.order_category);
            dateView = (TextView) itemView.findViewById(R.id.order_date);
            amountView = (TextView) itemView.findViewById(R.id.order_amount);
            favoriteIcon = (ImageView) itemView.findViewById(R.id.order_feb);
            selectRadio = (RadioButton) itemView.findViewById(R.id.order_radio);
            statusView = (TextView) itemView.findViewById(R.id.order_status);
            orderDateView = (TextView) itemView.findViewById(R.id.order_daten);
            orderTimeView = (TextView) itemView.findViewById(R.id.order_time);
            endDateView = (TextView) itemView.findViewById(R.id.order_edate);
            amountsView = (TextView) itemView.findViewById(R.id.order_amounts);
            favoriteFlagView = (TextView) itemView.findViewById(R.id.order_favorite_flag);
            // The row's container view; its background marks the highlight and it receives row
            // clicks.
            rowLayout=(RelativeLayout) itemView.findViewById(R.id.l2);

        }
    }
    // Parses the stored response body and reports its message on the UI thread.

    public class FavoriteUpdateTask extends AsyncTask<String, Void, String> {
        final OrderListAdapter adapter = OrderListAdapter.this;

        // Before executing code in the thread
        @Override
        protected void onPreExecute() {
        }

        /**
         * Runs off the main thread and touches views only through runOnUiThread. The varargs are
         * not read, because the input comes from responseBody, and the fixed "Executed" result is
         * ignored by onPostExecute.
         */
        @Override
        protected String doInBackground(String... params) {

            try {

                // Invalid JSON goes to the catch block, which dismisses the dialog and shows a
                // failure message. Every runOnUiThread call below needs context to be an Activity.
                JSONObject responseObj = new JSONObject(responseBody);
                if(responseObj.has("message"))   // This is to denote that there is some error but value will be stored in message
                {
                    responseMessage = responseObj.getString("message");

                }
                else
                {
                    // A reply without "message" gets the text "data", which falls through to the
                    // final else branch. For example, {"orders":[]} shows a toast reading "data"
                    // and then closes the dialog.
                    responseMessage="data";
                }
                // This check starts the chain below, so a "User doesn't exist" message is shown
                // only once.
                if(responseMessage.equalsIgnoreCase("User doesn't exist")) {
                    ((Activity) context).runOnUiThread(new Runnable() {

                        public void run() {

                            progressDialog.dismiss();

                            Toast toast = Toast.makeText(context, responseMessage, Toast.LENGTH_LONG);
                            toast.setGravity(Gravity.CENTER, 0, 0);
                            toast.show();

                        }
                    });
                }
                else if(responseMessage.equalsIgnoreCase("Device not found"))
                {
                    ((Activity) context).runOnUiThread(new Runnable() {

                        // This branch does not dismiss the dialog itself; the runnable posted
                        // after the try/catch closes it.
                        public void run() {

                            Toast toast = Toast.makeText(context, responseMessage, Toast.LENGTH_LONG);
                            toast.setGravity(Gravity.CENTER, 0, 0);
                            toast.show();

                        }
                    });
                }
                else if(responseMessage.equalsIgnoreCase("User not registered"))
                {
                    ((Activity) context).runOnUiThread(new Runnable() {

                        public void run() {
                            progressDialog.dismiss();
                            Toast toast = Toast.makeText(context, responseMessage, Toast.LENGTH_LONG);
                            toast.setGravity(Gravity.CENTER, 0, 0);
                            toast.show();

                        }
                    });
                }
                else if(responseMessage.equalsIgnoreCase("Customers not found"))
                {
                    ((Activity) context).runOnUiThread(new Runnable() {

                        public void run() {

                            progressDialog.dismiss();
                            Toast toast = Toast.makeText(context, responseMessage, Toast.LENGTH_LONG);
                            toast.setGravity(Gravity.CENTER, 0, 0);
                            toast.show();

                        }
                    });
                }
                else {

                    ((Activity) context).runOnUiThread(new Runnable() {

                        // Two runnables are posted in order: the toast is shown first, then the
                        // dialog is dismissed.
                        public void run() {

                            Toast toast = Toast.makeText(context, responseMessage, Toast.LENGTH_LONG);
                            toast.setGravity(Gravity.CENTER, 0, 0);
                            toast.show();

                        }
                    });
                    ((Activity) context).runOnUiThread(new Runnable() {

                        public void run() {

                            progressDialog.dismiss();

                        }
                    });
                }


            }

            catch (JSONException e) {
                ((Activity) context).runOnUiThread(new Runnable() {

                    public void run() {

                        progressDialog.dismiss();
                        Toast toast = Toast.makeText(context, "Unable to update favorite status", Toast.LENGTH_LONG);
                        toast.setGravity(Gravity.CENTER, 0, 0);
                        toast.show();
                    }
                });

                e.printStackTrace();
            }


            ((Activity) context).runOnUiThread(new Runnable() {
                // Posted on both the parsed path and the JSON-error path, so the dialog is closed
                // whichever branch ran.
                @Override
                public void run() {

                    progressDialog.dismiss();
                }
            });


            return "Executed";
        }
        // Executes After code is finished execution
        @Override
        protected void onPostExecute(String result) {

            ((Activity) context).runOnUiThread(new Runnable() {

                // onPostExecute already runs on the main thread, so runOnUiThread runs this
                // dismiss at once.
                public void run() {

                    progressDialog.dismiss();
                }
            });

        }

        @Override
        protected void onProgressUpdate(Void... values) {
        }

    }


    /**
     * Opens a non-cancelable dialog, builds the request URL from the session email and the three
     * arguments, and queues the request. The reply goes to the listeners, which are given this
     * adapter.
     */
    public void updateFavoriteStatus(String orderNo, String favoriteStatus,  String orderstage){

        // Each call replaces the shared dialog reference, so later dismiss calls reach only the
        // newest dialog.
        progressDialog = new ProgressDialog(context, ProgressDialog.THEME_HOLO_LIGHT);         // Show Network Process Message
        progressDialog.setMessage("Please wait....");
        progressDialog.setTitle("Dealer App");
        progressDialog.setCancelable(false);
        progressDialog.show();
        // Starts the progress dialog

        session = new UserSession(context);

        // The API path is appended directly, with no separator added, so this resource value must
        // end with a slash.
        String serviceAddr =context.getResources().getString(R.string.service_domain); // Call from String file
        Log.i("volley","domain: "+serviceAddr);
        Log.i("volley","email: "+session.getEmail());                      // A session variable storing the emailID of the user
        String  service_url="";
        try {
            // Each value is URL-encoded, so an order number of "A/12 3" is sent as "A%2F12+3".
            service_url = serviceAddr+        // serviceAddr: "http://..../"
                    "customer_orders/create_favorite_order?" + // This is the Customer Orders create_favorite_order API
                    "email="+ URLEncoder.encode(session.getEmail(), "UTF-8")+     // We add email to the request
                    "&order_number=" + URLEncoder.encode(orderNo,"UTF-8") +     // We add order_number to the request
                    "&favorite_status="+ URLEncoder.encode(favoriteStatus, "UTF-8")+     // We add favorite_status to the request
                    "&order_stage=" + URLEncoder.encode(orderstage,"UTF-8"); // We add order_stage to the request
            Log.i("service_url","service_url: "+service_url);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        try{

            // The three-argument StringRequest constructor issues a GET request.
            StringRequest jsonObjReq = new StringRequest(
                    service_url, new ResponseListener2(this), new FavoriteErrorListener(this));

            // The queue is built and started once, then reused on later calls.
            if(requestQueue==null) {
                requestQueue = Volley.newRequestQueue(context);
            }
            RequestQueue queue = requestQueue;
            // Allows 300000 ms (five minutes) per attempt and one retry.
            jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(300000,
                    1,
                    1.0f));
            jsonObjReq.setShouldCache(false);
            // Clears the cache shared by every request on this reused queue, as well as turning
            // off caching for this request.
            queue.getCache().clear();
            queue.add(jsonObjReq);

        }

        catch(Exception e){
            // Any exception raised while building or queueing the request is logged here and not
            // passed on.
            e.printStackTrace();

        }

    }


}
