/*
 * Reads and writes the dealer's login details as strings in one private SharedPreferences file,
 * each under its own key constant. Every setter goes through put, which commits at once, and every
 * getter goes through get. Several public methods are aliases sharing one key, so a value written
 * under one name is seen through all of its aliases.
 */
package dealer.anchor.simplelogic.dealerapp.helper;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The logged-in dealer's details, kept in one SharedPreferences file so they survive restarts.
 * Getters return "" for a value that was never stored. Values stored through
 * InputValidator.sanitize hold a single space when the server sent none.
 */
public class UserSession {

    private static final String PREF_NAME = "DealerAppSession";

    private static final String KEY_USER_ID = "user_id";
    private static final String KEY_IMEI = "imei";
    private static final String KEY_SFTP_USER_NAME = "sftp_user_name";
    private static final String KEY_SFTP_PASSWORD = "sftp_password";
    // The number the dealer logged in with.
    private static final String KEY_LOGIN_ID = "login_email";
    private static final String KEY_NAME = "name";
    // The customer e-mail from the login reply, sent as "email" on every server call.
    private static final String KEY_EMAIL = "email";
    private static final String KEY_ADDRESS = "address";
    private static final String KEY_SHOP_NAME = "shop_name";
    private static final String KEY_CODE = "code";
    private static final String KEY_DOB = "dob";
    private static final String KEY_ANNIVERSARY = "anniversary_date";
    private static final String KEY_TOKEN = "device_fcm_key";
    private static final String KEY_USER_TYPE = "user_type";
    private static final String KEY_VIEW_TYPE = "view_type";
    private static final String KEY_CATEGORY = "category";
    private static final String KEY_SUB_CATEGORY = "sub_category";
    private static final String KEY_BUSINESS_CATEGORY = "business_category";
    private static final String KEY_BUSINESS_UNIT = "business_unit";
    private static final String KEY_DOCUMENT_TYPE = "document_type";

    /**
     * One editor is kept for the object's whole life and reused by every put. Because each put
     * commits straight away, each commit carries only the key just written.
     */
    private SharedPreferences preferences;
    private SharedPreferences.Editor editor;

    public UserSession(Context context) {
        preferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        editor = preferences.edit();
    }

    private void put(String key, String value) {
        // commit writes to disk synchronously on the calling thread and returns whether it
        // succeeded. That result is not passed back to callers.
        editor.putString(key, value);
        editor.commit();
    }

    private String get(String key) {
        // Setting a key to null removes it, and a later get then returns the empty string. Callers
        // therefore cannot tell an empty stored value from a missing one.
        return preferences.getString(key, "");
    }

    public void setUserId(String userId) {
        put(KEY_USER_ID, userId);
    }

    public String getUserId() {
        return get(KEY_USER_ID);
    }

    public void setImei(String imei) {
        put(KEY_IMEI, imei);
    }

    public String getImei() {
        return get(KEY_IMEI);
    }

    public void setSftpUserName(String sftpUserName) {
        put(KEY_SFTP_USER_NAME, sftpUserName);
    }

    public String getSftpUserName() {
        return get(KEY_SFTP_USER_NAME);
    }

    public void setSftpPassword(String sftpPassword) {
        put(KEY_SFTP_PASSWORD, sftpPassword);
    }

    /**
     * Stores under KEY_LOGIN_ID, which getMobile and getPhone read back; no method named for
     * e-mail reads it. The customer e-mail lives under KEY_EMAIL.
     */
    public void setLoginEmail(String loginId) {
        put(KEY_LOGIN_ID, loginId);
    }

    public String getMobile() {
        return get(KEY_LOGIN_ID);
    }

    public String getPhone() {
        return get(KEY_LOGIN_ID);
    }

    public void setName(String name) {
        put(KEY_NAME, name);
    }

    /**
     * getName, getUserName and getDisplayName all read the one key written by setName.
     */
    public String getName() {
        return get(KEY_NAME);
    }

    public String getUserName() {
        return get(KEY_NAME);
    }

    public String getDisplayName() {
        return get(KEY_NAME);
    }

    public void setEmail(String email) {
        put(KEY_EMAIL, email);
    }

    public String getEmail() {
        return get(KEY_EMAIL);
    }

    public void setAddress(String address) {
        put(KEY_ADDRESS, address);
    }

    public String getAddress() {
        return get(KEY_ADDRESS);
    }

    public void setShopName(String shopName) {
        put(KEY_SHOP_NAME, shopName);
    }

    // The dealer code, also the prefix of new order numbers.
    public void setCode(String code) {
        put(KEY_CODE, code);
    }

    /**
     * getUserCode and getOrderPrefix read the same stored code.
     */
    public String getUserCode() {
        return get(KEY_CODE);
    }

    public String getOrderPrefix() {
        return get(KEY_CODE);
    }

    /**
     * setDob and setBirthdate write the same key, so whichever is called last wins; getBirthdate
     * reads it.
     */
    public void setDob(String dob) {
        put(KEY_DOB, dob);
    }

    public void setBirthdate(String birthdate) {
        put(KEY_DOB, birthdate);
    }

    public String getBirthdate() {
        return get(KEY_DOB);
    }

    /**
     * setAnniversaryDate and setAnniversary share one key in the same way.
     */
    public void setAnniversaryDate(String anniversaryDate) {
        put(KEY_ANNIVERSARY, anniversaryDate);
    }

    public void setAnniversary(String anniversary) {
        put(KEY_ANNIVERSARY, anniversary);
    }

    public String getAnniversary() {
        return get(KEY_ANNIVERSARY);
    }

    // The Firebase messaging token, sent at login as device_fcm_key.
    public void setToken(String token) {
        put(KEY_TOKEN, token);
    }

    public String getDeviceFcmKey() {
        return get(KEY_TOKEN);
    }

    /**
     * No method here writes the user type or view type, so these read "" whenever the file lacks
     * the keys.
     */
    public String getUserType() {
        return get(KEY_USER_TYPE);
    }

    public String getViewType() {
        return get(KEY_VIEW_TYPE);
    }

    public void setCategory(String category) {
        put(KEY_CATEGORY, category);
    }

    public void setSubCategory(String subCategory) {
        put(KEY_SUB_CATEGORY, subCategory);
    }

    public void saveBusinessCategory(String businessCategory) {
        put(KEY_BUSINESS_CATEGORY, businessCategory);
    }

    public void saveBusinessUnit(String businessUnit) {
        put(KEY_BUSINESS_UNIT, businessUnit);
    }

    public void saveDocumentType(String documentType) {
        put(KEY_DOCUMENT_TYPE, documentType);
    }
}
