/*
 * Shows contact details and turns taps on the phone, email and website views into actions through
 * listener objects that each receive this activity. Dialing has two paths that share the
 * callTarget field. placeCall dials at once when the call permission is already granted. Otherwise
 * it asks for the permission, and onRequestPermissionsResult dials after the user answers. Both
 * paths read callTarget, so it must name the phone view before either one runs. Back and the
 * toolbar up arrow both return to MainActivity and close this screen.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.support.v4.content.ContextCompat;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.app.AppCompatDelegate;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import dealer.anchor.simplelogic.dealerapp.R;
import dealer.anchor.simplelogic.dealerapp.network.NetworkChecker;

public class About_Metal extends AppCompatActivity implements AdapterView.OnItemSelectedListener {


    private Toolbar toolbar;
    CoordinatorLayout coordinatorLayout;

    TextView phone1View;
    TextView phone2View;
    TextView email1View;
    TextView email2View;
    TextView webView;
    ImageView thumbnail;

    NetworkChecker helper;

    /**
     * Read by placeCall and onRequestPermissionsResult. "phone1" dials phone1View and "phone2"
     * dials phone2View, with case ignored. Any other value, including the initial empty string,
     * dials nothing and raises no error.
     */
    String callTarget="";

    Boolean callRequested=false;
    static final Integer CALL_PERMISSION_REQUEST=1;


    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);


        // Set before setContentView so that it already applies while the layout below is inflated.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);

        setContentView(R.layout.about_metal_main);



        phone1View = (TextView) findViewById(R.id.phonenext);

        phone2View = (TextView) findViewById(R.id.phonenext2);

        email1View=(TextView)findViewById(R.id.email1);

        email2View=(TextView)findViewById(R.id.email2);

        webView=(TextView)findViewById(R.id.webtext);


        thumbnail = (ImageView) findViewById(R.id.thumbnail);

        toolbar = (Toolbar) findViewById(R.id.toolbar);

        // Must come before getSupportActionBar, which returns null until a toolbar is installed,
        // so the up-button setup below would be skipped.
        setSupportActionBar(toolbar);

        coordinatorLayout = (CoordinatorLayout) findViewById(R.id.coordinatorLayout);

        //get actionBar
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
        }



        helper=new NetworkChecker(getApplicationContext());

        //setonclick

        //call1
        phone1View.setOnClickListener(new CallPermissionClickListener(this));

        // Each listener gets this activity so it can call back into it, for example into placeCall
        // or callTarget.
        webView.setOnClickListener(new AboutMetalWebsiteClickListener(this));

        // call2
        phone2View.setOnClickListener(new AboutMetalCallClickListener(this));

        // email1
        email1View.setOnClickListener(new EmailClickListener(this));

        //email2
        email2View.setOnClickListener(new AboutMetalEmailClick(this));


        }

    /**
     * permissionRequested is checked and, if missing, requested with callRequestType as the
     * request code. The answer arrives later in onRequestPermissionsResult, which performs the
     * dial, so this method returns without calling. The rationale and no-rationale branches make
     * the same request, so no explanation is shown first.
     */
    void placeCall(String permissionRequested,Integer callRequestType)
    {
        if (ContextCompat.checkSelfPermission(this,permissionRequested)!= PackageManager.PERMISSION_GRANTED)
        {

            if (ActivityCompat.shouldShowRequestPermissionRationale(this,permissionRequested))
            {
                // request the permission again

                ActivityCompat.requestPermissions(this,new String[]{permissionRequested},callRequestType);

            }
            else
            {
                // No explanation needed, we can request the permission.

                ActivityCompat.requestPermissions(this,new String[]{permissionRequested},callRequestType);
            }
        }

        else
        {

            // permission is already granted.  place call here

            if (callTarget.equalsIgnoreCase("phone1"))
            {

                // ACTION_CALL dials without going through the dialer's confirmation, which is why
                // it is only reached once the permission check has passed.
                Intent intent1 = new Intent(Intent.ACTION_CALL);

                // The number is the view's displayed text with outer spaces trimmed, so whatever
                // the layout shows is what gets dialed.
                intent1.setData(Uri.parse("tel:" + phone1View.getText().toString().trim()));

                startActivity(intent1);

            }

            else if (callTarget.equalsIgnoreCase("phone2"))
            {

                Intent intent1 = new Intent(Intent.ACTION_CALL);

                intent1.setData(Uri.parse("tel:" + phone2View.getText().toString().trim()));



                startActivity(intent1);
            }

        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        switch (item.getItemId())
        {
            // The toolbar up arrow goes through onBackPressed so both routes leave the screen the
            // same way.
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
    /**
     * CLEAR_TOP removes any activities above an existing MainActivity in the task, and finish()
     * removes this screen even when MainActivity was not in the stack.
     */
    @Override
    public void onBackPressed()
    {
        Intent i = new Intent(About_Metal.this, MainActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
        finish();
    }

    /**
     * Required by OnItemSelectedListener; selections cause no action here.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
    {

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent)
    {

    }

    /**
     * requestCode and grantResults are not read. The live state of the first requested permission
     * decides, so any non-empty permission result dials the current callTarget.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
    {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // An interrupted request delivers empty arrays, and without this return permissions[0]
        // would throw.
        if (permissions.length == 0)
        {
            return;
        }

        String messageToDisplay;

        if (ContextCompat.checkSelfPermission(this, permissions[0]) == PackageManager.PERMISSION_GRANTED)
        {
            messageToDisplay="Permission granted";

            if (callTarget.equalsIgnoreCase("phone1"))
            {

                Intent intent1 = new Intent(Intent.ACTION_CALL);

                intent1.setData(Uri.parse("tel:" + phone1View.getText().toString().trim()));

                startActivity(intent1);

            }

            else if (callTarget.equalsIgnoreCase("phone2"))
            {

                Intent intent1 = new Intent(Intent.ACTION_CALL);

                intent1.setData(Uri.parse("tel:" + phone2View.getText().toString().trim()));

                startActivity(intent1);
            }

        }
        else
        {
            // The toast below runs on both branches, so on a grant it appears after the call has
            // already been started.
            messageToDisplay="Permission denied";
        }


        // tell the user whether the permission was granted

        Toast.makeText(this, messageToDisplay, Toast.LENGTH_SHORT).show();

    }




}
