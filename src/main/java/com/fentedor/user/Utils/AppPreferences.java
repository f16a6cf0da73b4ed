/*
 * Keeps one SharedPreferences wrapper per application context. Every value is a string under a
 * fixed key, and getters default to the empty string. Setters write with apply, so a getter sees
 * the new value at once while the disk write finishes in the background. The plain and update
 * setters for address, name, number and avatar overwrite each other, and clearAll wipes every key
 * in the file.
 */
package com.fentedor.user.Utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The signed-in user, the session and the app's settings, kept in one SharedPreferences file.
 * Name, number, address and picture are one value each, read and written under both their plain
 * and their "update" names.
 */
public class AppPreferences {

    /**
     * Key that Utils.clearRequestModelPref removes to forget a saved ride request; no setter in
     * this class writes it.
     */
    public static final String REQUEST_MODEL = "requestModel";
    /**
     * Replaced in getInstance whenever a caller's application context differs from the one held.
     */
    private static AppPreferences instance;
    private final Context context;
    private final SharedPreferences preferences;

    private AppPreferences(Context context) {
        // Holding the application context keeps an activity passed in from being retained by the
        // singleton.
        this.context = context.getApplicationContext();
        // The file name is fixed; changing it would leave every stored value behind in the old
        // file.
        preferences = this.context.getSharedPreferences("fentedor_user", Context.MODE_PRIVATE);
    }

    /**
     * Synchronized so concurrent first calls produce one instance.
     */
    public static synchronized AppPreferences getInstance(Context context) {
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new AppPreferences(context);
        }
        return instance;
    }

    /**
     * Removes a single key; a later get returns the empty-string default.
     */
    public void remove(String key) {
        preferences.edit().remove(key).apply();
    }

    /**
     * Clears every key in the file, including the session, the user id and the language.
     */
    public void clearAll(Context context) {
        preferences.edit().clear().apply();
    }

    /**
     * Writes appDevicetoken, a separate key from the deviceToken pair below; the two are never
     * synced by this class.
     */
    public void setAppDevicetoken(String value) {
        preferences.edit().putString("appDevicetoken", value).apply();
    }

    public void setAppDevicetype(String value) {
        preferences.edit().putString("appDevicetype", value).apply();
    }

    public void setAppLatitude(String value) {
        preferences.edit().putString("appLatitude", value).apply();
    }

    public void setAppLongitude(String value) {
        preferences.edit().putString("appLongitude", value).apply();
    }

    /**
     * Empty string when no session has been stored or after clearAll.
     */
    public String getAppSession() {
        return preferences.getString("appSession", "");
    }

    public void setAppSession(String value) {
        preferences.edit().putString("appSession", value).apply();
    }

    /**
     * Reads deviceToken, not the appDevicetoken key written by setAppDevicetoken.
     */
    public String getDeviceToken() {
        return preferences.getString("deviceToken", "");
    }

    public void setDeviceToken(String value) {
        preferences.edit().putString("deviceToken", value).apply();
    }

    public String getfbIdentifier() {
        return preferences.getString("fbIdentifier", "");
    }

    public void setfbIdentifier(String value) {
        preferences.edit().putString("fbIdentifier", value).apply();
    }

    public String getgoogleIdentifier() {
        return preferences.getString("googleIdentifier", "");
    }

    public void setgoogleIdentifier(String value) {
        preferences.edit().putString("googleIdentifier", value).apply();
    }

    /**
     * Empty until a language is stored; the value is returned exactly as it was saved.
     */
    public String getLanguage() {
        return preferences.getString("language", "");
    }

    public void setLanguage(String value) {
        preferences.edit().putString("language", value).apply();
    }

    public String getNotificationList() {
        return preferences.getString("notificationList", "");
    }

    public void setNotificationList(String value) {
        preferences.edit().putString("notificationList", value).apply();
    }

    /**
     * Stored as text, and the default is the empty string, not zero.
     */
    public String getNotificationcounter() {
        return preferences.getString("notificationcounter", "");
    }

    public void setNotificationcounter(String value) {
        preferences.edit().putString("notificationcounter", value).apply();
    }

    public String getStripeId() {
        return preferences.getString("stripeId", "");
    }

    public void setStripeId(String value) {
        preferences.edit().putString("stripeId", value).apply();
    }

    /**
     * Writes the same user_address key as setupdateuseraddress, so whichever runs last wins.
     */
    public void setUserAddress(String value) {
        preferences.edit().putString("user_address", value).apply();
    }

    public String getupdateuseraddress() {
        return preferences.getString("user_address", "");
    }

    public void setupdateuseraddress(String value) {
        preferences.edit().putString("user_address", value).apply();
    }

    /**
     * The user_avatar key is shared with getupdateuserimage and setupdateuserimage.
     */
    public String getUserAvatar() {
        return preferences.getString("user_avatar", "");
    }

    public void setUserAvatar(String value) {
        preferences.edit().putString("user_avatar", value).apply();
    }

    public String getupdateuserimage() {
        return preferences.getString("user_avatar", "");
    }

    public void setupdateuserimage(String value) {
        preferences.edit().putString("user_avatar", value).apply();
    }

    /**
     * Writes the user_fullname key that getupdateuserfullname reads.
     */
    public void setUserFullname(String value) {
        preferences.edit().putString("user_fullname", value).apply();
    }

    public String getupdateuserfullname() {
        return preferences.getString("user_fullname", "");
    }

    public void setupdateuserfullname(String value) {
        preferences.edit().putString("user_fullname", value).apply();
    }

    /**
     * Writes the user_number key that getupdateusernumber reads.
     */
    public void setUserNumber(String value) {
        preferences.edit().putString("user_number", value).apply();
    }

    public String getupdateusernumber() {
        return preferences.getString("user_number", "");
    }

    public void setupdateusernumber(String value) {
        preferences.edit().putString("user_number", value).apply();
    }

    public String getUserEmail() {
        return preferences.getString("userEmail", "");
    }

    public void setUserEmail(String value) {
        preferences.edit().putString("userEmail", value).apply();
    }

    /**
     * Empty string when no user id has been stored.
     */
    public String getUserID() {
        return preferences.getString("userID", "");
    }

    public void setUserID(String value) {
        preferences.edit().putString("userID", value).apply();
    }

    /**
     * Stores the value under userPassword as given.
     */
    public void setUserPassword(String value) {
        preferences.edit().putString("userPassword", value).apply();
    }

    public String getUserSocialLoginType() {
        return preferences.getString("userSocialLoginType", "");
    }

    public void setUserSocialLoginType(String value) {
        preferences.edit().putString("userSocialLoginType", value).apply();
    }
}
