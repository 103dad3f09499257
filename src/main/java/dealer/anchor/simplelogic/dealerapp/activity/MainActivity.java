/*
 * Builds the dealer home screen and routes the user's choices from it to other screens. onCreate
 * resets the shared AppState fields, logs analytics events with the session user and a timestamp,
 * and sets up the toolbar, a sliding left drawer and the home tiles and bottom navigation, each
 * with its listener. Drawer choices arrive in onOptionSelected, which may start another activity
 * or ask to log out, and then always closes the drawer and shows a TextFragment titled from the
 * titles array. Permission checks go through Dexter with listener objects that receive this
 * activity. onDestroy releases the disposable container and progress dialog that onCreate creates.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.app.AppCompatDelegate;
import com.baoyz.actionsheet.ActionSheet;
import com.yarolegovich.slidingrootnav.SlidingRootNav;
import com.yarolegovich.slidingrootnav.SlidingRootNavBuilder;
import io.reactivex.disposables.CompositeDisposable;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Fragment;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.design.internal.BottomNavigationMenuView;
import android.support.design.widget.BottomNavigationView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.karumi.dexter.Dexter;

import dealer.anchor.simplelogic.dealerapp.R;
import dealer.anchor.simplelogic.dealerapp.helper.AppState;
import dealer.anchor.simplelogic.dealerapp.helper.BottomNavigationHelper;
import dealer.anchor.simplelogic.dealerapp.helper.LocationHelper;
import dealer.anchor.simplelogic.dealerapp.helper.UserSession;
import dealer.anchor.simplelogic.dealerapp.network.NetworkChecker;
import dealer.anchor.simplelogic.dealerapp.option.OptionAdapter;
import dealer.anchor.simplelogic.dealerapp.option.OptionItem;
import dealer.anchor.simplelogic.dealerapp.option.TextOptionItem;
import dealer.anchor.simplelogic.dealerapp.model.Brochure;
import dealer.anchor.simplelogic.dealerapp.ui.TextFragment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/**
 * Acts as the listener both for taps on the drawer's option list and for the action sheet's
 * buttons, so both kinds of input are handled by this one instance.
 */
public class MainActivity extends AppCompatActivity implements OptionAdapter.OptionSelectedListener, ActionSheet.ActionSheetListener {

    private FirebaseAnalytics analytics;
    private UserSession userSession;
    BottomNavigationView bottomNavigation;
    NetworkChecker networkChecker;
    String query = "";
    public ArrayList<Long> selectedIds = new ArrayList<>();
    List<Object> items = new ArrayList<>();
    List<Brochure> orders = new ArrayList<>();
    int position = 0;
    /**
     * Created in onCreate and dismissed in onDestroy, so onDestroy relies on onCreate having
     * completed.
     */
    private ProgressDialog progressDialog;
    /**
     * Disposed in onDestroy, which ends every subscription added to it during the activity's life.
     */
    CompositeDisposable resourceCleaner;
    /**
     * Assigned by the builder's inject call in onCreate; onOptionSelected uses it to close the
     * menu.
     */
    private SlidingRootNav drawer;
    /**
     * Paired with icons by index, one entry per drawer option; onCreate builds options 0 to 4, so
     * both arrays need at least five entries.
     */
    private String[] titles;
    private Drawable[] icons;

    /**
     * Replaces whatever fragment is in the container with the given one, using the platform
     * fragment manager rather than the support one; commit applies the change asynchronously.
     */
    private void showFragment(Fragment fragment) {
        getFragmentManager()
                .beginTransaction()
                .replace(R.id.container, fragment)
                .commit();
    }

    /**
     * The item color setters take color ints, so each color resource id is resolved here against
     * this activity's theme.
     */
    private int resolveColor(int res) {
        return ContextCompat.getColor(this, res);
    }
    //Left Drawer Load Fragment Contents Methods ()
    private OptionItem createMenuItem(int position) {
        // An index past either array's length throws ArrayIndexOutOfBoundsException, and a null
        // icon slot left by loadIcons is passed on as is.
        TextOptionItem item = new TextOptionItem(icons[position], titles[position]);

        // Unselected entries use the primary colors, and the selected entry turns black in both
        // icon and text.
        item.setUnselectedIconColor(resolveColor(R.color.colorPrimary));
        item.setUnselectedTextColor(resolveColor(R.color.colorPrimaryDark));

        item.setSelectedIconColor(resolveColor(R.color.black));
        item.setSelectedTextColor(resolveColor(R.color.black));

        return item;
    }
    //Load Drawable Contents of Left Fragment Drawer
    private Drawable[] loadIcons() {
        TypedArray typedArray = getResources().obtainTypedArray(R.array.ld_activityScreenIcons);
        Drawable[] icons = new Drawable[typedArray.length()];
        for (int i = 0; i < typedArray.length(); i++) {
            int id = typedArray.getResourceId(i, 0);
            // getResourceId returns the default 0 when an entry is not a resource reference, and
            // that slot stays null in the returned array.
            if (id != 0) {
                icons[i] = ContextCompat.getDrawable(this, id);
            }
        }
        // The TypedArray is recycled only after the loop, because reading from it after recycle is
        // not allowed.
        typedArray.recycle();
        return icons;
    }
    //Load String Contents of Left Drawer Fragment
    private String[] loadTitles() {
        return getResources().getStringArray(R.array.ld_activityScreenTitles);
    }

    /**
     * Opens the system app-details screen for this package, where the user can grant permissions
     * by hand; the result comes back to onActivityResult with request code 101.
     */
    final void openAppSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", getPackageName(), null);
        intent.setData(uri);
        startActivityForResult(intent, 101);
    }

    //Location Access Permission Method ()
    private void requestLocationPermission() {

        // onSameThread makes Dexter deliver the listener callbacks on the calling thread, which
        // here is the UI thread.
        Dexter.withActivity(MainActivity.this)
                .withPermissions(
                        Manifest.permission.ACCESS_FINE_LOCATION)
                .withListener(new MainPermissionListener(this))
                .withErrorListener(new PermissionErrorListener4(this))
                .onSameThread()
                .check();
    }

    /**
     * Checks the same fine-location permission as requestLocationPermission but reports to a
     * different listener and error-listener pair.
     */
    final void requestLocationAccess() {

        Dexter.withActivity(MainActivity.this)
                .withPermissions(
                        Manifest.permission.ACCESS_FINE_LOCATION)
                .withListener(new MainPermissionsListener2(this))
                .withErrorListener(new MainPermissionErrorListener(this))
                .onSameThread()
                .check();
    }

    /**
     * A third fine-location check with its own listener pair; which one runs depends on the
     * caller.
     */
    final void requestLocationRetry() {

        Dexter.withActivity(MainActivity.this)
                .withPermissions(
                        Manifest.permission.ACCESS_FINE_LOCATION)
                .withListener(new MultiplePermissionsHandler(this))
                .withErrorListener(new MainActivityPermissionErrorListener(this))
                .onSameThread()
                .check();
    }

    /**
     * All three permissions are requested in one check, so the listener gets a single report that
     * covers every one of them.
     */
    final void requestStoragePermissions() {

        Dexter.withActivity(MainActivity.this)
                .withPermissions(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_PHONE_STATE)
                .withListener(new MainPermissionsListener(this))
                .withErrorListener(new PermissionErrorToast(this))
                .onSameThread()
                .check();
    }

    /**
     * Not cancelable, so the user must pick either the settings button or Cancel to close it.
     */
    final void showPermissionRationale() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Need Permissions");
        builder.setCancelable(false);
        builder.setMessage(
                "This app needs permission to use this feature. You can grant them in app settings.");
        builder.setPositiveButton("GOTO SETTINGS", new MainActivityYesListener(this));
        builder.setNegativeButton("Cancel", new MainCancelListener(this));
        builder.show();
    }

    /**
     * Closing the sheet needs no handling; only button taps matter here.
     */
    @Override
    public void onDismiss(ActionSheet dialogFragment, boolean isPositive) {

    }

    @Override
    public void onOtherButtonClick(ActionSheet dialogFragment, int index) {
        // The index follows the order given to setOtherButtonTitles in showActionSheet: 0 is "Find
        // Electricians", which starts the location check, and 1 is "Secondary Trade Sales".
        if (index == 0) {
            requestLocationPermission();
        } else if (index == 1) {
            startActivity(new Intent(getApplicationContext(), Secondary_Trade_Sales_Home.class));
        }
    }

    @Override
    public void onOptionSelected(int position) {
        // Positions match the five drawer entries built in onCreate; 4 asks to confirm logout, and
        // the "No" button gets a null listener, so it only closes the dialog.
        if (position == 4) {
            AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
            builder.setIcon(android.R.drawable.ic_dialog_alert);
            builder.setTitle("Logout");
            builder.setMessage("Are you sure ?");
            builder.setPositiveButton("Yes", new LogoutDialogListener(this));
            builder.setNegativeButton("No", null);
            builder.show();
        }
        if (position == 1) {
            startActivity(new Intent(getApplicationContext(), About_Metal.class));
            // finish takes this activity off the back stack once the About screen starts.
            finish();
        }
        if (position == 2) {
            // Connectivity is checked at tap time; when offline, a long toast centered on the
            // screen is shown instead of opening Contact Us.
            networkChecker = new NetworkChecker(getApplicationContext());
            boolean chkInternet = networkChecker.isConnected();
            if (chkInternet) {
                startActivity(new Intent(getApplicationContext(), Contact_Us.class));
            } else {
                Toast toast = Toast.makeText(this, "You don't have internet connection.", Toast.LENGTH_LONG);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
            }
        }
        // Runs for every position after any branch above. For position 3, which has no branch, the
        // drawer simply closes and a fragment titled titles[3] appears.
        drawer.closeMenu();
        showFragment(TextFragment.newInstance(titles[position]));
    }

    public void showActionSheet() {
        // The theme is set before the builder is created, so the sheet takes that style.
        setTheme(R.style.ActionSheetStyleiOS7);
        ActionSheet.Builder actionSheetDialog = ActionSheet.createBuilder(this, getSupportFragmentManager());
        actionSheetDialog.setCancelButtonTitle("Cancel");
        // The order of these titles fixes the indexes that onOtherButtonClick receives.
        actionSheetDialog.setOtherButtonTitles("Find Electricians", "Secondary Trade Sales");
        actionSheetDialog.setCancelableOnTouchOutside(true);
        actionSheetDialog.setListener(this);
        actionSheetDialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        Log.d("onActivityResult()", Integer.toString(resultCode));

        // Only request code 1 with RESULT_OK opens the map screen; any other code or result is
        // only logged.
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                startActivity(new Intent(getApplicationContext(), MapsActivity.class));
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back does not leave the screen directly; super.onBackPressed is never called, so only
        // the "Yes" listener can act on it.
        AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
        builder.setIcon(android.R.drawable.ic_dialog_alert);
        builder.setTitle("Logout");
        builder.setMessage("Are you sure ?");
        builder.setPositiveButton("Yes", new MainLogoutClick(this));
        builder.setNegativeButton("No", null);
        builder.show();
    }

    @SuppressLint("RestrictedApi")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Enabled before setContentView so that vector drawables referenced by the inflated layout
        // can load.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        setContentView(R.layout.activity_main_content);

        bottomNavigation = findViewById(R.id.bottom_navigation);

        //Internet Network Connection Access Helper Class Instance Method Passing Application Context To It
        networkChecker = new NetworkChecker(this);

        // 0 equals PackageManager.PERMISSION_GRANTED. The flag is set and LocationHelper created
        // only when location is already granted, and nothing is requested here otherwise.
        if (checkCallingOrSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == 0) {
            //Location Access Permission Activation
            AppState.locationPermission = "yes";
            //new Location Access Method
            new LocationHelper(this);
        }

        // Resets the shared static state so each new home screen starts with empty selection,
        // search, filter, draft, detail and cache fields; the clear calls need those lists to be
        // non-null.
        AppState.selectedCode = "";
        AppState.selectedName = "";
        AppState.selectedType = "";
        AppState.selectedValue = "";
        AppState.selectedNote = "";

        AppState.firstLoad = true;
        AppState.refreshNeeded = false;
        AppState.selectedItems.clear();

        AppState.searchText = "";
        AppState.searchResults.clear();

        AppState.filterCode = "";
        AppState.filterName = "";
        AppState.filterType = "";
        AppState.filterValue = "";
        AppState.filterFrom = "";
        AppState.filterTo = "";

        AppState.editMode = false;

        AppState.draftCode = "";
        AppState.draftName = "";
        AppState.draftDate = "";
        AppState.draftType = "";
        AppState.draftValue = "";
        AppState.draftNote = "";
        AppState.detailCode = "";
        AppState.detailName = "";
        AppState.detailType = "";
        AppState.detailValue = "";
        AppState.detailDate = "";
        AppState.detailNote = "";
        AppState.detailAmount = "";
        AppState.detailQuantity = "";
        AppState.detailStatus = "";
        AppState.detailRemark = "";

        AppState.cachedCodes.clear();
        AppState.cachedNames.clear();
        AppState.cachedValues.clear();

        userSession = new UserSession(this);

        Calendar cal = Calendar.getInstance();
        // The pattern gives a day, a three-letter month, a four-digit year and the time down to
        // milliseconds, in the device's default locale and time zone.
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MMM-yyyy HH:mm:ss.SSS");
        String strDate = sdf.format(cal.getTime());

        analytics = FirebaseAnalytics.getInstance(this);
        Bundle bundle = new Bundle();
        // The select-content event carries the session user id, the user name and the formatted
        // start time.
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, userSession.getUserId());
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, userSession.getUserName());
        bundle.putString(FirebaseAnalytics.Param.START_DATE, strDate);

        analytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);

        Bundle params = new Bundle();
        // A second, separate event is logged with one fixed string parameter.
        params.putString("Test", "Custom Event Test");
        analytics.logEvent("Testing", params);


        BottomNavigationHelper.disableShiftMode(bottomNavigation);

        // The menu view is the first child of the bottom navigation
        BottomNavigationMenuView menuView = (BottomNavigationMenuView) bottomNavigation.getChildAt(0);

        progressDialog = new ProgressDialog(this, ProgressDialog.THEME_DEVICE_DEFAULT_LIGHT);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar returns the toolbar only after setSupportActionBar, so this order is
        // required.
        getSupportActionBar().setTitle("Welcome " + userSession.getDisplayName());

        resourceCleaner = new CompositeDisposable();

        //Left Drawer Settings
        SlidingRootNavBuilder drawerBuilder = new SlidingRootNavBuilder(this);
        // The toggle is tied to the toolbar already set as the action bar. The menu starts closed,
        // content ignores taps while it is open, and the saved state restores the drawer's
        // position after recreation.
        drawerBuilder.withToolbarMenuToggle(toolbar);
        drawerBuilder.withMenuOpened(false);
        drawerBuilder.withContentClickableWhenMenuOpened(false);
        drawerBuilder.withSavedState(savedInstanceState);
        drawerBuilder.withMenuLayout(R.layout.menu_left_drawer);
        // inject wraps the content in the drawer and inflates the menu layout, which the option
        // list lookup below depends on.
        drawer = drawerBuilder.inject();

        icons = loadIcons();
        titles = loadTitles();

        OptionItem firstItem = createMenuItem(0);
        firstItem.setSelected(true);
        // Five fixed entries in drawer order, which are the positions 0 to 4 seen by
        // onOptionSelected.
        List<OptionItem> items = Arrays.asList(
                firstItem,
                createMenuItem(1),
                createMenuItem(2),
                createMenuItem(3),
                createMenuItem(4)
        );

        OptionAdapter adapter = new OptionAdapter(items);
        adapter.setListener(this);

        // The list lives in the injected menu layout, so this lookup must come after inject.
        RecyclerView optionList = findViewById(R.id.list);
        optionList.setNestedScrollingEnabled(false);
        optionList.setLayoutManager(new LinearLayoutManager(this));
        optionList.setAdapter(adapter);

        // Selection is made through the adapter only after it is attached to the list.
        adapter.selectOption(0);

        LinearLayout optionCraterOrder = findViewById(R.id.create_order_le);
        // Each home tile gets its own listener object built with this activity, so the listener
        // can call back into it.
        optionCraterOrder.setOnClickListener(new MainMenuClickListener(this));

        LinearLayout optionOpenInvoicesList = findViewById(R.id.invoices_list_le);
        optionOpenInvoicesList.setOnClickListener(new OpenInvoicesClickListener(this));

        LinearLayout optionSchemeTopInfo = findViewById(R.id.schemes_le);
        optionSchemeTopInfo.setOnClickListener(new SchemesClickListener(this));

        LinearLayout optionBrochureAcess = findViewById(R.id.brochures_le);
        optionBrochureAcess.setOnClickListener(new BrochuresClickListener(this));

        LinearLayout optionMarketingAccess = findViewById(R.id.marketing_list_le);
        optionMarketingAccess.setOnClickListener(new BrochuresClickListener2(this));

        LinearLayout optionOpenLedgerList = findViewById(R.id.ledger_list_le);
        optionOpenLedgerList.setOnClickListener(new OpenLedgerOnlineClickListener(this));

        LinearLayout optionOpenOrdersList = findViewById(R.id.order_list_le);
        optionOpenOrdersList.setOnClickListener(new OpenOrderListClickListener(this));

        LinearLayout optionTargetItemsList = findViewById(R.id.targetach_list_le);
        optionTargetItemsList.setOnClickListener(new InternetCheckClickListener(this));

        LinearLayout optionOutstandingList = findViewById(R.id.payments_list_le);
        optionOutstandingList.setOnClickListener(new OutstandingClickListener(this));

        LinearLayout optionCustomersInfo = findViewById(R.id.customers_list_le1);
        optionCustomersInfo.setOnClickListener(new MainActivityClickListener(this));

        // Bottom navigation choices go to a listener that receives this activity.
        bottomNavigation.setOnNavigationItemSelectedListener(new MainNavigationListener(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both objects are assumed non-null here, since onCreate always creates them.
        resourceCleaner.dispose();
        progressDialog.dismiss();
    }

}
