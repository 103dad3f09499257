/*
 * Collects checkout details for the current pseudo-order: need-by date, PDC number, shipment
 * priority, payment term, order category, an optional photo and a signature path. It sends them as
 * a multipart POST built with the shared AppData order number, location and distributor. onCreate
 * fills the spinners from AppData maps and wires the controls to small listener classes that
 * receive this activity. SubmitOrderTask refreshes the location on the UI thread, uploads in the
 * background and posts each reply line back through runnables. deletePseudoOrder sends a Volley
 * GET that removes the order, and CheckUserTask routes the JSON held in the static responseJson to
 * one of several UI runnables.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.app.AppCompatDelegate;
import android.support.v7.widget.Toolbar;
import android.util.Base64;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.github.gcacace.signaturepad.views.SignaturePad;
import com.karumi.dexter.Dexter;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import dealer.anchor.simplelogic.dealerapp.R;
import dealer.anchor.simplelogic.dealerapp.helper.AppData;
import dealer.anchor.simplelogic.dealerapp.helper.MultipartRequest;
import dealer.anchor.simplelogic.dealerapp.helper.UserSession;
import dealer.anchor.simplelogic.dealerapp.network.SharedRequestQueue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.FutureTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CheckOut extends AppCompatActivity implements DatePickerDialog.OnDateSetListener {

    Spinner warehouseSpinner, paymentTermSpinner, categorySpinner, priority;
    EditText pdcNumberField;
    TextView needByDateView;
    SignaturePad signaturePad;
    ImageView cameraView;
    Button continueButton, cancelButton, clearButton;
    /**
     * Rebuilt as empty objects at the start of each submit and only logged there.
     */
    JSONObject productValues;
    Boolean pendingFlag;
    String signaturePath;
    private UserSession userSession;
    DatePickerDialog dateDialog;
    /**
     * Static, so shared by every CheckOut instance; onCreate resets them to today and setDate
     * opens the picker on them.
     */
    static int selectedYear, selectedMonth, selectedDay;
    /**
     * Created in onCreate, shown by SubmitOrderTask and set to null by dismissProgress.
     */
    ProgressDialog progressDialog;
    private Calendar calendar;
    /**
     * imagePath holds the plain file path and imageUri the same path with a "file:" prefix; an
     * empty imageUri means no photo, and no file part is then sent.
     */
    String imagePath = "";
    String imageUri = "";
    /**
     * Static JSON text that CheckUserTask parses to choose what the UI shows next.
     */
    static String responseJson = "";
    JSONArray orderProducts, orders;
    ArrayList<String> pendingItems = new ArrayList<String>();
    ArrayList<String> priorityOptions = new ArrayList<String>();
    ArrayList<String> warehouseOptions = new ArrayList<String>();
    ArrayList<String> paymentTermOptions = new ArrayList<String>();
    ArrayList<String> categoryOptions = new ArrayList<String>();
    HashMap<String, String> paymentTermCodes = new HashMap<String, String>();
    HashMap<String, String> warehouseCodes = new HashMap<String, String>();
    HashMap<String, String> categoryCodes = new HashMap<String, String>();
    String responseMessage = "";
    /**
     * Static; overwritten for each line of the submit reply, so it ends holding the final line.
     */
    static String lastServerLine = "";

    final File createImageFile() throws IOException {
        // Photos go to a "Northwind" folder under the shared public Pictures directory; mkdir's
        // result is not checked, so a failure shows up as an IOException from createTempFile.
        File saveDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Northwind");
        if (!saveDir.exists()) {
            saveDir.mkdir();
        }
        // createTempFile adds a unique part after the "Northwind" prefix, so repeated captures do
        // not overwrite one another.
        File image = File.createTempFile("Northwind", ".jpg", saveDir);

        // SubmitOrderTask later turns this "file:" form back into a path with
        // Uri.parse(...).getPath().
        imageUri = "file:" + image.getAbsolutePath();

        return image;
    }

    private void dismissProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();

            // Nulling after dismissal makes a second call a no-op.
            progressDialog = null;
        }
    }

    /**
     * method to check camera availability of the device
     **/
    final boolean hasCamera() {
        // FEATURE_CAMERA reports a camera facing away from the screen.
        if (getApplicationContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA)) {
            //this device has a camera
            return true;
        } else {
            //no camera on this device
            return false;
        }
    }

    /**
     * navigates user to app settings
     */
    final void openAppSettings() {
        // Opens this app's system details page; onActivityResult handles only request codes 1 and
        // 2, so returning with 101 changes no state here.
        Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", getPackageName(), null);
        intent.setData(uri);
        startActivityForResult(intent, 101);
    }

    /**
     * method to request camera permissions
     */
    final void requestCameraPermissions() {
        // Dexter asks for all three permissions together and reports the combined result to
        // CheckOutPermissionListener; onSameThread delivers the callbacks on the calling thread.
        Dexter.withActivity(this)
                .withPermissions(
                        Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                .withListener(new CheckOutPermissionListener(this))
                .withErrorListener(new CheckOutPermissionErrorListener(this))
                .onSameThread()
                .check();
    }

    /**
     * method to request location permissions
     */
    final void requestLocationPermissions() {
        // Same flow as the camera request, for coarse and fine location, with its own listener
        // pair.
        Dexter.withActivity(this)
                .withPermissions(
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION
                )
                .withListener(new CheckOutPermissionListener2(this))
                .withErrorListener(new CheckOutPermissionErrorListener2(this))
                .onSameThread()
                .check();
    }

    /**
     * shows dialog asking the user to grant permissions in app settings
     **/
    final void showPermissionDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Need Permissions");
        // Not cancelable, so the dialog closes only through the settings or cancel button.
        builder.setCancelable(false);
        builder.setMessage("This app needs permission to use this feature. You can grant them in app settings.");
        builder.setPositiveButton("GOTO SETTINGS", new CheckOutDialogListener(this));
        builder.setNegativeButton("Cancel", new CheckOutCancelListener(this));
        builder.show();

    }

    public String encodeImage(Bitmap bm) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // JPEG at quality 50 keeps the payload smaller; Base64.DEFAULT wraps the encoded text with
        // line breaks.
        bm.compress(Bitmap.CompressFormat.JPEG, 50, baos);
        byte[] b = baos.toByteArray();
        String encImage = Base64.encodeToString(b, Base64.DEFAULT);

        return encImage;
    }


    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        DecimalFormat df = new DecimalFormat("00");
        String s_dayOfMonth = df.format(dayOfMonth);
        // monthOfYear is zero-based, so day 7 with monthOfYear 2 becomes "07-03-" followed by the
        // year; SubmitOrderTask sends this dd-MM-yyyy text as details1.
        String s_monthOfYear = df.format(monthOfYear + 1);
        String date = s_dayOfMonth + "-" + s_monthOfYear + "-" + year;
        needByDateView.setText(date);
    }

    public void deletePseudoOrder(String orderNumber) {
        // prepare the Request
        String url = this.getResources().getString(R.string.service_domain);

        Log.i("volley", "domain: " + url);
        Log.i("volley", "email: " + userSession.getEmail());

        try {
            // The email and AppData.orderNumber are URL-encoded as UTF-8; if encoding fails, the
            // URL becomes empty.
            url = url + "customer_pseudo_orders/delete_pseudo_orders?email=" +
                    URLEncoder.encode(userSession.getEmail(), "UTF-8") +
                    "&order_number=" + URLEncoder.encode(AppData.orderNumber, "UTF-8");

        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            url = "";
        }

        try {
            Request<String> stringRequest = new StringRequest(url,
                    new DeleteOrderResponseListener(this), new CheckOutErrorListener(this));

            // Instantiate the RequestQueue.
            RequestQueue queue = SharedRequestQueue.get(getApplicationContext());

            // 300000 ms for the first try and one retry. Volley adds timeout × multiplier before
            // retrying, so with multiplier 1 the retry waits up to 600000 ms.
            stringRequest.setRetryPolicy(new DefaultRetryPolicy(300000,
                    1,
                    1));
            // Caching is off and the cache is cleared so a stored reply is never served.
            stringRequest.setShouldCache(false);
            queue.getCache().clear();

            // Add the request to the RequestQueue.
            queue.add(stringRequest);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showOrderStatus(String orderId) {
        final Dialog dialog = new Dialog(this);
        // The dialog closes only through dialogButton, whose listener receives this dialog.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog);
        dialog.setTitle("Order Status :");
        TextView ack = (TextView) dialog.findViewById(R.id.txtOrderID);
        TextView ship_pre = (TextView) dialog.findViewById(R.id.ship_pre);

        ack.setText(orderId);
        TextView msg = (TextView) dialog.findViewById(R.id.txtMessage);
        TextView email = (TextView) dialog.findViewById(R.id.txtEmail);

        email.setText("Mail will be sent to " + userSession.getEmail());
        // The SMS line is set only when the session has a phone number; otherwise txtMessage keeps
        // its layout text.
        if (!userSession.getPhone().isEmpty())
            msg.setText("sms will be sent to " + userSession.getPhone());
        ImageView dialogButton = (ImageView) dialog.findViewById(R.id.dialogButton);

        dialogButton.setOnClickListener(new CheckOutDialogClickListener(this, dialog));
        dialog.show();

    }

    /**
     * stores the path of an image picked with request code 2
     **/
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 needs no work here. Request code 2 carries a gallery image whose file
        // path is read from MediaStore's DATA column.
        if (requestCode == 1 && resultCode == RESULT_OK) {
        } else if (requestCode == 2 && resultCode == RESULT_OK) {
            try {

                Uri selectedImage = data.getData();
                String[] filePathColumn = {MediaStore.Images.Media.DATA};

                Cursor cursor = getContentResolver().query(selectedImage,
                        filePathColumn, null, null, null);
                // An exception before the assignments below is caught and logged, leaving the
                // previous imagePath and imageUri in place.
                cursor.moveToFirst();

                int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                // The "file:" prefix lets SubmitOrderTask parse a picked image the same way as a
                // captured one.
                imageUri = "file:" + cursor.getString(columnIndex);
                imagePath = cursor.getString(columnIndex);

                cursor.close();

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent(CheckOut.this, PreviewOrderSwipeActivity.class);
        // CLEAR_TOP reuses a PreviewOrderSwipeActivity already in the back stack and drops
        // activities above it; finish() closes this screen either way.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the keyboard stays hidden when the layout first appears.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        super.onCreate(savedInstanceState);
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        setContentView(R.layout.activity_checkout_main);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // An empty VmPolicy replaces the process-wide VM policy with one that runs no checks, so
        // file: URIs such as imageUri can be passed to other apps without FileUriExposedException
        // on Android 7 and later.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        categorySpinner = (Spinner) findViewById(R.id.spnr_order_category);
        priority = (Spinner) findViewById(R.id.spnr_shipment_priority);
        warehouseSpinner = (Spinner) findViewById(R.id.spnr_warehouse);
        paymentTermSpinner = (Spinner) findViewById(R.id.payment_term);
        needByDateView = (TextView) findViewById(R.id.etNeedByDate);
        cameraView = (ImageView) findViewById(R.id.checkout_camera);
        clearButton = (Button) findViewById(R.id.iv_check_order_clear);
        cancelButton = (Button) findViewById(R.id.iv_check_order_cancel);
        continueButton = (Button) findViewById(R.id.checkout_continue);
        signaturePad = (SignaturePad) findViewById(R.id.signature_pad);
        pdcNumberField = (EditText) findViewById(R.id.et_pdc_number1);
        userSession = new UserSession(this);
        progressDialog = new ProgressDialog(this, AlertDialog.THEME_DEVICE_DEFAULT_LIGHT);


        String[] orderTypeOptions = new String[1];
        orderTypeOptions[0] = "Dealer Sales";

        // priorities spinner
        priorityOptions.clear();
        // Index 0 is a heading, not a choice; SubmitOrderTask treats position 0 as no priority
        // chosen and sends "Standard".
        priorityOptions.add("Shipment Priority");
        priorityOptions.add("High");
        priorityOptions.add("Standard");
        priorityOptions.add("Low");

        // warehouse spinner
        String[] warehouseItems = {"Warehouse"};

        ArrayAdapter<String> priorityAdapter = new ArrayAdapter<String>(this.getApplicationContext(), R.layout.spinner_item, priorityOptions);
        priority.setAdapter(priorityAdapter);

        ArrayAdapter<String> warehouseAdapter = new ArrayAdapter<String>(this.getApplicationContext(), R.layout.spinner_item, warehouseItems);
        warehouseSpinner.setAdapter(warehouseAdapter);

        //Payment Term spinner

        paymentTermOptions.clear();
        paymentTermOptions.add("Payment Term");
        categoryOptions.clear();
        categoryOptions.add("Order Category");


        try {
            // The spinner shows the map's keys as names, in the map's iteration order. The mapped
            // codes are only logged here; at submit, the selected name is looked up in the map
            // again.
            if (!AppData.paymentTermMap.isEmpty()) {
                Set entries = AppData.paymentTermMap.keySet();
                for (Object e : entries) {
                    String code = String.valueOf(AppData.paymentTermMap.get(e));
                    String name = String.valueOf(e.toString());
                    paymentTermOptions.add(name);
                    Log.d("p code", "p code" + code);
                    Log.d("p name", "p name" + name);

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // Same pattern for order categories, after the "Order Category" heading.
            if (!AppData.categoryMap.isEmpty()) {
                Set entries1 = AppData.categoryMap.keySet();
                for (Object e1 : entries1) {
                    String code1 = String.valueOf(AppData.categoryMap.get(e1));
                    String name1 = String.valueOf(e1.toString());
                    categoryOptions.add(name1);

                    Log.d("p code", "p code" + code1);
                    Log.d("p name", "p name" + name1);

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        ArrayAdapter<String> paymentTermAdapter = new ArrayAdapter<String>(this.getApplicationContext(), R.layout.spinner_item, paymentTermOptions);
        paymentTermSpinner.setAdapter(paymentTermAdapter);

        ArrayAdapter<String> orderAdapter = new ArrayAdapter<String>(this.getApplicationContext(), R.layout.spinner_item, categoryOptions);
        categorySpinner.setAdapter(orderAdapter);


        // Seeds the shared date fields with today so the picker opens on the current date.
        calendar = Calendar.getInstance();
        selectedYear = calendar.get(Calendar.YEAR);
        selectedMonth = calendar.get(Calendar.MONTH);
        selectedDay = calendar.get(Calendar.DAY_OF_MONTH);

        // Each control delegates to a listener class that receives this activity.
        cameraView.setOnClickListener(new CheckOutClickListener(this));

        continueButton.setOnClickListener(new CheckOutSubmitClick(this));

        cancelButton.setOnClickListener(new CheckOutCancelClickListener(this));

        clearButton.setOnClickListener(new CheckOutClickListener2(this));

        /* click listener of the need-by-date view*/
        needByDateView.setOnClickListener(new CheckOutDateClickListener(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps the progress dialog's window from outliving the activity.
        dismissProgress();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The toolbar up arrow behaves exactly like the back key.
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    public void setDate(View view) {
        // Hides the keyboard so it does not cover the picker; the chosen date comes back through
        // onDateSet.
        AppData.hideSoftKeyboard(this);
        dateDialog = DatePickerDialog.newInstance(this,
                selectedYear,
                selectedMonth,
                selectedDay);

        dateDialog.setThemeDark(false);
        dateDialog.showYearPickerFirst(false);
        dateDialog.setAccentColor(Color.parseColor("#303F9F"));
        dateDialog.setTitle("Need By Date");
        dateDialog.show(getFragmentManager(), "Dealer App");
    }


    /**
     * Uploads the checkout form: the progress dialog appears on the UI thread, the request runs in
     * the background, then the dismissal is posted. The checkOut field gives the runnables it
     * creates a handle to the activity.
     */
    class SubmitOrderTask extends AsyncTask<String, Void, String> {
        final CheckOut checkOut = CheckOut.this;

        @Override
        protected void onPreExecute() {
            progressDialog.setMessage("Please Wait...");
            progressDialog.setTitle("Dealer App");
            // Not cancelable, so the user cannot dismiss the dialog while the upload runs.
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override
        protected String doInBackground(String... params) {
            JSONObject jsonObject = new JSONObject();
            try {
                // Fresh empty containers on each run; they are only logged below.
                orderProducts = new JSONArray();
                orders = new JSONArray();
                productValues = new JSONObject();
            } catch (Exception e) {
                e.printStackTrace();
                return "Executed";
            }

            try {
                // Called from the background thread, runOnUiThread only queues the runnable, so
                // this waits for it before latitude and longitude are read for the request.
                FutureTask<Void> locationUpdate = new FutureTask<>(new CheckOutLocationRunnable(this), null);
                runOnUiThread(locationUpdate);
                locationUpdate.get();
            } catch (Exception e) {
                try {
                    e.printStackTrace();
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            }
            try {
                Log.d("Orders", orders.toString());
                Log.d("order_products", orderProducts.toString());
                Log.d("product_valuenew", productValues.toString());

                // prepare the Request
                String url = getResources().getString(R.string.service_domain);

                Log.i("volley", "domain: " + url);
                Log.i("volley", "email: " + userSession.getEmail());

                // The email is encoded with Uri.encode; the photo path is recovered from
                // imageUri's "file:" form.
                url = url + "customer_pseudo_orders/checkout_pseudo_orders?email=" + Uri.encode(userSession.getEmail());

                Log.i("volley", "domain: " + url);
                Uri imagePathUri = Uri.parse(imageUri);
                File file = new File(imagePathUri.getPath());

                try {
                    String paymentTermId = "";
                    try {

                        // The payment term id is the map value for the name shown in the spinner;
                        // if the lookup throws, the empty default is sent.
                        paymentTermId = AppData.paymentTermMap.get(paymentTermSpinner.getSelectedItem().toString());

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    String orderCateId = "";
                    try {

                        orderCateId = AppData.categoryMap.get(categorySpinner.getSelectedItem().toString());

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // All form values go as UTF-8 text parts; signaturePath is sent with whatever
                    // value the field holds at this point.
                    MultipartRequest multiRequest = new MultipartRequest(url, "UTF-8");
                    multiRequest.addStringPart("order_number", AppData.orderNumber);
                    multiRequest.addStringPart("latitude", AppData.latitude);
                    multiRequest.addStringPart("longitude", AppData.longitude);
                    multiRequest.addStringPart("distributor_code", AppData.selectedDistributorId);
                    multiRequest.addStringPart("details1", needByDateView.getText().toString());
                    multiRequest.addStringPart("details2", pdcNumberField.getText().toString());
                    multiRequest.addStringPart("signature_path", signaturePath);
                    // With the heading still shown, no priority was chosen and Standard is sent.
                    multiRequest.addStringPart("shipment_priority", priority.getSelectedItemPosition() > 0 ? priority.getSelectedItem().toString() : "Standard");
                    multiRequest.addStringPart("payment_term_id", paymentTermId);
                    multiRequest.addStringPart("order_category_id", orderCateId);
                    multiRequest.addStringPart("order_type", "Dealer Sales");
                    multiRequest.addStringPart("user_id", userSession.getUserId());

                    if (!imageUri.equalsIgnoreCase("")) {

                        // Attached only when a photo was captured or picked.
                        multiRequest.addFilePart("order_image_string", file);
                    }
                    // execute blocks this background thread until the server replies and returns
                    // the reply as a list of lines.
                    List<String> response = multiRequest.execute();

                    Log.v("rht", "SERVER REPLIED:");

                    // Each line gets its own CheckoutResponseRunnable on the UI thread, queued in
                    // reply order.
                    for (String line : response) {
                        Log.v("rht", "Line : " + line);
                        lastServerLine = line;
                        runOnUiThread(new CheckoutResponseRunnable(this, line));

                    }

                } catch (Exception e) {

                    e.printStackTrace();

                    // Any failure while building or sending the request posts CheckOutResultTask
                    // instead of the reply runnables.
                    runOnUiThread(new CheckOutResultTask(this));
                }
            } catch (Exception e) {
                try {
                    e.printStackTrace();
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            }

            return "Executed";
        }

        @Override
        protected void onPostExecute(String result) {
            // onPostExecute already runs on the UI thread, where runOnUiThread runs the runnable
            // at once.
            runOnUiThread(new DismissCheckOutDialogRunnable(this));
        }

        @Override
        protected void onProgressUpdate(Void... values) {
        }
    }


    /**
     * Interprets the static responseJson on a background thread and posts a UI runnable chosen by
     * its "message" field. The three fields all point to this activity, for the runnables it
     * creates.
     */
    class CheckUserTask extends AsyncTask<String, Void, String> {
        final CheckOut activity = CheckOut.this, checkOut = CheckOut.this, outer = CheckOut.this;

        @Override
        protected String doInBackground(String... params) {
            JSONObject responseObject = null;
            try {
                // A reply without a "message" key is treated as "data" and reaches the final else,
                // which redirects.
                responseObject = new JSONObject(responseJson);

                if (responseObject.has("message")) {
                    responseMessage = responseObject.getString("message");
                } else
                    responseMessage = "data";

                // This check starts the chain below, so "User doesn't exist" only shows its toast.
                if (responseMessage.equalsIgnoreCase("User doesn't exist")) {
                    runOnUiThread(new CreateOrderToastRunnable2(this));
                } else if (responseMessage.equalsIgnoreCase("Device not found")) {
                    runOnUiThread(new CheckOutSuccessRunnable(this));
                } else if (responseMessage.equalsIgnoreCase("User not registered")) {
                    runOnUiThread(new CheckoutSuccessRunnable(this));
                } else {
                    if (responseMessage.equalsIgnoreCase("Customers not found")) {
                        runOnUiThread(new CheckOutToastRunnable(this));
                    } else {
                        // Both are queued in this order, so the redirect runs before the
                        // dismissal.
                        runOnUiThread(new CheckOutRedirectRunnable(this));
                        runOnUiThread(new CheckOutDismissRunnable(this));
                    }
                }

            } catch (JSONException e) {
                // After a parse failure no branch above runs, but the dismissal below is still
                // posted.
                e.printStackTrace();
            }

            // Posted after every outcome, including a JSON parse failure.
            runOnUiThread(new CheckOutDismissRunnable2(this));

            return "Executed";
        }

        @Override
        protected void onPostExecute(String result) {
            // Runs at once, because onPostExecute is already on the UI thread.
            runOnUiThread(new CheckOutDismissRunnable3(this));
        }

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected void onProgressUpdate(Void... values) {
        }
    }

}
