/*
 * Activity for capturing seven kinds of pictures and uploading them to the profile service. Each
 * kind has a path field that holds either a "file:" URI string or nothing. pictureType, matched
 * case-insensitively, chooses which path createImageFile replaces and which one ResizePictureTask
 * processes, so it must keep the same value from file creation until the result for request code 1
 * arrives. onActivityResult shows a wait dialog and starts ResizePictureTask, which shrinks some
 * kinds to 500x500 and posts a runnable for that kind. UploadPicturesTask sends every non-empty
 * path as a multipart file part, keyed by the user's email.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.app.AppCompatDelegate;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.Settings;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.ImageView;

import com.karumi.dexter.Dexter;

import dealer.anchor.simplelogic.dealerapp.R;
import dealer.anchor.simplelogic.dealerapp.helper.InputValidator;
import dealer.anchor.simplelogic.dealerapp.helper.MultipartRequest;
import dealer.anchor.simplelogic.dealerapp.helper.UserSession;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

public class Profile_Update_Picture extends AppCompatActivity {

    private UserSession sessionManager;
    Button outletSignboardButton,visitingCardButton,rubberStampButton,passportButton,panCardButton,pictureSubmit,outletDisplayButton,inShopDisplayButton;
    ImageView outletSignboardPick,passportPhotoPick,pancardPhotoPick,visitingCardPick,rubberStampPick,outletDisplayPick,inShopDisplayPick;
    /**
     * An empty string means no picture of that kind. Otherwise the value is "file:" plus an
     * absolute path, and only createImageFile writes it. Both tasks test these with
     * equalsIgnoreCase("") to skip a kind, and Uri.parse(...).getPath() turns a stored value back
     * into the file path.
     */
    String outletSignboardPath ="",passportPath="",pictureType="",panCardPath="",rubberStampPath="",visitingCardPath="",outletDisplayPath="",inShopDisplayPath="";
    /**
     * progressDialog covers the resize step and is replaced by a new one on each accepted result
     * for request code 1. syncProgressDialog covers the upload.
     */
    ProgressDialog progressDialog,syncProgressDialog;
    Boolean permissionsPending;

    /**
     * Creates a uniquely named PNG in the public Pictures/DealerApp folder and makes it the
     * current file for pictureType. File.createTempFile needs a prefix of at least three
     * characters and adds a random middle part, so the name never clashes with an existing file.
     * mkdir creates only the last folder, so if the Pictures root is missing, createTempFile
     * throws IOException. The new file is created before the old one is removed, so after that
     * exception the previous path and file are unchanged.
     */
    File createImageFile(String prefix) throws IOException {
        File root = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        File dir = new File(root, "DealerApp");
        if(!dir.exists()){
            dir.mkdir();
        }
        File newImage = File.createTempFile(prefix,".png",dir);
        // The seven branches are alike: delete the file behind the old path if there is one, then
        // store the new path. Example: with pictureType "rubber_stamp" and rubberStampPath
        // "file:/x/DealerApp/a1.png", the file /x/DealerApp/a1.png is deleted and rubberStampPath
        // becomes "file:" plus the new file's absolute path. A pictureType that matches none of
        // the seven still creates the file but updates no path.
        if(pictureType.equalsIgnoreCase("outlet_signboard")){
            try {
                if(InputValidator.isValid(outletSignboardPath)) {
                    Uri parsedSignboardUri = Uri.parse(outletSignboardPath);
                    File oldFile = new File(parsedSignboardUri.getPath());
                    // A failed delete is only printed and does not stop the path from being
                    // replaced.
                    if(oldFile.exists()) {
                        boolean isDeleted = oldFile.delete();
                        if(isDeleted){
                            System.out.println("file Deleted :" + outletSignboardPath);
                        }
                        else{
                            System.out.println("file not Deleted :" + outletSignboardPath);
                        }

                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            outletSignboardPath = "file:"+newImage.getAbsolutePath();
        }else if(pictureType.equalsIgnoreCase("passport_Photo")){
            try {
                if(InputValidator.isValid(passportPath)) {
                    Uri parsedSignboardUri = Uri.parse(passportPath);
                    File oldFile = new File(parsedSignboardUri.getPath());
                    if(oldFile.exists()) {
                        boolean isDeleted =oldFile.delete();
                        if(isDeleted){
                            System.out.println("file Deleted :" + passportPath);
                        }
                        else{
                            System.out.println("file not Deleted :" + passportPath);
                        }

                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            passportPath = "file:"+newImage.getAbsolutePath();
        }
        else if(pictureType.equalsIgnoreCase("pancard_Photo")){
            try {
                if(InputValidator.isValid(panCardPath)) {
                    Uri parsedSignboardUri = Uri.parse(panCardPath);
                    File oldFile = new File(parsedSignboardUri.getPath());
                    if(oldFile.exists()) {
                        boolean isDeleted =oldFile.delete();
                        if(isDeleted){
                            System.out.println("file Deleted :" + panCardPath);
                        }
                        else{
                            System.out.println("file not Deleted :" + panCardPath);
                        }

                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            panCardPath = "file:"+newImage.getAbsolutePath();
        }
        else if(pictureType.equalsIgnoreCase("Rubber_Stamp")){
            try {
                if(InputValidator.isValid(rubberStampPath)) {
                    Uri parsedSignboardUri = Uri.parse(rubberStampPath);
                    File oldFile = new File(parsedSignboardUri.getPath());
                    if(oldFile.exists()) {
                        boolean isDeleted =oldFile.delete();
                        if(isDeleted){
                            System.out.println("file Deleted :" + rubberStampPath);
                        }
                        else{
                            System.out.println("file not Deleted :" + rubberStampPath);
                        }

                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            rubberStampPath = "file:"+newImage.getAbsolutePath();
        }
        else if(pictureType.equalsIgnoreCase("Visiting_Card")){
            try {
                if(InputValidator.isValid(visitingCardPath)) {
                    Uri parsedSignboardUri = Uri.parse(visitingCardPath);
                    File oldFile = new File(parsedSignboardUri.getPath());
                    if(oldFile.exists()) {
                        boolean isDeleted = oldFile.delete();
                        if(isDeleted){
                            System.out.println("file Deleted :" + visitingCardPath);
                        }
                        else{
                            System.out.println("file not Deleted :" + visitingCardPath);
                        }

                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            visitingCardPath = "file:"+newImage.getAbsolutePath();
        }
        else if(pictureType.equalsIgnoreCase("Outlet_Display")){
            try {
                if(InputValidator.isValid(outletDisplayPath)) {
                    Uri parsedSignboardUri = Uri.parse(outletDisplayPath);
                    File oldFile = new File(parsedSignboardUri.getPath());
                    if(oldFile.exists()) {
                        boolean isDeleted =oldFile.delete();
                        if(isDeleted){
                            System.out.println("file Deleted :" + outletDisplayPath);
                        }
                        else{
                            System.out.println("file not Deleted :" + outletDisplayPath);
                        }

                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            outletDisplayPath = "file:"+newImage.getAbsolutePath();
        }
        else if(pictureType.equalsIgnoreCase("InShop_Display")){
            try {
                if(InputValidator.isValid(inShopDisplayPath)) {
                    Uri parsedSignboardUri = Uri.parse(inShopDisplayPath);
                    File oldFile = new File(parsedSignboardUri.getPath());
                    if(oldFile.exists()) {
                        boolean isDeleted =oldFile.delete();
                        if(isDeleted){
                            System.out.println("file Deleted :" + inShopDisplayPath);
                        }
                        else{
                            System.out.println("file not Deleted :" + inShopDisplayPath);
                        }

                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            inShopDisplayPath ="file:"+ newImage.getAbsolutePath();
        }
        return newImage;
    }



    /**
     * Asks Dexter for camera, both storage permissions and fine location in one request. The grant
     * or deny outcome goes to CameraPermissionListener and request errors go to
     * PermissionErrorListener3, both built with this activity. onSameThread has Dexter call those
     * listeners on the thread that called check.
     */
    void requestCameraPermissions(String fileName) {
        Dexter.withActivity(this).
                withPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.ACCESS_FINE_LOCATION)
                .withListener(new CameraPermissionListener(this))
                .withErrorListener(new PermissionErrorListener3(this)).onSameThread()
                .check();
    }



    /**
     * Setting the field to null after dismissing makes a second call do nothing. onDestroy is the
     * only caller in this class.
     */
    private void dismissProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    /**
     * Checking device has camera hardware or not
     */
    final boolean hasCameraFeature() {
        if (getApplicationContext().getPackageManager().hasSystemFeature(
                PackageManager.FEATURE_CAMERA)) {
            return true;
        } else {
            return false;
        }
    }



    /**
     * Opens this app's system details screen through a "package:<name>" URI. It uses request code
     * 101, while onActivityResult acts only on code 1, so returning from the settings screen
     * triggers nothing here.
     */
    final void openAppSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", getPackageName(), null);
        intent.setData(uri);
        startActivityForResult(intent, 101);
    }

    /**
     * setCancelable(false) stops Back and outside taps from closing the dialog, so one of the two
     * buttons must be pressed. Each button's listener is built with this activity.
     */
    final void showPermissionRationale() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Need Permissions");
        builder.setCancelable(false);
        builder.setMessage("This app needs permission to use this feature. You can grant them in app settings.");
        builder.setPositiveButton("GOTO SETTINGS", new ProfilePictureCancelListener(this));
        builder.setNegativeButton("Cancel", new ProfilePictureDismissListener(this));
        builder.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 1 with RESULT_OK is handled. A cancelled or other result leaves the
        // dialog and the paths as they are.
        if(requestCode == 1){
            if(resultCode == RESULT_OK){
                // progressDialog is non-null here until onDestroy has run, since onCreate sets it
                // and only dismissProgressDialog clears it. Any dialog still showing is closed
                // before a fresh non-cancelable one replaces it.
                if(progressDialog.isShowing()){
                    progressDialog.dismiss();
                }
                progressDialog = new ProgressDialog(this);
                progressDialog.setMessage("Please wait....");
                progressDialog.setTitle("Brightline App");
                progressDialog.setCancelable(false);
                progressDialog.show();
                // The task reads pictureType and the path fields when it runs in the background,
                // not when it is created.
                ResizePictureTask resizeInShopDisplayTask = new ResizePictureTask();
                resizeInShopDisplayTask.execute();

            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back opens User_Profile with a new intent and finishes this activity. The toolbar's home
        // button routes here as well.
        Intent intToLogin = new Intent(getApplicationContext(), User_Profile.class);
        startActivity(intToLogin);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        setContentView(R.layout.activity_profile__update__picture);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // An empty VmPolicy replaces the process-wide VM policy and turns off its checks. This
        // includes the check that, from API 24, throws FileUriExposedException when a file: URI
        // leaves the app in an intent.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        sessionManager = new UserSession(this);
        inShopDisplayButton = findViewById(R.id.InShop_Display_value);
        outletDisplayButton = findViewById(R.id.Outlet_Display_value);
        outletSignboardButton = findViewById(R.id.outlet_signboard_value);
        passportButton = findViewById(R.id.passport_value);
        panCardButton = findViewById(R.id.pan_card_value);
        rubberStampButton = findViewById(R.id.Rubber_Stamp_value);
        visitingCardButton = findViewById(R.id.Visiting_Card_value);
        pictureSubmit = findViewById(R.id.picture_submit);
        outletSignboardPick = findViewById(R.id.outlet_signboard_pick);
        passportPhotoPick = findViewById(R.id.Passport_Photo_Pick);
        pancardPhotoPick = findViewById(R.id.pancard_Photo_Pick);
        rubberStampPick = findViewById(R.id.Rubber_Stamp_Pick);
        visitingCardPick = findViewById(R.id.Visiting_Card_Pick);
        inShopDisplayPick = findViewById(R.id.InShop_Display_Pick);
        outletDisplayPick = findViewById(R.id.Outlet_Display_Pick);
        progressDialog = new ProgressDialog(this);
        syncProgressDialog = new ProgressDialog(this,5);
        // Each picture button gets its own listener built with this activity, and pictureSubmit
        // gets PictureUploadClickListener.
        outletSignboardButton.setOnClickListener(new ProfilePictureClickListener(this));
        passportButton.setOnClickListener(new PassportPhotoClickListener(this));
        panCardButton.setOnClickListener(new PanCardPhotoClickListener(this));
        rubberStampButton.setOnClickListener(new ProfilePictureClickListener2(this));
        visitingCardButton.setOnClickListener(new VisitingCardClickListener(this));
        outletDisplayButton.setOnClickListener(new ProfileOutletDisplayClickListener(this));
        inShopDisplayButton.setOnClickListener(new PictureInShopClick(this));
        pictureSubmit.setOnClickListener(new PictureUploadClickListener(this));
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closing the dialog here keeps its window from outliving the activity.
        dismissProgressDialog();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // android.R.id.home is the toolbar's up arrow enabled in onCreate, and it behaves like
        // Back.
        if (id==android.R.id.home){
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
    }






    /**
     * Background step started after each accepted result for request code 1. The three fields all
     * hold the enclosing activity, and the runnables posted below are built with this task.
     */
    class ResizePictureTask extends AsyncTask<String, Void, String> {
        final Profile_Update_Picture activity = Profile_Update_Picture.this;
        final Profile_Update_Picture pictureActivity = Profile_Update_Picture.this;
        final Profile_Update_Picture profileActivity = Profile_Update_Picture.this;

        private ResizePictureTask() {
        }

        @Override
        protected void onPreExecute() {
        }

        // can use UI thread here
        @Override
        protected void onPostExecute(final String result) {
            // onPostExecute already runs on the UI thread, so runOnUiThread here runs
            // ProfilePictureDismissTask at once instead of queueing it.
            runOnUiThread(new ProfilePictureDismissTask(this));
        }

        @Override
        protected void onProgressUpdate(Void... text) {
        }

        @Override
        protected String doInBackground(String... params) {
            // Only the first four kinds are resized. For Visiting_Card, Outlet_Display and
            // InShop_Display this only posts that kind's runnable. An empty path for the current
            // kind posts nothing.
            try {

                Bitmap bitmap;

                if(pictureType.equalsIgnoreCase("outlet_signboard")){
                    if(!outletSignboardPath.equalsIgnoreCase("")){
                        bitmap = BitmapFactory.decodeFile(Uri.parse(outletSignboardPath).getPath());
                        // Scales to exactly 500x500 without filtering and without keeping the
                        // aspect ratio, so a 4000x3000 photo shrinks by 8 across and by 6 down. If
                        // decodeFile cannot read the file, it returns null and this call throws.
                        // The outer catch logs that, and no runnable is posted for the kind.
                        Bitmap resizedImage = Bitmap.createScaledBitmap(bitmap,500,500,false);
                        File imageFile = new File(Uri.parse(outletSignboardPath).getPath());
                        FileOutputStream outputStream = null;
                        try {
                            // The scaled image overwrites the same file, so the stored path still
                            // points at it. PNG ignores the quality argument of 100.
                            outputStream = new FileOutputStream(imageFile);
                            resizedImage.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                            outputStream.flush();
                            bitmap.recycle();
                            resizedImage.recycle();
                        } catch (Exception ignored) {
                        } finally {
                            // The stream is closed on every path. An error while writing is
                            // swallowed, and the runnable below is still posted.
                            if (outputStream != null) { try { outputStream.close(); } catch (IOException ignored) { } }
                        }

                        // Posts this kind's runnable to the UI thread. The other resized kinds
                        // follow the same pattern with their own runnable class.
                        runOnUiThread(new ProfilePictureLoader(this));
                    }
                }
                else if(pictureType.equalsIgnoreCase("passport_Photo")){
                    if(!passportPath.equalsIgnoreCase("")){
                        bitmap = BitmapFactory.decodeFile(Uri.parse(passportPath).getPath());
                        Bitmap resizedImage = Bitmap.createScaledBitmap(bitmap,500,500,false);
                        File imageFile = new File(Uri.parse(passportPath).getPath());
                        FileOutputStream outputStream = null;
                        try {
                            outputStream = new FileOutputStream(imageFile);
                            resizedImage.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                            outputStream.flush();
                            bitmap.recycle();
                            resizedImage.recycle();
                        } catch (Exception ignored) {
                        } finally {
                            if (outputStream != null) { try { outputStream.close(); } catch (IOException ignored) { } }
                        }

                        runOnUiThread(new ProfileImageLoadRunnable(this));
                    }
                }
                else if(pictureType.equalsIgnoreCase("pancard_Photo")){
                    if(!panCardPath.equalsIgnoreCase("")){
                        bitmap = BitmapFactory.decodeFile(Uri.parse(panCardPath).getPath());
                        Bitmap resizedImage = Bitmap.createScaledBitmap(bitmap,500,500,false);
                        File imageFile = new File(Uri.parse(panCardPath).getPath());
                        FileOutputStream outputStream = null;
                        try {
                            outputStream = new FileOutputStream(imageFile);
                            resizedImage.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                            outputStream.flush();
                            bitmap.recycle();
                            resizedImage.recycle();
                        } catch (Exception ignored) {
                        } finally {
                            if (outputStream != null) { try { outputStream.close(); } catch (IOException ignored) { } }
                        }

                        runOnUiThread(new ProfilePictureLoadRunnable(this));
                    }
                }
                else if(pictureType.equalsIgnoreCase("Rubber_Stamp")){
                    if(!rubberStampPath.equalsIgnoreCase("")){
                        bitmap = BitmapFactory.decodeFile(Uri.parse(rubberStampPath).getPath());
                        Bitmap resizedImage = Bitmap.createScaledBitmap(bitmap,500,500,false);
                        File imageFile = new File(Uri.parse(rubberStampPath).getPath());
                        FileOutputStream outputStream = null;
                        try {
                            outputStream = new FileOutputStream(imageFile);
                            resizedImage.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                            outputStream.flush();
                            bitmap.recycle();
                            resizedImage.recycle();
                        } catch (Exception ignored) {
                        } finally {
                            if (outputStream != null) { try { outputStream.close(); } catch (IOException ignored) { } }
                        }

                        runOnUiThread(new ProfileImageLoadRunnable2(this));
                    }
                }
                else if(pictureType.equalsIgnoreCase("Visiting_Card")){
                    if(!visitingCardPath.equalsIgnoreCase("")){
                        runOnUiThread(new ProfilePictureSaveRunnable(this));
                    }
                }
                else if(pictureType.equalsIgnoreCase("Outlet_Display")){
                    if(!outletDisplayPath.equalsIgnoreCase("")){
                        runOnUiThread(new ProfilePictureScaleRunnable(this));
                    }
                }
                else if(pictureType.equalsIgnoreCase("InShop_Display")){
                    if(!inShopDisplayPath.equalsIgnoreCase("")){
                        runOnUiThread(new ResizeProfilePictureRunnable(this));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Reached after every branch and after a caught exception, since the catch does not
            // return.
            progressDialog.dismiss();

            return "Executed";
        }

    }

    /**
     * Sends all captured pictures in one multipart request. The two fields hold the enclosing
     * activity, and the runnables posted below are built with this task.
     */
    public class UploadPicturesTask extends AsyncTask<String, Void, String> {
        final Profile_Update_Picture activity = Profile_Update_Picture.this;
        final Profile_Update_Picture profileActivity = Profile_Update_Picture.this;

        @Override
        protected void onPreExecute() {
            // onPreExecute runs on the UI thread before doInBackground, so the non-cancelable sync
            // dialog stays up for the whole upload.
            syncProgressDialog.setMessage("Image Sync in Progress, Please Wait");
            syncProgressDialog.setTitle("Dealer App");
            syncProgressDialog.setCancelable(false);
            syncProgressDialog.show();
            super.onPreExecute();
        }

        // can use UI thread here
        @Override
        protected void onPostExecute(final String result) {
            // onPostExecute runs after doInBackground returns on both the success path and the
            // catch path, so NavigateToMainRunnable2 runs in both cases. It runs at once, because
            // this is already the UI thread.
            runOnUiThread(new NavigateToMainRunnable2(this));
        }

        @Override
        protected void onProgressUpdate(Void... text) {
        }

        @Override
        protected String doInBackground(String... params){
            String domain = getResources().getString(R.string.service_domain) + "customers/update_profile_details?email=" + Uri.encode(sessionManager.getEmail());
            Log.i("volley", "domain: " + domain);

            // A File is built for each of the seven paths up front. Only the non-empty ones become
            // parts below, and the same seven File objects go to every
            // ProfilePictureDeleteRunnable.
            Uri imageUri = Uri.parse(outletSignboardPath);
            File outletSignboardImage = new File(imageUri.getPath());

            Uri panCardUri = Uri.parse(panCardPath);
            File panCardImage = new File(panCardUri.getPath());

            Uri passportUri = Uri.parse(passportPath);
            File passportImage = new File(passportUri.getPath());

            Uri rubberStampUri = Uri.parse(rubberStampPath);
            File rubberStampImage = new File(rubberStampUri.getPath());

            Uri visitingCardUri = Uri.parse(visitingCardPath);
            File visitingCardImage = new File(visitingCardUri.getPath());

            Uri outletDisplayUri = Uri.parse(outletDisplayPath);
            File outletDisplayImage = new File(outletDisplayUri.getPath());

            Uri inShopUri = Uri.parse(inShopDisplayPath);
            File inShopDisplayImage = new File(inShopUri.getPath());

            try {
                // Each non-empty path adds one file part under a fixed field name. If no path is
                // set, the request is still executed with no file parts.
                MultipartRequest multipart = new MultipartRequest(domain, "UTF-8");

                if (!outletSignboardPath.equalsIgnoreCase("")) {
                    multipart.addFilePart("outlet_signboard", outletSignboardImage);
                }
                if (!panCardPath.equalsIgnoreCase("")) {
                    multipart.addFilePart("pan_card", panCardImage);
                }
                if (!passportPath.equalsIgnoreCase("")) {
                    multipart.addFilePart("passport", passportImage);
                }
                if (!rubberStampPath.equalsIgnoreCase("")) {
                    multipart.addFilePart("rubber_stamp", rubberStampImage);
                }
                if (!visitingCardPath.equalsIgnoreCase("")) {
                    multipart.addFilePart("visting_card", visitingCardImage);
                }
                if (!outletDisplayPath.equalsIgnoreCase("")) {
                    multipart.addFilePart("outlet_display", outletDisplayImage);
                }
                if (!inShopDisplayPath.equalsIgnoreCase("")) {
                    multipart.addFilePart("in_shop_display", inShopDisplayImage);
                }
                // execute sends the request and returns the reply as a list of strings. Any
                // exception from it, or from adding parts, skips ProfileDismissTask and the line
                // loop and goes to the catch.
                List<String> response = multipart.execute();
                Log.v("rht", "SERVER REPLIED:");

                // Posted once, before the runnables for each line, so it reaches the UI thread
                // ahead of them.
                runOnUiThread(new ProfileDismissTask(this));

                // Each line posts a ProfilePictureDeleteRunnable with that line and all seven
                // files, so a reply of n lines posts it n times.
                for (String line : response) {
                    Log.v("rht", "Line : " + line);
                    runOnUiThread(new ProfilePictureDeleteRunnable(this,outletSignboardImage,panCardImage,passportImage,rubberStampImage,visitingCardImage,outletDisplayImage,inShopDisplayImage,line));
                }
            }
            catch (Exception e){
                e.printStackTrace();
                // On failure only NavigateToMainRunnable is posted, and neither ProfileDismissTask
                // nor any ProfilePictureDeleteRunnable runs.
                runOnUiThread(new NavigateToMainRunnable(this));
            }
            return "Executed";
        }

    }


}
