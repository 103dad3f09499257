package dealer.anchor.simplelogic.dealerapp.helper;

import android.support.design.bottomnavigation.LabelVisibilityMode;
import android.support.design.widget.BottomNavigationView;

/**
 * Bottom navigation shown without shift mode: every item keeps its label and items do not move
 * sideways when selected.
 */
public final class BottomNavigationHelper {

    private BottomNavigationHelper() {
    }

    public static void disableShiftMode(BottomNavigationView view) {
        view.setLabelVisibilityMode(LabelVisibilityMode.LABEL_VISIBILITY_LABELED);
        view.setItemHorizontalTranslationEnabled(false);
    }
}
