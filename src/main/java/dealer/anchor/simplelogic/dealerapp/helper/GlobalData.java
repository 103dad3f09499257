package dealer.anchor.simplelogic.dealerapp.helper;

import java.util.ArrayList;

/**
 * The shared state under the name the order view and target summary use. It is AppState itself:
 * order number, booking date, stage, selections and the target filters come from there.
 */
public class GlobalData extends AppState {

    public static String imeiNumber = "";
    public static ArrayList<String> selectedItemIds = new ArrayList<>();
    public static String targetFromMonth = "";
    public static String targetFromYear = "";
    public static String targetToPeriod = "";
    public static String targetType = "";
}
