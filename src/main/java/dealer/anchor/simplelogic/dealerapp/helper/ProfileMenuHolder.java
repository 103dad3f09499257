package dealer.anchor.simplelogic.dealerapp.helper;

import java.util.ArrayList;
import java.util.List;

/**
 * Entries of the profile screen menu, kept for the whole process.
 */
public final class ProfileMenuHolder {

    public static List<String> menuItems = new ArrayList<>();

    private ProfileMenuHolder() {
    }
}
