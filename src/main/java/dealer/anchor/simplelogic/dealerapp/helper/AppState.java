/*
 * Holds the app's cross-screen values as public static fields that screens read and write
 * directly, with no accessors and no reset method. AppData and GlobalData extend this class, so a
 * name such as AppData.orderNumber or GlobalData.orderNumber reaches the one field declared here.
 * Several maps and lists are also published under extra field names that point at the same object.
 * Each static keyboard method at the end ends up in hideKeyboard, which uses only the activity
 * passed in.
 */
package dealer.anchor.simplelogic.dealerapp.helper;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.HashMap;

import dealer.anchor.simplelogic.dealerapp.model.AppSettings;

/**
 * App-wide state shared between screens: filters, the order being edited, selections and the
 * per-row values the lists keep while the user types. Everything is static and lives as long as the
 * process.
 */
public class AppState {

    /**
     * Every String field here starts as "" and every boolean as false, so a screen that reads a
     * value no other screen has set yet gets an empty value, not null. Each collection starts
     * empty and is created once, when the class loads.
     */
    public static String activeFilter = "";
    public static String addressOverride = "";
    public static String amountType = "";
    public static String amountUnit = "";
    /**
     * This is the map also reachable as prices, so an entry written under either name is read
     * under the other.
     */
    public static HashMap<String, String> amounts = new HashMap<>();
    public static String brand = "";
    public static String brandCode = "";
    public static String brandFilter = "";
    public static String businessCategory = "";
    public static String businessUnit = "";
    /**
     * The JSONArray fields start as empty arrays rather than null, so length() is 0 until a screen
     * assigns or fills one.
     */
    public static JSONArray businessUnits = new JSONArray();
    public static ArrayList<String> cachedCodes = new ArrayList<>();
    public static ArrayList<String> cachedNames = new ArrayList<>();
    public static ArrayList<String> cachedValues = new ArrayList<>();
    public static ArrayList<String> cartAmounts = new ArrayList<>();
    public static ArrayList<String> cartItems = new ArrayList<>();
    public static ArrayList<String> cartPrices = new ArrayList<>();
    public static ArrayList<String> cartQuantities = new ArrayList<>();
    public static ArrayList<String> catalogueImages = new ArrayList<>();
    public static ArrayList<String> catalogueProductDetails = new ArrayList<>();
    public static ArrayList<String> catalogueProducts = new ArrayList<>();
    public static String category = "";
    public static String categoryFilter = "";
    /**
     * Same map as tradeSalesValues. Each value joins sales and stock with %, so a row with sales
     * 10 and stock 4 holds "10%4", while salesValues and stockValues keep the two numbers apart.
     */
    public static HashMap<String, String> combinedValues = new HashMap<>();
    public static String currentAddress = "";
    public static String currentLatitude = "";
    public static String currentLongitude = "";
    public static String currentModule = "";
    public static String currentOrderData = "";
    public static String currentOrderState = "";
    public static String customerAddress = "";
    public static String customerCode = "";
    public static String customerId = "";
    public static String customerName = "";
    public static String dateFrom = "";
    public static String dateRange = "";
    public static String dateTo = "";
    public static String description = "";
    public static String detailAmount = "";
    public static String detailCode = "";
    public static String detailDate = "";
    public static String detailName = "";
    public static String detailNote = "";
    public static String detailQuantity = "";
    public static String detailRemark = "";
    public static String detailStatus = "";
    public static String detailType = "";
    public static String detailValue = "";
    public static String divisionCode = "";
    public static String documentSubType = "";
    public static String documentType = "";
    public static JSONArray documentTypes = new JSONArray();
    public static String draftCode = "";
    public static String draftDate = "";
    public static String draftName = "";
    public static String draftNote = "";
    public static String draftType = "";
    public static String draftValue = "";
    public static ArrayList<String> draftValues = new ArrayList<>();
    public static boolean editMode = false;
    public static String email = "";
    public static String endDate = "";
    public static ArrayList<String> enteredAmounts = new ArrayList<>();
    public static String favoriteFlag = "";
    /**
     * Keyed by the row's position in the list on screen. Also published as favoriteMap,
     * favouriteFlags, favorites and starStates.
     */
    public static HashMap<Integer, String> favoriteFlags = new HashMap<>();
    public static String favouriteOrderId = "";
    public static String fetchType = "";
    public static boolean filterApplied = false;
    public static String filterBrand = "";
    public static String filterCode = "";
    public static String filterDivision = "";
    public static String filterFrom = "";
    public static String filterFromDate = "";
    public static String filterName = "";
    public static String filterStage = "";
    public static String filterStatus = "";
    public static String filterTo = "";
    public static String filterToDate = "";
    public static String filterType = "";
    public static String filterValue = "";
    public static boolean firstLoad = false;
    public static String firstSchemeFilter = "";
    public static boolean firstToggled = false;
    public static String groupBy = "";
    public static boolean hasFilters = false;
    public static String itemMq = "";
    public static String itemMrp = "";
    public static String itemNumber = "";
    public static String itemPrice = "";
    public static String itemProductName = "";
    public static String itemRemarks = "";
    public static String itemRp = "";
    public static String itemSq = "";
    public static String itemTotalQty = "";
    public static String lastStarState = "";
    public static String latitude = "";
    public static String locationPermission = "";
    public static String longitude = "";
    // Amount text of the order row picked in a list.
    public static String orderAmount = "";
    public static String orderCategory = "";
    public static String orderCategoryId = "";
    /**
     * AppData.categoryMap is set from this field when AppData is initialized. That happens after
     * AppState's own static setup, so both names hold the one map.
     */
    public static HashMap<String, String> orderCategoryMap = new HashMap<>();
    public static String orderCategoryName = "";
    public static String orderDate = "";
    public static String orderId = "";
    public static ArrayList<String> orderItemNames = new ArrayList<>();
    public static ArrayList<String> orderItemPrices = new ArrayList<>();
    /**
     * Same map as totals and productValues. For a line with quantity 2 and price 150, the text
     * begins "2pq150pprice", followed by the title, then "pmrp", the MRP, "prp" and the rate.
     */
    public static HashMap<String, String> orderLines = new HashMap<>();
    public static String orderNumber = "";
    public static ArrayList<String> orderPrices = new ArrayList<>();
    public static String orderProduct = "";
    public static String orderProductId = "";
    public static ArrayList<String> orderProductIds = new ArrayList<>();
    public static String orderProductName = "";
    public static ArrayList<String> orderProductPrices = new ArrayList<>();
    public static ArrayList<String> orderProducts = new ArrayList<>();
    public static ArrayList<String> orderQuantities = new ArrayList<>();
    public static String orderRemarks = "";
    /**
     * Keyed by row position like favoriteFlags, but a separate map; also published as selectionMap
     * and orderStages.
     */
    public static HashMap<Integer, String> orderSelections = new HashMap<>();
    public static String orderStage = "";
    public static String orderStatus = "";
    public static String orderSubCategory = "";
    public static String orderSubCategoryId = "";
    public static String orderSubCategoryName = "";
    public static String orderTime = "";
    public static String orderVariant = "";
    public static String outstandingParam = "";
    /**
     * Unlike the maps that are shared under several names, this one has only this name.
     */
    public static HashMap<String, String> paymentTermMap = new HashMap<>();
    public static HashMap<String, String> pendingEntries = new HashMap<>();
    public static String pendingOrderId = "";
    public static String pendingOrderName = "";
    public static String primaryCategory = "";
    public static HashMap<String, String> productRemarks = new HashMap<>();
    /**
     * Shared with variantItems. selectedProducts and selectedVariants are distinct lists that
     * start empty on their own.
     */
    public static ArrayList<AppSettings> products = new ArrayList<>();
    public static JSONArray productsArray = new JSONArray();
    public static HashMap<String, String> quantities = new HashMap<>();
    public static boolean refreshNeeded = false;
    public static HashMap<String, String> remarks = new HashMap<>();
    public static String reportType = "";
    public static String requestValue = "";
    /**
     * Same object as salesSelected. stockValues is a different map, so a row's sales entry and
     * stock entry sit under the same key in two maps.
     */
    public static HashMap<String, String> salesValues = new HashMap<>();
    public static String savedFirstFilter = "";
    public static String savedFourthFilter = "";
    public static String savedOrderId = "";
    public static String savedOrderNumber = "";
    public static String savedSecondFilter = "";
    public static String savedThirdFilter = "";
    public static String schemeFilterOff = "";
    public static String schemeFilterOn = "";
    public static ArrayList<String> searchResults = new ArrayList<>();
    public static String searchText = "";
    public static String secondSchemeFilter = "";
    public static boolean secondToggled = false;
    public static ArrayList<String> secondarySalesList = new ArrayList<>();
    public static String selectedBrand = "";
    public static String selectedBrandCode = "";
    public static String selectedBuName = "";
    public static String selectedBusinessCategory = "";
    public static String selectedBusinessCategoryCode = "";
    public static String selectedBusinessCategoryId = "";
    public static String selectedBusinessUnit = "";
    public static String selectedCategory = "";
    public static String selectedCategoryId = "";
    public static String selectedCode = "";
    public static ArrayList<String> selectedCodes = new ArrayList<>();
    public static String selectedDistributorId = "";
    public static String selectedDivision = "";
    public static String selectedDocumentSubType = "";
    public static String selectedDocumentType = "";
    public static String selectedFromDate = "";
    public static String selectedHalfYear = "";
    public static HashMap<String, String> selectedItems = new HashMap<>();
    public static String selectedMonth = "";
    public static String selectedName = "";
    public static ArrayList<String> selectedNames = new ArrayList<>();
    public static String selectedNote = "";
    public static String selectedPeriod = "";
    public static String selectedPrimaryCategory = "";
    public static String selectedProductCategory = "";
    public static String selectedProductGroup = "";
    public static String selectedProductGroupCode = "";
    public static ArrayList<String> selectedProductIds = new ArrayList<>();
    public static ArrayList<AppSettings> selectedProducts = new ArrayList<>();
    public static String selectedQuarter = "";
    public static String selectedRegion = "";
    public static String selectedSchemeId = "";
    public static String selectedSubCategory = "";
    public static String selectedSubCategoryId = "";
    public static String selectedToDate = "";
    public static String selectedToMonth = "";
    public static String selectedType = "";
    public static String selectedValue = "";
    public static ArrayList<String> selectedVariantIds = new ArrayList<>();
    public static ArrayList<AppSettings> selectedVariants = new ArrayList<>();
    public static String selectedYear = "";
    public static String serviceUrl = "";
    public static String stageCode = "";
    public static String status = "";
    public static String statusCode = "";
    /**
     * Same object as stockSelected; clearing it through either name empties both.
     */
    public static HashMap<String, String> stockValues = new HashMap<>();
    public static String subCategory = "";
    public static String subCategoryFilter = "";
    public static String targetBy = "";
    public static String targetCategory = "";
    public static boolean targetGraphSelected = false;
    public static boolean targetGridSelected = false;
    public static boolean targetListOpen = false;
    public static boolean targetListSelected = false;
    public static String targetMonth = "";
    public static String targetProductCategory = "";
    public static String targetQuarter = "";
    public static String targetQuarterPeriod = "";
    public static boolean targetSummarySelected = false;
    public static String targetToMonth = "";
    public static String targetUnit = "";
    public static String targetYear = "";
    public static HashMap<String, String> typedQuantities = new HashMap<>();
    public static String unitFilter = "";
    public static String userEmail = "";
    public static String viewMode = "";
    public static String webTitle = "";
    public static String webUrl = "";
    public static String youtubeId = "";

    // The screens reach the maps and lists below under several names. Each name refers to the
    // same object, so what one screen fills is what the other reads.
    // Favourite flag ("yes"/"no") per row of the order list on screen.
    public static HashMap<Integer, String> favoriteMap = favoriteFlags;
    /**
     * These fields take favoriteFlags' reference when the class loads, because they are
     * initialized after it. Putting or clearing entries through any name shows under all of them,
     * but assigning a new map to one name would leave the others on the old map.
     */
    public static HashMap<Integer, String> favouriteFlags = favoriteFlags;
    public static HashMap<Integer, String> favorites = favoriteFlags;
    public static HashMap<Integer, String> starStates = favoriteFlags;
    // Selection entry per row of the order list on screen.
    public static HashMap<Integer, String> selectionMap = orderSelections;
    /**
     * orderStages and selectionMap name orderSelections itself, not a copy, so all three change
     * together.
     */
    public static HashMap<Integer, String> orderStages = orderSelections;
    // Cart line per catalogue id: <qty>pq<price>pprice<title>pmrp<mrp>prp<rate>.
    public static HashMap<String, String> totals = orderLines;
    /**
     * totals and productValues share orderLines. Calling clear() keeps the sharing, whereas
     * assigning a new map to any of the three names would split them.
     */
    public static HashMap<String, String> productValues = orderLines;
    // Price text per position + catalogue id.
    public static HashMap<String, String> prices = amounts;
    // "sales%stock" per position&category of the secondary sales form.
    public static HashMap<String, String> tradeSalesValues = combinedValues;
    // Sales and stock values per position + category of the secondary sales form.
    public static HashMap<String, String> salesSelected = salesValues;
    /**
     * stockSelected is stockValues, while salesSelected is salesValues, so the two *Selected names
     * do not point at one map.
     */
    public static HashMap<String, String> stockSelected = stockValues;
    // Variants found by the product search.
    public static ArrayList<AppSettings> variantItems = products;

    /**
     * Hides the soft keyboard if a view of the activity holds the input focus.
     */
    public static void hideKeyboard(Activity activity) {
        // getSystemService returns an Object, hence the cast to InputMethodManager.
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Only a focused view supplies a window token. With nothing focused there is no token to
        // pass, and the method does nothing.
        View view = activity.getCurrentFocus();
        if (view != null) {
            // Flag 0 hides the keyboard whether it was opened implicitly or by the user.
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    // The screens call the same keyboard hiding under the names below, before opening a picker
    // or acting on a selection.
    public static void hideSoftKeyboard(Activity activity) {
        // Same effect as hideKeyboard, under the name some screens call.
        hideKeyboard(activity);
    }

    public static void setCurrentActivity(Activity activity) {
        // No activity reference is kept; the activity is used only to find its focused view.
        hideKeyboard(activity);
    }

    public static void register(Activity activity) {
        // Nothing is registered; the call only hides the keyboard for this activity.
        hideKeyboard(activity);
    }

    public static void storeReference(Activity activity) {
        // Nothing is stored. A repeated call just asks to hide the keyboard again, which has no
        // further effect when it is already hidden.
        hideKeyboard(activity);
    }

    public static void handleBrochureClick(Activity activity) {
        // Hides the keyboard and nothing else; no state of the activity is read or changed here.
        hideKeyboard(activity);
    }
}
