/*
 * Shows and edits the signed-in user's profile. Fields are filled from UserSession, and the avatar
 * is fetched over Volley when online or taken from the newest file in the public
 * Pictures/D_CUstomer_Profile folder when offline. Edits go out as one POST whose data sits in the
 * query string. A new picture arrives through onActivityResult (request 1 for the camera file,
 * request 2 for a gallery pick), which records its path in imageFileUri and starts UploadImageTask
 * to send it as multipart data. Click, permission and Volley callbacks are separate classes that
 * are handed this activity.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.StringRequest;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.support.design.widget.TextInputLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.app.AppCompatDelegate;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.karumi.dexter.Dexter;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URLEncoder;
import java.nio.channels.FileChannel;
import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import dealer.anchor.simplelogic.dealerapp.R;
import dealer.anchor.simplelogic.dealerapp.adapter.AdapterCallback;
import dealer.anchor.simplelogic.dealerapp.helper.ImageLoader;
import dealer.anchor.simplelogic.dealerapp.helper.ImageRequestBuilder;
import dealer.anchor.simplelogic.dealerapp.helper.InputValidator;
import dealer.anchor.simplelogic.dealerapp.helper.MultipartRequest;
import dealer.anchor.simplelogic.dealerapp.helper.ProfileMenuHolder;
import dealer.anchor.simplelogic.dealerapp.helper.UserSession;
import dealer.anchor.simplelogic.dealerapp.network.NetworkChecker;
import dealer.anchor.simplelogic.dealerapp.network.SharedRequestQueue;

public class User_Profile extends AppCompatActivity implements AdapterCallback, DatePickerDialog.OnDateSetListener {
  /**
   * Static, so shared by every instance and reset to today's date on each onCreate; month holds
   * Calendar's zero-based month.
   */
  static Calendar calendar;

  static int year;
  static int month;
  static int day;
  /**
   * Static, so the JSON held here outlives any single activity instance. FetchProfileTask parses
   * whatever it holds when the task runs, and the empty default makes that parse throw, which is
   * only printed.
   */
  static String responseJson = "";
  Button nextButton;
  LinearLayout container;
  LinearLayout container1;
  LinearLayout container2;
  ImageView addAddressIcon;
  ImageView addNumberIcon;
  ImageView addEmailIcon;
  ImageView markerIcon;
  ImageView changeAddressIcon;
  private UserSession session;
  Button updateButton;
  Button requestButton;
  Button pictureButton;
  TextView loginName;
  TextView mobileValue;
  TextView emailValue;
  TextView addressValue;
  TextView shopNameValue;
  TextInputLayout mobileLayout;
  TextInputLayout emailLayout;
  TextInputLayout addressLayout;
  TextInputLayout shopNameLayout;
  ImageView changeImageView;
  EditText emailEdit;
  EditText mobileEdit;
  EditText addressEdit;
  EditText extraEdit;
  EditText extraEdit2;
  EditText secondAddressEdit;
  ProgressDialog progressDialog;
  ProgressDialog loadingDialog;
  LinearLayout buttonContainer;
  LinearLayout buttonContainer2;
  Uri imageUri;
  ImageView profileImage;
  Boolean pending;
  NetworkChecker networkChecker;
  EditText birthdateEdit;
  EditText anniversaryEdit;
  int pickerCount = 0;
  int	pickerCount2 = 0;
  int pickerCount3 = 0;
  DatePickerDialog datePicker;
  String address1;
  private ContextHolder contextHolder;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    setContentView(R.layout.user_profile_main);
    Toolbar toolbar = findViewById(R.id.toolbar);
    setSupportActionBar(toolbar);
    getSupportActionBar().setTitle(R.string.title_profile);
    if (getSupportActionBar() != null) {
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);
      getSupportActionBar().setDisplayShowHomeEnabled(true);
      getSupportActionBar().setHomeButtonEnabled(true);
    }
    StrictMode.VmPolicy vmPolicy = new StrictMode.VmPolicy.Builder().build();
    StrictMode.setVmPolicy(vmPolicy);
    calendar = Calendar.getInstance();
    year = calendar.get(Calendar.YEAR);
    month = calendar.get(Calendar.MONTH);
    day = calendar.get(Calendar.DAY_OF_MONTH);
    networkChecker = new NetworkChecker(getApplicationContext());
    session = new UserSession(this);
    buttonContainer = findViewById(R.id.profile_button_container);
    buttonContainer2 = findViewById(R.id.profile_button_container2);
    mobileValue = findViewById(R.id.mobile_Value);
    mobileLayout = findViewById(R.id.mobile_text);
    emailValue = findViewById(R.id.email_Value);
    emailLayout = findViewById(R.id.email_text);
    addressValue = findViewById(R.id.address_Value);
    addressLayout = findViewById(R.id.address_text);
    shopNameValue = findViewById(R.id.shop_name_value);
    shopNameLayout = findViewById(R.id.shop_name_text);
    updateButton = findViewById(R.id.update_profile_click);
    requestButton = findViewById(R.id.update_profile_c_request);
    pictureButton = findViewById(R.id.update_profile_u_picture);
    nextButton = findViewById(R.id.update_profile_next);
    changeImageView = findViewById(R.id.profile_image_change);
    profileImage = findViewById(R.id.profile_image);
    addressEdit = findViewById(R.id.edit_address);
    mobileEdit = findViewById(R.id.edit_number);
    emailEdit = findViewById(R.id.edit_email);
    loginName = findViewById(R.id.login_name);
    addAddressIcon = findViewById(R.id.add_address);
    addNumberIcon = findViewById(R.id.add_number);
    addEmailIcon = findViewById(R.id.add_email);
    birthdateEdit = findViewById(R.id.Birthdate);
    anniversaryEdit = findViewById(R.id.Aniversarydate);
    changeAddressIcon = findViewById(R.id.change_address);
    markerIcon = findViewById(R.id.marker_address);
    container = findViewById(R.id.container);
    container1 = findViewById(R.id.container1);
    container2 = findViewById(R.id.container2);
    progressDialog = new ProgressDialog(this, 5);
    contextHolder = new ContextHolder(this);
    // ProfileMenuHolder.menuItems is static, so the entry is added only while the list is empty
    // and reopening this screen does not add a second copy.
    if (ProfileMenuHolder.menuItems.isEmpty()) {
      Log.e("User Profile", "onCreate: userProfileListIcon are adding");
      addEditProfileEntry();
    }

    // A single space (compared ignoring case) marks an unset session value; such fields keep their
    // layout text instead of being filled.
    if (!session.getAddress().equalsIgnoreCase(" ")) {
      addressEdit.setText(session.getAddress());
    }

    if (!session.getEmail().equalsIgnoreCase(" ")) {
      emailEdit.setText(session.getEmail());
    }

    if (!session.getMobile().equalsIgnoreCase(" ")) {
      mobileEdit.setText(session.getMobile());
    }

    if (!session.getName().equalsIgnoreCase(" ")) {
      loginName.setText(session.getName());
    }

    if (!session.getBirthdate().equalsIgnoreCase(" ")) {
      birthdateEdit.setText(session.getBirthdate());
    }

    if (!session.getAnniversary().equalsIgnoreCase(" ")) {
      anniversaryEdit.setText(session.getAnniversary());
    }

    // Each listener is given this activity so it can reach its views and fields when clicked.
    nextButton.setOnClickListener(new UserProfilePictureClickListener(this));
    addAddressIcon.setOnClickListener(new AddAddressClickListener(this));

    addNumberIcon.setOnClickListener(new AddNumberClickListener(this));

    addEmailIcon.setOnClickListener(new EmailAddClickListener(this));
    // The checker is rebuilt here. When online, the picture comes from the server through
    // fetchAvatar; otherwise the newest locally saved picture is shown.
    networkChecker = new NetworkChecker(getApplicationContext());
    if (networkChecker.isConnected()) {
      fetchAvatar();
    } else {
      try {
        // This is the same folder createImageFile writes to. If the folder is missing, listFiles
        // returns null. That case and an empty folder both end in an exception that the catch
        // below only prints, leaving the image view as laid out.
        File Root = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "D_CUstomer_Profile");
        File[] files = Root.listFiles();
        // The most recently modified file is shown, since listFiles does not define an order.
        long newest = Long.MIN_VALUE;
        for (int i = 0; i < files.length; i++) {
          // With >=, a tie goes to the later array entry; for example, modified times 100, 300,
          // 300 select the third file.
          if (files[i].lastModified() >= newest) {
            newest = files[i].lastModified();
            imageUri = Uri.fromFile(files[i]);
          }
        }
        if ((imageUri.toString() != null) && (imageUri.toString().length() > 0)) {
          // The default my_profile drawable is shown while loading and on error, and
          // thumbnail(0.5f) asks for a half-size preview first.
          ImageRequestBuilder<Drawable> imageRequestBuilder = ImageLoader.with(getApplicationContext()).load(imageUri).thumbnail(0.5f);
          imageRequestBuilder.placeholder(R.drawable.my_profile);
          imageRequestBuilder.error(R.drawable.my_profile);
          imageRequestBuilder.diskCacheStrategy(DiskCacheStrategy.ALL);
          imageRequestBuilder.into(profileImage);
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
    }

    changeImageView.setOnClickListener(new UserProfileClickListener(this));

    updateButton.setOnClickListener(new UserProfileSaveClickListener(this));

    requestButton.setOnClickListener(new EmptyClickListener(this));

    pictureButton.setOnClickListener(new AddressClickListener(this));

    // Both date fields open a picker through their listeners, and onDateSet writes the chosen date
    // back into the matching field.
    birthdateEdit.setOnClickListener(new BirthdateClickListener(this));
    anniversaryEdit.setOnClickListener(new AnniversaryDateClickListener(this));
  }

  private void addEditProfileEntry() {
    // Index 0 puts the entry at the top of the shared menu list.
    ProfileMenuHolder.menuItems.add(0, "Edit My Profile");
  }

  /**
   * Set together by createImageFile or by a gallery result. imageFileUri is the "file:"-prefixed
   * form passed to UploadImageTask, and imageFilePath is the bare path.
   */
  String imageFileUri = "";
  String imageFilePath = "";

  /**
   * Creates dst's parent folders and an empty dst if needed, then copies src's full size through
   * file channels. FileOutputStream truncates an existing dst first, both channels are closed in
   * finally even when the transfer throws, and an IOException goes to the caller.
   */
  public static void copyFile(File src, File dst) throws IOException {
    if (!dst.getParentFile().exists()) {
      dst.getParentFile().mkdirs();
    }
    if (!dst.exists()) {
      dst.createNewFile();
    }

    FileChannel inChannel = null, outChannel = null;
    try {
      inChannel = new FileInputStream(src).getChannel();
      outChannel = new FileOutputStream(dst).getChannel();
      outChannel.transferFrom(inChannel, 0, inChannel.size());
    } finally {
      if (inChannel != null) inChannel.close();
      if (outChannel != null) outChannel.close();
    }
  }

  /**
   * Copies a file or a whole directory tree into destination, keeping the source name on top. For
   * example, copyPath("/a/pics", "/b") copies /a/pics/x.jpg to /b/pics/x.jpg by recursing with
   * /b/pics as the new destination. An empty directory produces nothing at the target, and
   * exceptions are printed, not thrown.
   */
  public static void copyPath(String source, String destination) {
    try {
      File src = new File(source);
      File dst = new File(destination, src.getName());
      if (src.isDirectory()) {

        String files[] = src.list();
        int filesLength = files.length;
        for (int i = 0; i < filesLength; i++) {
          String src1 = (new File(src, files[i]).getPath());
          String dst1 = dst.getPath();
          copyPath(src1, dst1);
        }
      } else {
        copyFile(src, dst);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Creates a uniquely named .jpg in the public Pictures/D_CUstomer_Profile folder; mkdir creates
   * only that last folder. It records the file in both imageFileUri and imageFilePath, and request
   * 1 in onActivityResult uploads imageFileUri.
   */
  final File createImageFile() throws IOException {
    // Create an image file name
    File Root = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "D_CUstomer_Profile");

    if (!Root.exists()) {
      Root.mkdir();
    }
    File image = File.createTempFile("prifle_pic", ".jpg", Root);
    imageFileUri = "file:" + image.getAbsolutePath();
    imageFilePath = image.getAbsolutePath();
    return image;
  }

  /**
   * Nulls the field after dismissing, so a second call does nothing; onActivityResult builds a
   * fresh dialog before each upload.
   */
  private void dismissProgress() {
    if (progressDialog != null) {
      progressDialog.dismiss();
      progressDialog = null;
    }
  }

  /**
   * True only if the device declares the camera system feature.
   */
  final boolean hasCamera() {
    return getApplicationContext().getPackageManager().hasSystemFeature("android.hardware.camera");
  }

  // Opens this app's page in the system settings so the user can grant permissions
  final void openAppSettings() {
    Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
    intent.setData(Uri.fromParts("package", getPackageName(), null));
    // Request code 101 matches neither branch in onActivityResult, so returning from settings
    // starts no upload.
    startActivityForResult(intent, 101);
  }

  final void requestCameraPermissions() {
    // Asks for camera and both storage permissions in one check. CameraPermissionsListener gets
    // the combined outcome, PermissionErrorListener gets any Dexter error, and onSameThread
    // delivers these callbacks on the calling thread.
    Dexter.withActivity(this)
        .withPermissions("android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE")
        .withListener(new CameraPermissionsListener(this))
        .withErrorListener(new PermissionErrorListener(this))
        .onSameThread()
        .check();
  }

  final void showSettingsDialog() {
    AlertDialog.Builder builder = new AlertDialog.Builder(this);
    builder.setTitle("Need Permissions");
    // Not cancelable, so the dialog closes only through one of its two buttons.
    builder.setCancelable(false);
    builder.setMessage("This app needs permission to use this feature. You can grant them in app settings.");
    builder.setPositiveButton("GOTO SETTINGS", new OpenSettingsClickListener(this));
    builder.setNegativeButton("Cancel", new CancelSettingsClickListener(this));
    builder.show();
  }

  /**
   * Parses the static responseJson off the UI thread and, depending on its message, posts one UI
   * runnable: one for each of the three known failure texts, or the avatar loader when an avatar
   * key is present. onPostExecute then posts UserProfileEmptyRunnable.
   */
  class FetchProfileTask extends AsyncTask<String, Void, String> {
    final User_Profile outer = User_Profile.this;

    @Override
    protected void onPreExecute() {

    }

    @Override
    protected String doInBackground(String... strings) {
      try {
        JSONObject jsonObject = new JSONObject(User_Profile.responseJson);
        if (jsonObject.has("message")) {
          responseMessage = jsonObject.getString("message");
        } else {
          // A reply without "message" gets "data", which matches none of the failure texts; for
          // example, {"avatar":"u"} reaches the avatar branch and sets avatarUrl to "u".
          responseMessage = "data";
        }
        if (responseMessage.equalsIgnoreCase("User doesn't exist")) {
          runOnUiThread(new EmptyProfileRunnable(this));
        } else if (responseMessage.equalsIgnoreCase("User not registered")) {
          runOnUiThread(new EmptyProfileRunnable2(this));
        } else if (responseMessage.equalsIgnoreCase("Device not registered")) {
          runOnUiThread(new UserProfileEmptyTask(this));
        } else if (jsonObject.has("avatar")) {
          // avatarUrl is assigned before ProfilePictureLoader2 is posted, so the value is in place
          // by the time that runnable runs on the UI thread.
          avatarUrl = jsonObject.getString("avatar");
          runOnUiThread(new ProfilePictureLoader2(this));
        }
      } catch (JSONException e) {
        e.printStackTrace();
      }
      // The same result is returned after a parse failure; onPostExecute ignores it.
      return "Executed";
    }

    @Override
    protected void onPostExecute(String s) {
      // onPostExecute already runs on the UI thread, so runOnUiThread runs the runnable at once.
      runOnUiThread(new UserProfileEmptyRunnable(this));
    }

    @Override
    protected void onProgressUpdate(Void... values) {

    }
  }

  String responseMessage = "";
  /**
   * Records "capture" or "gallary" for the picture last picked in onActivityResult.
   */
  String imageSource = "";
  String avatarUrl = "";

  @Override
  protected void onActivityResult(int requestcode, int resultcode, Intent i) {
    try {
      if (requestcode == 1 && resultcode == RESULT_OK) {
        networkChecker = new NetworkChecker(getApplicationContext());
        if (networkChecker.isConnected()) {
          imageSource = "capture";
          // A new dialog is needed because dismissProgress may have nulled the field, and
          // UploadImageTask.onPreExecute dereferences it.
          progressDialog = new ProgressDialog(User_Profile.this);
          progressDialog.setMessage("Please Wait...");
          progressDialog.setTitle("Dealer");
          progressDialog.setCancelable(false);
          progressDialog.show();

          new UploadImageTask().execute(imageFileUri);
        } else {
          Toast toast = Toast.makeText(User_Profile.this, "Network unavailable, Please try again later.", Toast.LENGTH_LONG);
          toast.setGravity(Gravity.CENTER, 0, 0);
          toast.show();
        }
      } else if (requestcode == 2 && resultcode == RESULT_OK) {

        networkChecker = new NetworkChecker(getApplicationContext());
        if (networkChecker.isConnected()) {
          imageSource = "gallary";
          progressDialog = new ProgressDialog(User_Profile.this);
          progressDialog.setMessage("Please Wait...");
          progressDialog.setTitle("Dealer");
          progressDialog.setCancelable(false);
          progressDialog.show();

          // The gallery returns a content URI, and the MediaStore DATA column turns it into a file
          // path. For example, /storage/p.jpg becomes imageFileUri "file:/storage/p.jpg", which
          // the upload parses back to /storage/p.jpg.
          Uri selection = i.getData();
          String[] filePathColumn = {MediaStore.Images.Media.DATA};
          Cursor cursor = getContentResolver().query(selection, filePathColumn, null, null, null);
          cursor.moveToFirst();
          int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
          imageFileUri = "file:" + cursor.getString(columnIndex);
          imageFilePath = cursor.getString(columnIndex);
          new UploadImageTask().execute(imageFileUri);
          cursor.close();
        } else {
          Toast toast = Toast.makeText(User_Profile.this, "Network unavailable, Please try again later.", Toast.LENGTH_LONG);
          toast.setGravity(Gravity.CENTER, 0, 0);
          toast.show();
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Sends mobile_no, email and the picture as one multipart POST to customers/update_profile_image
   * and posts each reply line to the UI. Any exception makes the result "Failed", which
   * onPostExecute reports with a toast.
   */
  class UploadImageTask extends AsyncTask<String, Void, String> {
    final User_Profile owner = User_Profile.this;
    final User_Profile parent = User_Profile.this;

    private UploadImageTask() {
    }

    /**
     * Runs after onActivityResult has shown the dialog and re-applies its settings, so the visible
     * title ends up "Dealer App" rather than "Dealer".
     */
    protected void onPreExecute() {
      progressDialog.setMessage("Please Wait...");
      progressDialog.setTitle("Dealer App");
      progressDialog.setCancelable(false);
      progressDialog.show();
    }


    @Override
    protected String doInBackground(String... params) {
      try {
        String service_url = getResources().getString(R.string.service_domain);
        Log.i("volley", "domain: " + service_url);
        Log.i("volley", "email: " + session.getEmail());
        Log.i("volley", "mob: " + session.getMobile());
        String domain = service_url + "customers/update_profile_image";
        Log.i("volley", "domain: " + domain);
        String imagePath1 = (String) params[0];
        // Uri.parse strips the "file:" scheme, so getPath yields the plain file path.
        Uri uri1 = Uri.parse((String) imagePath1);
        File file = new File(uri1.getPath());
        MultipartRequest multipart = new MultipartRequest(domain, "UTF-8");
        multipart.addPart("mobile_no", session.getMobile());
        multipart.addPart("email", session.getEmail());
        // An empty argument sends only mobile_no and email, with no avatar part.
        if (!imagePath1.equalsIgnoreCase("")) {
          multipart.addFile("avatar", file);
        }
        List<String> result = multipart.execute();
        Log.v("rht", "SERVER REPLIED:");
        for (String line : result) {
          Log.v("rht", "Line : " + line);
          // Posts one ProfileUpdateRunnable per reply line, so a three-line reply schedules three
          // UI updates in order.
          runOnUiThread(new ProfileUpdateRunnable(this, line));
        }
      } catch (Exception e) {
        e.printStackTrace();
        return "Failed";
      }return "Executed";
    }

    @Override
    protected void onPostExecute(String s) {
      // This already runs on the UI thread, so the dismiss runs before the failure toast below.
      runOnUiThread(new DismissProfileDialogRunnable(this));
      if ("Failed".equals(s)) {
        Toast toast = Toast.makeText(User_Profile.this, "Picture upload failed, Please try again later.", Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
      }
    }

    @Override
    protected void onProgressUpdate(Void... values) {
    }
  }

  /**
   * Requests the avatar for the session email with Volley. The email is Uri-encoded in the request
   * URL but logged unencoded above, and the response goes to UserProfileResponseListener or
   * UserProfileErrorListener.
   */
  public void fetchAvatar() {
    String service_url = getResources().getString(R.string.service_domain);
    Log.i("volley", "domain: " + service_url);
    Log.i("volley", "email: " + session.getEmail());
    Log.i("user list url", "user list url " + service_url + "customers/get_profile_avatar?email=" +
        session.getEmail());
    String domain = service_url + "customers/get_profile_avatar?email=" +
        Uri.encode(session.getEmail());
    Log.i("volley", "service_url: " + domain);
    Request<String> request = new StringRequest(domain, new UserProfileResponseListener(this),
        new UserProfileErrorListener(this));
    RequestQueue queue = SharedRequestQueue.get(getApplicationContext());
    // Allows 100 s for the first attempt and one retry; Volley grows the timeout by timeout × 1.0,
    // so the retry waits up to 200 s.
    request.setRetryPolicy(new DefaultRetryPolicy(100000, 1, 1.0f));
    request.setShouldCache(false);
    // Caching is off for this request, and clearing the whole shared queue cache also drops cached
    // entries of other requests using SharedRequestQueue.
    queue.getCache().clear();
    queue.add(request);
  }

  @Override
  public void onBackPressed() {
    // Back, and the toolbar home button through onOptionsItemSelected, open a new MainActivity and
    // close this screen instead of returning to whatever opened it.
    startActivity(new Intent(getApplicationContext(), MainActivity.class));
    finish();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Dismisses any upload dialog still showing as the activity is destroyed.
    dismissProgress();
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case android.R.id.home:
        // app icon in action bar clicked; go home
        onBackPressed();
        return true;

      default:
        return super.onOptionsItemSelected(item);
    }
  }

  @Override
  public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
    // DecimalFormat("00") pads to two digits and monthOfYear is zero-based, so day 5 of month
    // index 0 becomes "05-01-" followed by the year. The year parameter shadows the static field.
    DecimalFormat formatter = new DecimalFormat("00");
    String newString = (formatter.format(Double.valueOf(dayOfMonth))) + "-" + (formatter.format(Double.valueOf(monthOfYear + 1))) + "-" + year;
    if (dateType.equalsIgnoreCase("Birthdate")) {
      birthdateEdit.setText(newString);
    } else if (dateType.equalsIgnoreCase("Aniversarydate")) {
      anniversaryEdit.setText(newString);
    }
  }

  /**
   * Must be "Birthdate" or "Aniversarydate" (case ignored) when onDateSet fires; any other value,
   * including the empty default, leaves both date fields unchanged.
   */
  String dateType = "";

  /**
   * Writes the bitmap as a quality-100 JPEG into the app's private internal storage under the name
   * path. openFileOutput takes a bare file name, not a path with separators, and failures are only
   * printed.
   */
  public void saveBitmap(String path, Bitmap bitmapimage) {
    FileOutputStream fos;
    try {
      fos = this.openFileOutput(path, MODE_PRIVATE);
      bitmapimage.compress(Bitmap.CompressFormat.JPEG, 100, fos);
      fos.close();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Saves the sanitized dates into the session first, so they are kept locally even if the request
   * then fails. Everything else goes as query parameters on a POST with no body, and responses go
   * to ProfileUpdateResponseListener or ProfileErrorListener.
   */
  public void updateProfile() {
    System.gc();
    try {
      session.setBirthdate(InputValidator.sanitize(birthdateEdit.getText().toString()));
      session.setAnniversary(InputValidator.sanitize(anniversaryEdit.getText().toString()));
      try {
        String domain = getResources().getString(R.string.service_domain);
        String email = session.getEmail();
        String address = addressEdit.getText().toString();

        // With no second-address field, address1 is sent empty; an address that fails
        // InputValidator.isValid is also sent empty.
        if (secondAddressEdit == null) {
          address1 = "";
        } else {
          address1 = secondAddressEdit.getText().toString();
        }
        if (!InputValidator.isValid(address)) {
          address = "";
        }
        // The session email selects the account, while email1 and mobile1 carry the new trimmed
        // values. The two dates are appended as typed, without URL encoding, in the dd-MM-yyyy
        // form that onDateSet writes.
        String update_url = domain + "customers/update_profile_details?email=" + URLEncoder.encode(email, "utf-8")
            + "&email1=" + URLEncoder.encode(emailEdit.getText().toString().trim(), "utf-8")
            + "&mobile1=" + URLEncoder.encode(mobileEdit.getText().toString().trim(), "utf-8")
            + "&address=" + URLEncoder.encode(address, "utf-8")
            + "&address1=" + URLEncoder.encode(address1, "utf-8")
            + "&dob=" + birthdateEdit.getText().toString()
            + "&anniversary_date=" + anniversaryEdit.getText().toString();

        Request<JSONObject> request = new JsonObjectRequest(Request.Method.POST, update_url, null, new ProfileUpdateResponseListener(this),
            new ProfileErrorListener(this));

        RequestQueue queue = SharedRequestQueue.get(getApplicationContext());
        // Allows 150 s for the first attempt and one retry that Volley doubles to 300 s; the
        // shared cache is cleared as in fetchAvatar.
        request.setRetryPolicy(new DefaultRetryPolicy(150000, 1, 1.0f));
        request.setShouldCache(false);
        queue.getCache().clear();
        queue.add(request);


      } catch (Exception e) {
        e.printStackTrace();
        loadingDialog.dismiss();
      }
    } catch (Exception ex) {
      // Anything escaping the inner block, including a failure in the session writes, is only
      // logged by its message.
      Log.e("DATA", ex.getMessage());
    }
  }

  /**
   * Holds the Context given at construction; onCreate builds one around this activity.
   */
  public class ContextHolder {
    Context context;

    public ContextHolder(Context c) {
      this.context = c;
    }
  }
}
