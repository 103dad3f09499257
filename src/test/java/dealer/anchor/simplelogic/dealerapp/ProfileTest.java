/*
 * Exercises the profile screen and its document photos against the test server exposed by AppTest
 * as server, looking up customer records by EMAIL. openProfile logs in, grants storage and
 * phone-state permissions, and opens the profile from the bottom navigation. Photo tests also call
 * cameraReady. takePicture then plays the camera app: it fills the file the app prepared and
 * returns RESULT_OK. Uploads complete asynchronously, so each test waits for the upload's toast
 * before reading the server record.
 */
package dealer.anchor.simplelogic.dealerapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.TextView;

import dealer.anchor.simplelogic.dealerapp.activity.MainActivity;
import dealer.anchor.simplelogic.dealerapp.activity.Profile_Update_Picture;
import dealer.anchor.simplelogic.dealerapp.activity.User_Profile;

import java.io.File;
import java.nio.file.Files;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

/** The profile screen, its photo, and the shop/KYC document photos. */
public class ProfileTest extends AppTest {

    /**
     * Key for server.customer lookups, and also the email the profile is expected to show.
     */
    private static final String EMAIL = "ravi.traders@example.com";
    /** A 1x1 PNG, as a camera app would leave in the output file. */
    private static final byte[] PNG = java.util.Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg==");

    /** Main's bottom-nav "profile" item, after granting the storage permissions it asks for. */
    private static User_Profile openProfile() {
        Activity main = login();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
        main.findViewById(R.id.navigation_p).performClick();
        return (User_Profile) next(main);
    }

    /** Gives the device a camera and the permissions the photo screens ask for. */
    private static void cameraReady() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA, true);
        // Registers CustomerServiceTest.MediaProvider under the MediaStore authority, so the app's
        // media-store calls reach a test provider.
        Robolectric.setupContentProvider(CustomerServiceTest.MediaProvider.class, MediaStore.AUTHORITY);
    }

    private static File pictures(String folder) {
        // Folder under the public Pictures directory where the app creates the target file for a
        // capture.
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), folder);
    }

    /** Plays the camera app: writes a picture into the file the app made in this folder for it, and returns OK. */
    private static void takePicture(Activity activity, String folder) throws Exception {
        ShadowActivity.IntentForResult capture = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.getAction());
        File[] shots = pictures(folder).listFiles();
        // Exactly one file is expected: the target the app created before launching the capture.
        assertEquals(1, shots.length);
        // Writing real PNG bytes gives the upload a decodable image instead of an empty file.
        Files.write(shots[0].toPath(), PNG);
        // The result data is null, so the app has to read the picture from the file it created,
        // not from the intent.
        shadowOf(activity).receiveResult(capture.intent, Activity.RESULT_OK, null);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void profileShowsTheSessionAndSavesEditsToTheServer() {
        User_Profile profile = openProfile();
        assertEquals("Ravi Kumar", text(profile, R.id.login_name));
        assertEquals(EMAIL, text(profile, R.id.edit_email));
        assertEquals("12 MG Road, Pune", text(profile, R.id.edit_address));
        assertEquals("15-06-1980", text(profile, R.id.Birthdate));

        type(profile, R.id.edit_address, "14 FC Road, Pune");
        // Picker month 5 appears as 06, as the next line checks, turning 15-06-1980 into
        // 16-06-1980.
        Screens.pickDate(profile, profile.findViewById(R.id.Birthdate), 1980, 5, 16);
        assertEquals("16-06-1980", text(profile, R.id.Birthdate));
        // This button saves the edits and then starts the document photos screen.
        profile.findViewById(R.id.update_profile_u_picture).performClick();

        assertTrue(next(profile) instanceof Profile_Update_Picture);
        assertEquals("Profile Updated successfully", toast());
        assertTrue(profile.isFinishing());
        JSONObject stored = server.customer(EMAIL);
        assertEquals("14 FC Road, Pune", stored.optString("address"));
        // Both edits must reach the server record, not only the screen.
        assertEquals("16-06-1980", stored.optString("dob"));
    }

    @Test
    public void profileIsNotSavedWithoutAnAddress() {
        User_Profile profile = openProfile();
        type(profile, R.id.edit_address, "");
        profile.findViewById(R.id.update_profile_u_picture).performClick();
        assertEquals("Please Enter Address", toast());
        // The empty address stops the save, so the server keeps the original address.
        assertEquals("12 MG Road, Pune", server.customer(EMAIL).optString("address"));
    }

    @Test
    public void takenProfilePhotoIsUploaded() throws Exception {
        User_Profile profile = openProfile();
        cameraReady();
        profile.findViewById(R.id.profile_image_change).performClick();
        AlertDialog chooser = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Add Photo!", shadowOf(chooser).getTitle().toString());
        // Item 0 of the Add Photo chooser starts the camera capture checked by takePicture.
        shadowOf(chooser).clickOnItem(0);
        takePicture(profile, "D_CUstomer_Profile");

        waitUntil(() -> toast().equals("Profile Image Updated successfully"));
        String avatar = server.customer(EMAIL).optString("avatar");
        assertTrue(avatar, avatar.startsWith("files/C1001_avatar_prifle_pic"));
    }

    @Test
    public void shopDocumentPhotoIsUploadedThenDeleted() throws Exception {
        User_Profile profile = openProfile();
        profile.findViewById(R.id.update_profile_next).performClick();
        Profile_Update_Picture documents = (Profile_Update_Picture) next(profile);
        cameraReady();
        // The camera app the capture intent resolves to.
        Intent capture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        android.content.pm.ResolveInfo camera = new android.content.pm.ResolveInfo();
        camera.activityInfo = new android.content.pm.ActivityInfo();
        camera.activityInfo.packageName = "com.example.camera";
        camera.activityInfo.name = "com.example.camera.Capture";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(capture, camera);

        // Tapping the signboard value starts the capture into the DealerApp folder.
        documents.findViewById(R.id.outlet_signboard_value).performClick();
        takePicture(documents, "DealerApp");
        documents.findViewById(R.id.picture_submit).performClick();

        waitUntil(() -> toast().equals("Profile Updated successfully"));
        // After a successful submit, the next activity started is MainActivity.
        Intent main = shadowOf(documents).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        String stored = server.customer(EMAIL).optString("outlet_signboard");
        assertTrue(stored, stored.startsWith("files/C1001_outlet_signboard_outlet_signboard"));
        // The local picture is removed once it is uploaded, so the folder must be empty.
        assertEquals("the uploaded photo is deleted", 0, pictures("DealerApp").listFiles().length);
    }
}
