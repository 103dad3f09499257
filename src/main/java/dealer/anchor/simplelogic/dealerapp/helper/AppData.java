package dealer.anchor.simplelogic.dealerapp.helper;

import java.util.HashMap;

/**
 * The shared state under the name the checkout screens use. It is AppState itself: order number,
 * status, location, payment terms and the keyboard helper come from there.
 */
public class AppData extends AppState {

    // Order categories by display name, as filled by the order preview.
    public static HashMap<String, String> categoryMap = orderCategoryMap;
}
