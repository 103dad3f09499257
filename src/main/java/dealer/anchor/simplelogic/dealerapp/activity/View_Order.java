/*
 * Shows one order: it reads the order number, date, status and favorite flag from GlobalData,
 * draws the header, and then asks the server for the order view. It parses the reply in a
 * background task to fill the product list. Each server call (load, delete, favorite) keeps its
 * raw reply in the static responseJson, and the AsyncTask it starts right after reads that field
 * and sets responseMessage. Each task then posts its UI work with runOnUiThread. The shared
 * progressDialog is replaced by each action that shows one. Its success listeners dismiss it, and
 * onDestroy dismisses it too. The buttons delete, duplicate, edit or favorite the order, and two
 * of them export it as CSV once storage permissions are granted.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.app.AppCompatDelegate;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.StringRequest;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.PermissionRequestErrorListener;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import dealer.anchor.simplelogic.dealerapp.R;
import dealer.anchor.simplelogic.dealerapp.adapter.ProductAdapter;
import dealer.anchor.simplelogic.dealerapp.helper.DividerItemDecoration;
import dealer.anchor.simplelogic.dealerapp.helper.GlobalData;
import dealer.anchor.simplelogic.dealerapp.helper.UserSession;
import dealer.anchor.simplelogic.dealerapp.model.ContactDetails;
import dealer.anchor.simplelogic.dealerapp.model.OrderProductModel;
import dealer.anchor.simplelogic.dealerapp.network.NetworkChecker;
import dealer.anchor.simplelogic.dealerapp.network.SharedRequestQueue;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity passes itself to ProductAdapter as both the item click listener and the item select
 * listener.
 */
public class View_Order extends AppCompatActivity implements ProductAdapter.ItemClickListener,
        ProductAdapter.ItemSelectListener {
    /**
     * Set in onCreate to the current date. They are static, so every instance of the activity
     * shares and overwrites them.
     */
    static Calendar calendar;
    static int year;
    static int month;
    static int day;
    /**
     * Holds the body of the most recent server reply. Each Volley success listener writes it and
     * then starts the task that parses it. A later reply overwrites it, so each task must read it
     * before another request finishes.
     */
    static String responseJson = "";
    ProductAdapter adapter;
    String orderNumber = "";
    NetworkChecker networkChecker;
    HashMap<String, String> headerMap = new HashMap<String, String>();
    ProgressDialog progressDialog;
    TextView editOrderLabel;
    TextView viewOrderLabel;
    TextView filterText;
    ImageView headerIconFirst, headerIconSecond, filterIcon;
    LinearLayout statusContainer;
    LinearLayout editContainer;
    LinearLayout febOrderContainer;
    LinearLayout downloadContainer;
    Button deleteButton;
    Button duplicateButton;
    TextView orderNumberText, orderDateText, orderAmountText, orderCategoryText;
    TextView fullDetailLink;
    TextView checkNoText;
    TextView needByText;
    LinearLayout chContainer;
    LinearLayout headerContainer;
    /**
     * Set by OrderLoadTask to each object of the reply's "order" array in turn, before it posts
     * AmountUpdateRunnable.
     */
    JSONObject currentOrder;
    /**
     * Reset to an empty object by OrderDetailTask each time the duplicate button runs it.
     */
    JSONObject orderDetails;
    RecyclerView orderList;
    String orderStage = "";
    ArrayList<ContactDetails> orderItems = new ArrayList<ContactDetails>();
    Boolean isFavorite = false;
    /**
     * Set by every response task to the reply's "message" value. When the key is absent it is set
     * to "data", which matches none of the known messages.
     */
    String responseMessage = "";
    String orderStatus = "";
    String bookingDate = "";
    /**
     * The list the adapter displays. OrderLoadTask clears and refills this same list on its
     * background thread.
     */
    List<OrderProductModel> products = new ArrayList<>();
    /**
     * Tracks the star state as "yes" or "no". It starts from GlobalData.favoriteFlag and flips on
     * each tap, so the next tap knows which way to toggle.
     */
    String favoriteState = "yes";
    private Toolbar toolbar;
    private CoordinatorLayout coordinatorLayout;
    private ArrayList<String> pendingNames = new ArrayList<String>();
    UserSession session;
    ImageView favoriteIcon;
    ArrayList<String> statusList = new ArrayList<>();


    /**
     * Empties the shared GlobalData selection lists before closing, so the next screen that reads
     * them starts with no selected items. The toolbar's up button also ends here.
     */
    @Override
    public void onBackPressed() {
        dealer.anchor.simplelogic.dealerapp.helper.GlobalData.selectedItems.clear();
        dealer.anchor.simplelogic.dealerapp.helper.GlobalData.selectedItemIds.clear();
        finish();
    }

    /**
     * Binds the views, renders the header from GlobalData and starts the order fetch. If there is
     * no connection, it shows a toast, opens MainActivity and closes this screen. The click
     * handlers are attached after that decision in both cases.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Keeps the soft keyboard hidden when the screen opens and shows the layout full screen.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        setContentView(R.layout.activity_view__order);

        calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        day = calendar.get(Calendar.DAY_OF_MONTH);

        coordinatorLayout = findViewById(R.id.coordinatorLayout);
        networkChecker = new NetworkChecker(View_Order.this);
        orderList = findViewById(R.id.order_view_list);
        chContainer = findViewById(R.id.ch_container);
        headerContainer = findViewById(R.id.view_list_header_container);
        progressDialog = new ProgressDialog(View_Order.this);
        favoriteIcon = findViewById(R.id.order_feb);
        editOrderLabel = findViewById(R.id.Edit_Order);
        viewOrderLabel = findViewById(R.id.View_Order);
        filterText = findViewById(R.id.ord_filter);
        fullDetailLink = findViewById(R.id.order_fullDetail_click);
        // The underline flag is OR-ed into the existing paint flags so that the others, such as
        // anti-aliasing, are kept.
        fullDetailLink.setPaintFlags(fullDetailLink.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        checkNoText = findViewById(R.id.checkno_value);
        checkNoText.setPaintFlags(checkNoText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        needByText = findViewById(R.id.needby_value);
        needByText.setPaintFlags(needByText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        headerIconFirst = findViewById(R.id.imageView5);
        headerIconSecond = findViewById(R.id.imageView4);
        filterIcon = findViewById(R.id.ord_filter_img);
        deleteButton = findViewById(R.id.ord_delete);
        duplicateButton = findViewById(R.id.ord_duplicate);
        orderNumberText = findViewById(R.id.order_number);
        orderDateText = findViewById(R.id.order_date);
        orderCategoryText = findViewById(R.id.order_category);
        orderAmountText = findViewById(R.id.order_amount);
        statusContainer = findViewById(R.id.order_status_container);
        editContainer = findViewById(R.id.edit_order_container);
        febOrderContainer = findViewById(R.id.feb_order_container);
        downloadContainer = findViewById(R.id.download_container);

        orderList.setLayoutManager(new LinearLayoutManager(View_Order.this));

        // User Session Manager
        session = new UserSession(View_Order.this);

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        coordinatorLayout = (CoordinatorLayout) findViewById(R.id.coordinatorLayout
        );
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
        }
        // The order number and booking date come from GlobalData, which must be filled before this
        // activity starts.
        orderNumberText.setText("Order " + GlobalData.orderNumber);
        orderDateText.setText("Booking Date : " + GlobalData.orderDate);

        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
        // The white span covers characters 0 to 15, which is the full length of "Order Status : ".
        SpannableString statusLabel = new SpannableString("Order Status : ");
        statusLabel.setSpan(new ForegroundColorSpan(Color.WHITE), 0, 15, 0);
        stringBuilder.append(statusLabel);
        SpannableString span;
        ForegroundColorSpan colorSpan;
        // Maps the status to a colored word: "check_out" shows as "Placed" and "in_cart" as "In
        // Cart", and "Booked" and "Invoiced" show as they are. Matching ignores case. For any
        // other status only the white label is shown.
        if (GlobalData.orderStatus.equalsIgnoreCase("check_out")) {
            span = new SpannableString("Placed");
            colorSpan = new ForegroundColorSpan(Color.rgb(251, 183, 50));
            // The span end of 6 is the length of "Placed".
            span.setSpan(colorSpan, 0, 6, 0);
            stringBuilder.append(span);
        } else if (GlobalData.orderStatus.equalsIgnoreCase("Booked")) {
            span = new SpannableString(GlobalData.orderStatus);
            colorSpan = new ForegroundColorSpan(Color.rgb(210, 80, 248));
            span.setSpan(colorSpan, 0, GlobalData.orderStatus.length(), 0);
            stringBuilder.append(span);
        } else if (GlobalData.orderStatus.equalsIgnoreCase("Invoiced")) {
            span = new SpannableString(GlobalData.orderStatus);
            colorSpan = new ForegroundColorSpan(Color.rgb(31, 233, 136));
            span.setSpan(colorSpan, 0, GlobalData.orderStatus.length(), 0);
            stringBuilder.append(span);
        } else if (GlobalData.orderStatus.equalsIgnoreCase("in_cart")) {
            span = new SpannableString("In Cart");
            colorSpan = new ForegroundColorSpan(Color.rgb(251, 69, 69));
            // The span end of 7 is the length of "In Cart".
            span.setSpan(colorSpan, 0, 7, 0);
            stringBuilder.append(span);
        }
        orderCategoryText.setText(stringBuilder, TextView.BufferType.SPANNABLE);
        orderList.addItemDecoration(new DividerItemDecoration(this));
        // The adapter holds the products list itself, so the rows it shows come from whatever
        // OrderLoadTask puts into that list.
        adapter = new ProductAdapter(this, products, this, this);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        orderList.setLayoutManager(mLayoutManager);
        orderList.setItemAnimator(new DefaultItemAnimator());
        orderList.setAdapter(adapter);

        orderList.setAdapter(adapter);
        // Only "yes", in any case, shows the filled star. Every other value, including an empty
        // one, shows the blank star with state "no".
        if (GlobalData.favoriteFlag.equalsIgnoreCase("yes")) {
            favoriteIcon.setImageResource(R.drawable.starn);
            favoriteState = "yes";
        } else {
            favoriteIcon.setImageResource(R.drawable.blank_star);
            favoriteState = "no";
        }

        networkChecker = new NetworkChecker(View_Order.this);
        // The progress dialog built earlier is replaced by a non-cancelable one. It stays up until
        // the fetch's success or error listener dismisses it.
        if (networkChecker.isConnected()) {
            progressDialog = new ProgressDialog(View_Order.this, 5);
            progressDialog.setMessage("Please Wait....");
            progressDialog.setTitle("Dealer App");
            progressDialog.setCancelable(false);
            progressDialog.show();
            fetchOrderView();
        } else {
            Toast toast = Toast.makeText(View_Order.this, "You don't have internet connection.", Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();

            Intent intent = new Intent(View_Order.this, MainActivity.class);
            startActivity(intent);
            finish();
        }


        // The icon and favoriteState flip at once, before the server call, and the new value is
        // what gets sent. If there is no connection, the icon stays flipped even though nothing is
        // sent.
        favoriteIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String favoriteStatus;
                if (favoriteState.equalsIgnoreCase("yes")) {
                    favoriteIcon.setImageResource(R.drawable.blank_star);
                    favoriteState = "no";
                    favoriteStatus = "no";
                } else {
                    favoriteIcon.setImageResource(R.drawable.starn);
                    favoriteState = "yes";
                    favoriteStatus = "yes";
                }
                if (networkChecker.isConnected()) {
                    createFavoriteOrder(GlobalData.orderNumber, favoriteStatus, GlobalData.orderStatus);
                } else {
                    Toast toast = Toast.makeText(View_Order.this, "You don't have internet connection.", Toast.LENGTH_LONG);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }

            }
        });

        // The full-detail link and the download row both go through requestPermissions, which
        // exports the CSV only when both storage permissions are granted.
        fullDetailLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (networkChecker.isConnected()) {
                    requestPermissions();
                } else {
                    Toast toast = Toast.makeText(View_Order.this, "You don't have internet connection.", Toast.LENGTH_LONG);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }
            }
        });

        // Shows a blocking dialog and asks the server to delete the current GlobalData order.
        // StatusResponseTask handles the reply.
        deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (networkChecker.isConnected()) {
                    progressDialog = new ProgressDialog(View_Order.this, 3);
                    progressDialog.setMessage("Please Wait....");
                    progressDialog.setTitle("Dealer App");
                    progressDialog.setCancelable(false);
                    progressDialog.show();
                    deleteOrder(GlobalData.orderNumber);
                } else {
                    Toast toast = Toast.makeText(View_Order.this, "You don't have internet connection.", Toast.LENGTH_LONG);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }

            }
        });

        // Runs OrderDetailTask, which clears orderDetails and posts ReplicateOrderRunnable to the
        // UI thread.
        duplicateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (networkChecker.isConnected()) {
                    new OrderDetailTask().execute();
                } else {
                    Toast toast = Toast.makeText(View_Order.this, "You don't have internet connection.", Toast.LENGTH_LONG);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }

            }
        });

        // Opens PreviewOrderSwipeActivity in edit mode, with "is_edit" set to "yes" and an empty
        // "pending_names" list.
        editContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<String> nameList = new ArrayList<>();
                Intent intent = new Intent(View_Order.this, PreviewOrderSwipeActivity.class);
                intent.putExtra("is_edit", "yes");
                intent.putExtra("pending_names", nameList);
                startActivity(intent);
            }
        });

        febOrderContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(View_Order.this, Favourite_Order.class);
                startActivity(intent);
            }
        });

        downloadContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (networkChecker.isConnected()) {
                    requestPermissions();
                } else {
                    Toast toast = Toast.makeText(View_Order.this, "You don't have internet connection.", Toast.LENGTH_LONG);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }
            }
        });

        statusContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });


    }

    /**
     * Picks a MIME type by checking whether the path contains an extension anywhere, and the first
     * match in this order wins. For example, "42.docx" contains ".doc" and becomes
     * application/msword, and "42.csv" matches nothing and falls through to text/csv. The video
     * checks are case-sensitive, so ".avi" in lower case is not a video here.
     */
    void openFile(File filePath) {

        try {
            Uri path = Uri.fromFile(filePath);
            Intent intent = new Intent(Intent.ACTION_VIEW);

            String type;
            if (filePath.toString().contains(".doc") || filePath.toString().contains(".docx")) {
                // Word document
                type = "application/msword";

            } else if (filePath.toString().contains(".pdf")) {
                // PDF file
                type = "application/pdf";

            } else if (filePath.toString().contains(".ppt") || filePath.toString().contains(".pptx")) {
                // Powerpoint file
                type = "application/vnd.ms-powerpoint";

            } else if (filePath.toString().contains(".xls") || filePath.toString().contains(".xlsx")) {
                // Excel file
                type = "application/vnd.ms-excel";

            } else if (filePath.toString().contains(".txt")) {
                // Text file
                type = "text/plain";

            } else if (filePath.toString().contains(".mp4") || filePath.toString().contains(".AVI") || filePath.toString().contains(".FLV") ||
                    filePath.toString().contains(".WMV") || filePath.toString().contains(".MOV")) {
                type = "video/mp4";
            } else {
                type = "text/csv";
            }

            intent.setDataAndType(path, type);
            // The new-task flag lets the viewer start as its own task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            startActivity(intent);

        } catch (ActivityNotFoundException e) {
            Toast.makeText(getApplicationContext(), "No application found which can open the file",
                    Toast.LENGTH_SHORT).show();
        }

    }


    /**
     * Setting the field to null after dismissing makes a second call do nothing. onDestroy relies
     * on this.
     */
    private void dismissProgress() {
        if (null != progressDialog) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }


    /**
     * Opens the system page for this app's own package so the user can turn on permanently denied
     * permissions. The result is requested with code 101.
     */
    final void openAppSettings() {
        final Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        final Uri uri = Uri.fromParts("package", getPackageName(), null);
        intent.setData(uri);
        startActivityForResult(intent, 101);
    }

    /**
     * Asks for read and write external storage together through Dexter. The rationale callback
     * continues the request without showing an explanation. onSameThread delivers the callbacks on
     * the calling thread.
     */
    final void requestPermissions() {
        Dexter.withActivity(this)
                .withPermissions(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        // check if all permissions are granted
                        if (report.areAllPermissionsGranted()) {
                            // Runs only when every requested permission is granted.
                            exportCsv();
                        }
                        // check for permanent denial of any permission
                        if (report.isAnyPermissionPermanentlyDenied()) {
                            // show alert dialog navigating to Settings
                            showPermissionDialog();
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(
                            List<PermissionRequest> permissions, PermissionToken token) {
                        token.continuePermissionRequest();
                    }
                }).
                withErrorListener(new PermissionRequestErrorListener() {
                    @Override
                    public void onError(DexterError error) {
                    }
                })
                .onSameThread()
                .check();
    }

    /**
     * The dialog cannot be dismissed by tapping outside or pressing back. One button leads to the
     * app settings page and the other only closes it.
     */
    final void showPermissionDialog() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(View_Order.this);
        builder.setTitle("Need Permissions");
        builder.setCancelable(false);
        builder.setMessage("This app needs permission to use this feature. You can grant them in app settings.");
        builder.setPositiveButton("GOTO SETTINGS", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(final DialogInterface dialog, final int which) {
                dialog.cancel();
                openAppSettings();
            }
        });
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(final DialogInterface dialog, final int which) {
                dialog.cancel();
            }
        });
        builder.show();
    }

    /**
     * Sends a delete request for GlobalData.orderNumber, together with the session email. The
     * caller must already be showing progressDialog, which the listeners dismiss.
     */
    public void deleteOrder(String order_number) {
        String domain = getResources().getString(R.string.service_domain);
        Log.i("volley", "domain: " + domain);
        Log.i("volley", "email: " + session.getEmail());
        String service_url = "";

        try {
            // Both values are URL-encoded as UTF-8. Java always supports UTF-8, so the catch that
            // would leave the URL empty is not reached in practice.
            service_url = domain + "customer_pseudo_orders/delete_pseudo_orders" + "?email=" +
                    URLEncoder.encode(session.getEmail(), "UTF-8")
                    + "&order_number=" + URLEncoder.encode(GlobalData.orderNumber, "UTF-8");

        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        try {
            // On success the dialog is dismissed but the field is not cleared, and
            // StatusResponseTask parses the stored reply. On error the dialog is dismissed and the
            // field set to null.
            Request<String> stringRequest = new StringRequest(service_url, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    Log.d("volley", "getting success calling row.!!!  ");
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                    Log.d("volley", response.toString());
                    View_Order.responseJson = response.toString();
                    new StatusResponseTask().execute();
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    Log.d("volley", "getting error calling row");
                    VolleyLog.d("volley", "Error: " + error.getMessage());
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                        progressDialog = null;
                    }
                }
            });
            // One queue is shared by every call. Caching is turned off and the cache cleared so a
            // stored response is never returned instead of the live one.
            RequestQueue mRequestQueue = SharedRequestQueue.get(getApplicationContext());
            // The timeout is 300000 ms, which is five minutes. It allows at most one retry, and a
            // backoff multiplier of 1 keeps the retry's timeout the same.
            stringRequest.setRetryPolicy(new DefaultRetryPolicy(300000,
                    1, 1));
            stringRequest.setShouldCache(false);
            mRequestQueue.getCache().clear();
            mRequestQueue.add(stringRequest);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows its own dialog and reloads the session. It then sends the email, order number, new
     * favorite value and order stage, all URL-encoded, and FavoriteResponseTask parses the reply.
     */
    public void createFavoriteOrder(String order_number, String favoriteStatus, String orderStage) {
        progressDialog = new ProgressDialog(View_Order.this, 3);
        progressDialog.setMessage("Please wait....");
        progressDialog.setTitle("Dealer App");
        progressDialog.setCancelable(false);
        progressDialog.show();
        session = new UserSession(View_Order.this);
        String domain = getResources().getString(R.string.service_domain);
        Log.i("volley", "domain: " + domain);
        Log.i("volley", "email: " + session.getEmail());
        String service_url = "";
        try {
            service_url = domain + "customer_orders/create_favorite_order" + "?email=" +
                    URLEncoder.encode(session.getEmail(), "UTF-8") + "&order_number=" +
                    URLEncoder.encode(order_number, "UTF-8") + "&favorite_status=" +
                    URLEncoder.encode(favoriteStatus, "UTF-8") + "&order_stage=" +
                    URLEncoder.encode(orderStage, "UTF-8");
            Log.i("service_url", "service_url: " + service_url);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        try {
            Request<String> stringRequest = new StringRequest(service_url, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    Log.d("volley", "getting success calling row.!!!  ");
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                    Log.d("volley", response.toString());
                    View_Order.responseJson = response.toString();
                    new FavoriteResponseTask().execute();
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    Log.d("volley", "getting error calling row");
                    VolleyLog.d("volley", "Error: " + error.getMessage());
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                        progressDialog = null;
                    }
                }
            });
            RequestQueue mRequestQueue = SharedRequestQueue.get(getApplicationContext());
            stringRequest.setRetryPolicy(new DefaultRetryPolicy(300000,
                    1, 1));
            stringRequest.setShouldCache(false);
            mRequestQueue.getCache().clear();
            mRequestQueue.add(stringRequest);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests the order view for the order number and status in GlobalData. Only the email goes
     * through Uri.encode. The caller shows progressDialog first, and OrderLoadTask parses the
     * reply.
     */
    public void fetchOrderView() {
        String domain = getResources().getString(R.string.service_domain);
        Log.i("volley", "domain: " + domain);
        Log.i("volley", "email: " + session.getEmail());
        String service_url = "";

            // Stage and order number are concatenated without URL encoding, so they must not
            // contain '&', '=', '#' or spaces to reach the server intact.
            service_url = domain + "customer_pseudo_orders/cutomer_order_view" + "?email=" + Uri.encode(session.getEmail()) +
                    "&order_stage=" + GlobalData.orderStatus + "&order_number=" + GlobalData.orderNumber;
            Log.i("volley", "service_url: " + service_url);


        Request<String> stringRequest = new StringRequest(service_url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.d("volley", "getting success calling row.!!!  ");
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                Log.d("volley", response.toString());
                View_Order.responseJson = response.toString();
                // The dialog was dismissed above without clearing the field, so dismissProgress
                // later calls dismiss on it again.
                new OrderLoadTask().execute();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.d("volley", "getting error calling row");
                VolleyLog.d("volley", "Error: " + error.getMessage());
                if (progressDialog != null) {
                    progressDialog.dismiss();
                    progressDialog = null;
                }
            }
        });
        RequestQueue mRequestQueue = SharedRequestQueue.get(getApplicationContext());
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(300000,
                1, 1));
        stringRequest.setShouldCache(false);
        mRequestQueue.getCache().clear();
        mRequestQueue.add(stringRequest);
    }

    /**
     * Parses the order view reply off the main thread. Products are added in the background, and
     * every view change is posted to the UI thread as a runnable built with this task.
     */
    class OrderLoadTask extends AsyncTask<String, Void, String> {
        /**
         * All three fields refer to the enclosing activity under different names.
         */
        final View_Order activity = View_Order.this, owner = View_Order.this, viewOrder = View_Order.this;

        @Override
        protected void onProgressUpdate(Void... values) {
        }

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected String doInBackground(String... result) {
            try {
                // A reply without "message" counts as data. Only the two exact user messages,
                // compared ignoring case, end the parse early.
                JSONObject jsonObject = new JSONObject(responseJson);
                if (jsonObject.has("message")) {
                    responseMessage = jsonObject.getString("message");
                } else {
                    responseMessage = "data";
                }

                if (responseMessage.equalsIgnoreCase("User doesn't exist")) {
                    runOnUiThread(new ViewOrderFinishRunnable3(this));
                } else if (responseMessage.equalsIgnoreCase("User not registered")) {
                    runOnUiThread(new OrderViewCompleteRunnable(this));
                } else {
                    // getJSONArray throws when "order" or "order_products" is missing, which sends
                    // control to the catch block.
                    JSONArray orderArray = jsonObject.getJSONArray("order");
                    Log.i("volley", "response pseudo_orders Length: " + orderArray.length());
                    Log.d("volley", "pseudo_orders" + orderArray.toString());

                    JSONArray orderProductArray = jsonObject.getJSONArray("order_products");
                    Log.i("volley", "response pseudo_orders_product Length: " + orderProductArray.length());
                    Log.d("volley", "pseudo_orders_product" + orderProductArray.toString());
                    // The product list is cleared only when at least one order row came back. With
                    // an empty "order" array, the earlier products stay and ViewOrderNotFoundTask
                    // is posted.
                    if (orderArray.length() > 0) {
                        products.clear();
                        // For each order row, currentOrder is set and then AmountUpdateRunnable is
                        // posted.
                        for (int j = 0; j < orderArray.length(); j++) {
                            currentOrder = orderArray.getJSONObject(j);
                            runOnUiThread(new AmountUpdateRunnable(this));
                        }
                        for (int i = 0; i < orderProductArray.length(); i++) {
                            JSONObject productObject = orderProductArray.getJSONObject(i);
                            // getString throws if any of these keys is missing, so one bad product
                            // stops the loop and leaves the list partly filled before the catch
                            // runs.
                            products.add(new OrderProductModel(productObject.getString("item_no"), productObject.getString("item_name"), productObject.getString("primary_category"),
                                    productObject.getString("MRP"), productObject.getString("total_qty"), productObject.getString("total_amount"),
                                    productObject.getString("brand"), productObject.getString("primary_category")));
                        }

                        runOnUiThread(new HideLoaderRunnable(this));
                    } else {
                        runOnUiThread(new ViewOrderNotFoundTask(this));
                    }
                    // Posted after both the found and not-found branches, but not for the two user
                    // messages.
                    runOnUiThread(new OrderParsedRunnable(this));
                }
            } catch (JSONException e) {
                e.printStackTrace();
                // A malformed reply sends the user back to MainActivity and closes this screen,
                // from the background thread.
                Intent intent = new Intent(View_Order.this, MainActivity.class);
                startActivity(intent);
                finish();
                runOnUiThread(new ViewOrderDismissRunnable3(this));
            }
            // Posted after every outcome, including a parse failure.
            runOnUiThread(new ViewOrderRefreshRunnable(this));
            return "Executed";
        }

        @Override
        protected void onPostExecute(String result) {
            // onPostExecute already runs on the UI thread, so runOnUiThread runs this runnable at
            // once instead of queueing it.
            runOnUiThread(new DismissViewOrderRunnable(this));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses a dialog that may still be showing so it does not outlive the activity's
        // window.
        dismissProgress();
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's up arrow is routed through onBackPressed, so it also clears the shared
            // selection.
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Builds the path Pictures/DealerApp/<order number>.csv in public external storage. It then
     * shows a blocking progress dialog and hands the path, dialog and callback to
     * ViewOrderCsvExportThread, so the writing happens off the UI thread.
     */
    public void exportCsv() {
        File exportDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "DealerApp");
        if (!exportDir.exists()) {
            // mkdir creates only the last folder, so it needs the public Pictures directory to
            // exist already.
            exportDir.mkdir();
        }
        System.out.println("" + false);
        String mFilePath = exportDir.toString() + "/" + GlobalData.orderNumber + ".csv";
        // The last argument makes the progress dialog indeterminate, since no progress count is
        // reported.
        final ProgressDialog mProgress = ProgressDialog.show(this, getString(R.string.app_name),
                "Generated...", true);

        // The callback is given exportDir and this activity.
        CsvWriteCallback callback = new CsvWriteCallback(this, exportDir);
        ViewOrderCsvExportThread exportThread = new ViewOrderCsvExportThread(this, mFilePath, callback, mProgress);
        exportThread.start();

    }

    /**
     * Backs the duplicate button. It clears orderDetails in the background and then posts
     * ReplicateOrderRunnable to the UI thread, and onPreExecute posts ViewOrderNoopRunnable first.
     */
    public class OrderDetailTask extends AsyncTask<String, Void, String> {
        final View_Order viewOrder = View_Order.this, activity = View_Order.this, outer = View_Order.this;

        @Override
        protected void onProgressUpdate(Void... values) {
        }

        @Override
        protected void onPreExecute() {
            runOnUiThread(new ViewOrderNoopRunnable(this));

        }

        @Override
        protected String doInBackground(String... result) {
            // orderDetails is set to a new empty object twice, once before the try and once inside
            // it.
            orderDetails = new JSONObject();
            try {
                orderDetails = new JSONObject();

                runOnUiThread(new ReplicateOrderRunnable(this));

            } catch (Exception e) {
                e.printStackTrace();
            }
            return "Executed";
        }

        @Override
        protected void onPostExecute(String result) {
        }
    }

    /**
     * Parses the delete reply and posts one runnable for each known message. Any other message,
     * including the "data" value used when "message" is absent, posts two runnables.
     */
    public class StatusResponseTask extends AsyncTask<String, Void, String> {
        /**
         * All four fields refer to the enclosing activity.
         */
        final View_Order outer = View_Order.this, parent = View_Order.this, owner = View_Order.this, activity = View_Order.this;

        @Override
        protected void onProgressUpdate(Void... values) {
        }

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected String doInBackground(final String... result) {
            try {
                JSONObject jsonObject = new JSONObject(responseJson);
                if (jsonObject.has("message")) {
                    responseMessage = jsonObject.getString("message");
                } else {
                    responseMessage = "data";
                }

                // This check starts the else-if chain below, so a "User doesn't exist" message
                // posts only its own runnable.
                if (responseMessage.equalsIgnoreCase("User doesn't exist")) {
                    runOnUiThread(new ViewOrderToastRunnable(this));
                } else if (responseMessage.equalsIgnoreCase("Device not found")) {
                    runOnUiThread(new ShowViewOrderToastRunnable(this));
                } else if (responseMessage.equalsIgnoreCase("User not registered")) {
                    runOnUiThread(new ViewOrderToastRunnable2(this));
                } else if (responseMessage.equalsIgnoreCase("Customers not found")) {
                    runOnUiThread(new ViewOrderNotFoundRunnable(this));
                } else {
                    runOnUiThread(new ViewOrderErrorTask(this));
                    runOnUiThread(new DismissOrderDialog(this));
                }
            } catch (JSONException e) {
                e.printStackTrace();
                // A reply that is not valid JSON posts DismissOrderDialogTask instead of any
                // message runnable.
                runOnUiThread(new DismissOrderDialogTask(this));
            }
            // Posted after every outcome, including a parse failure, and onPostExecute posts one
            // more runnable after it.
            runOnUiThread(new ViewOrderDismissRunnable4(this));

            return "Executed";
        }

        @Override
        protected void onPostExecute(String result) {
            runOnUiThread(new ViewOrderDismissTask(this));
        }
    }

    /**
     * Parses the favorite reply the same way StatusResponseTask parses the delete reply, but with
     * its own runnables.
     */
    class FavoriteResponseTask extends AsyncTask<String, Void, String> {
        final View_Order outer = View_Order.this, viewOrder = View_Order.this;

        @Override
        protected void onProgressUpdate(Void... values) {
        }

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected String doInBackground(String... result) {
            try {
                // Unlike the other tasks, a JSONException here is only logged, and control goes
                // straight to the runnable that is always posted.
                JSONObject jsonObject = new JSONObject(responseJson);
                if (jsonObject.has("message")) {
                    responseMessage = jsonObject.getString("message");
                } else {
                    responseMessage = "data";
                }

                // Same layout as StatusResponseTask: "User doesn't exist" is handled here only.
                if (responseMessage.equalsIgnoreCase("User doesn't exist")) {
                    runOnUiThread(new ViewOrderExitRunnable(this));
                } else if (responseMessage.equalsIgnoreCase("Device not found")) {
                    runOnUiThread(new ViewOrderFinishRunnable(this));
                } else if (responseMessage.equalsIgnoreCase("User not registered")) {
                    runOnUiThread(new ViewOrderSuccessRunnable(this));
                } else if (responseMessage.equalsIgnoreCase("Customers not found")) {
                    runOnUiThread(new ViewOrderFinishRunnable2(this));
                } else {
                    // An unrecognized message, including "data", posts ViewOrderPostRunnable and
                    // then ViewOrderDismissRunnable, in that order.
                    runOnUiThread(new ViewOrderPostRunnable(this));
                    runOnUiThread(new ViewOrderDismissRunnable(this));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Posted after every outcome, including a parse failure.
            runOnUiThread(new ViewOrderDismissRunnable2(this));

            return "Executed";
        }

        @Override
        protected void onPostExecute(String result) {
            // Runs at once on the UI thread after the background work returns.
            runOnUiThread(new OrderDismissTask(this));
        }
    }
}
