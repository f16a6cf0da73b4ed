/*
 * Static helpers shared by screens: runtime checks for storage and camera permissions that ask the
 * user when the permission is missing, typed reads and a full wipe of the default
 * SharedPreferences, a date re-formatter, and a login test built on the string reader. The
 * permission checks only start a request. The answer reaches the calling Activity's
 * onRequestPermissionsResult under the request code constant beside each check, so a false return
 * means "not yet" and the caller continues from that callback.
 */
package com.fentedor.user.Utils;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.preference.PreferenceManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;

import com.fentedor.user.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class Utility {

    /**
     * Request code for the storage request, which lets onRequestPermissionsResult tell this result
     * apart from others.
     */
    public static final int MY_PERMISSIONS_REQUEST_READ_WRITE_EXTERNAL_STORAGE = 123;


    /**
     * Returns true when WRITE_EXTERNAL_STORAGE is usable now and false when a request was started
     * instead. The context must be an Activity, since it is cast for the rationale and request
     * calls. Below API 23 permissions are granted at install time, so true comes back at once.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public static boolean checkPermission(final Context context)
    {
        int currentAPIVersion = Build.VERSION.SDK_INT;
        if(currentAPIVersion>=android.os.Build.VERSION_CODES.M)
        {
            if (ContextCompat.checkSelfPermission(context, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
            {
                // When the user has denied before, a dialog explains first, and the request goes
                // out only if they tap yes; cancelling the dialog leaves the permission
                // unrequested.
                if (ActivityCompat.shouldShowRequestPermissionRationale((Activity)context,Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    AlertDialog.Builder alertBuilder = new AlertDialog.Builder(context,R.style.dialogTheme);
                    alertBuilder.setCancelable(true);
                    alertBuilder.setTitle("Permission necessary");
                    alertBuilder.setMessage("External storage permission is necessary");
                    alertBuilder.setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                        @Override
                        @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
                        public void onClick(DialogInterface dialog, int which) {
                            ActivityCompat.requestPermissions((Activity) context, new String[] {android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, MY_PERMISSIONS_REQUEST_READ_WRITE_EXTERNAL_STORAGE);
                        }
                    });
                    AlertDialog alert = alertBuilder.create();
                    alert.show();

                } else {
                    ActivityCompat.requestPermissions((Activity)context, new String[] {android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, MY_PERMISSIONS_REQUEST_READ_WRITE_EXTERNAL_STORAGE);
                }
                return false;
            } else {
                return true;
            }
        } else {
            return true;
        }
    }

    /**
     * Reads the app's default preferences file and returns the default when the key is absent; a
     * key stored under another type makes getString throw ClassCastException.
     */
    public static String getPref(Context context, String key, String default_value){
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);
        return settings.getString(key,default_value);
    }

    public static int getPref(Context context, String key, int default_value){
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);
        return settings.getInt(key, default_value);
    }

    /**
     * The Boolean default is unboxed for getBoolean, so a null default throws
     * NullPointerException.
     */
    public static Boolean getPref(Context context, String key, Boolean default_value){
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);
        return settings.getBoolean(key,default_value);
    }

    public static void clearPref(Context context){
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = settings.edit();
        // apply empties the in-memory store at once and writes to disk in the background, so a
        // read right after already sees no keys.
        editor.clear().apply();
    }

    public final static int MY_PERMISSIONS_CAMERA = 12345;

    /**
     * Same flow as checkPermission but for CAMERA under MY_PERMISSIONS_CAMERA: true when granted
     * or below API 23, false after a request or the rationale dialog; the context must be an
     * Activity.
     */
    public static boolean checkCameraPermission(final Context context){
        int currentAPIVersion = Build.VERSION.SDK_INT;
        if(currentAPIVersion>=android.os.Build.VERSION_CODES.M)
        {
            if (ContextCompat.checkSelfPermission(context, android.Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED)
            {
                if (ActivityCompat.shouldShowRequestPermissionRationale((Activity)context,Manifest.permission.CAMERA)) {
                    AlertDialog.Builder alertBuilder = new AlertDialog.Builder(context,R.style.dialogTheme);
                    alertBuilder.setCancelable(true);
                    alertBuilder.setTitle("Permission necessary");
                    alertBuilder.setMessage("Camera permission is necessary");
                    alertBuilder.setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                        @Override
                        @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
                        public void onClick(DialogInterface dialog, int which) {
                            ActivityCompat.requestPermissions((Activity) context, new String[] {Manifest.permission.CAMERA}, MY_PERMISSIONS_CAMERA);
                        }
                    });
                    AlertDialog alert = alertBuilder.create();
                    alert.show();

                } else {
                    ActivityCompat.requestPermissions((Activity)context, new String[] {Manifest.permission.CAMERA}, MY_PERMISSIONS_CAMERA);
                }
                return false;
            } else {
                return true;
            }
        } else {
            return true;
        }
    }

    /**
     * Parses with defaultPattern and prints with newPattern, both in the default locale; for
     * example, yyyy-MM-dd to dd/MM/yyyy reorders the same fields. Throws ParseException when the
     * start of dateStr does not match defaultPattern.
     */
    public static String getFormattedDate(String dateStr, String defaultPattern, String newPattern) throws ParseException {
        Date date = new SimpleDateFormat(defaultPattern).parse(dateStr);
        return new SimpleDateFormat(newPattern).format(date);
    }
    /**
     * The user counts as logged in when the "logindata" string is non-empty; a missing key yields
     * the empty default and so false.
     */
    public static boolean isUserLogin(Context context) {
       if (getPref(context, "logindata", "").equals(""))
           return false;
       else
           return true;
    }

}
