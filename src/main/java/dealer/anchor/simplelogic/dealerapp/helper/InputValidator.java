package dealer.anchor.simplelogic.dealerapp.helper;

import android.net.Uri;

/**
 * Checks on text typed by the user or read from the server. A value counts as present when it is
 * not null, not blank and not the text "null" (what JSONObject.getString gives for a JSON null).
 */
public class InputValidator {

    public static boolean isValid(String value) {
        return value != null && !value.trim().isEmpty() && !value.trim().equalsIgnoreCase("null");
    }

    public static boolean isNotEmpty(String value) {
        return isValid(value);
    }

    public static boolean isFilled(String value) {
        return isValid(value);
    }

    public static boolean hasValue(String value) {
        return isValid(value);
    }

    public static boolean hasText(String value) {
        return isValid(value);
    }

    public static boolean isNotBlank(String value) {
        return isValid(value);
    }

    public static boolean isPresent(String value) {
        return isValid(value);
    }

    public static boolean isValidEntry(String value) {
        return isValid(value);
    }

    /**
     * True when the value is present and parses as a number, e.g. "12" or "4.5".
     */
    public static boolean isNumber(String value) {
        if (!isValid(value)) {
            return false;
        }
        try {
            Double.parseDouble(value.trim());
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    public static boolean isNumeric(String value) {
        return isNumber(value);
    }

    /**
     * The value itself when present, otherwise "" (for display and for values sent on).
     */
    public static String safeText(String value) {
        return isValid(value) ? value : "";
    }

    public static String toDisplayText(String value) {
        return safeText(value);
    }

    public static String formatValue(String value) {
        return safeText(value);
    }

    public static String normalize(String value) {
        return safeText(value);
    }

    public static String validate(String value) {
        return safeText(value);
    }

    /**
     * The value itself when present, otherwise a single space, which the session and the profile
     * screen treat as "not set".
     */
    public static String sanitize(String value) {
        return isValid(value) ? value : " ";
    }

    /**
     * Encodes characters that are not allowed in a URL (spaces and the like), keeping the URL's
     * own separators.
     */
    public static String encodeUrl(String url) {
        return Uri.encode(url, "@#&=*+-_.,:!?()/~'%");
    }
}
