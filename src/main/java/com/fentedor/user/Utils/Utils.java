/*
 * Static helpers shared by the screens, with no state of their own. The date helpers parse fixed
 * numeric patterns with the US locale so input reads the same on any device, and they return the
 * input unchanged when it cannot be parsed. Image loading goes through the loader MyApplication
 * sets up, and preference cleanup goes through AppPreferences.
 */
package com.fentedor.user.Utils;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Patterns;
import android.widget.EditText;
import android.widget.ImageView;

import com.fentedor.user.JSONFile.MyApplication;
import com.fentedor.user.R;
import com.google.gson.Gson;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Helpers shared by the screens: dialogs, field checks, locale, JSON models, dates, prices and
 * images.
 */
public class Utils {

    public static void showAlertDialog(Context context, String title, String message, String positiveText,
                                       DialogInterface.OnClickListener positiveListener, String negativeText,
                                       DialogInterface.OnClickListener negativeListener) {
        // The dialog cannot be cancelled, so back or an outside tap will not close it; the user
        // must press a button.
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.dialogTheme)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(positiveText, positiveListener);
        // A null negative text leaves a dialog with one button.
        if (negativeText != null) {
            builder.setNegativeButton(negativeText, negativeListener);
        }
        builder.show();
    }

    /**
     * Sets the error on the field and moves focus there, so the message is visible.
     */
    public static void showError(Context context, EditText editText, int messageId) {
        editText.setError(context.getString(messageId));
        editText.requestFocus();
    }

    public static boolean isEmpty(EditText editText) {
        // Trimmed first, so a field holding only spaces counts as empty.
        return TextUtils.isEmpty(editText.getText().toString().trim());
    }

    public static boolean isEmailValid(EditText editText) {
        // Trimmed before matching, so leading or trailing spaces do not fail the check.
        return Patterns.EMAIL_ADDRESS.matcher(editText.getText().toString().trim()).matches();
    }

    public static boolean isPasswordMatched(EditText password, EditText confirmPassword) {
        // Both sides are trimmed, so "abc " matches "abc"; the comparison is case-sensitive.
        return password.getText().toString().trim().equals(confirmPassword.getText().toString().trim());
    }

    public static boolean hasPermissions(Context context, String... permissions) {
        // Stops at the first permission not granted; with no permissions passed the loop is
        // skipped and true is returned.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Switches the app's resources to the given language code ("en" or "pt").
     */
    public static void localization(String languageCode, Activity activity) {
        Locale locale = new Locale(languageCode);
        // setDefault also changes formatting defaults, such as getFormattedDate's output language
        // and formatPrice's decimal separator.
        Locale.setDefault(locale);
        Configuration config = new Configuration(activity.getResources().getConfiguration());
        config.setLocale(locale);
        activity.getResources().updateConfiguration(config, activity.getResources().getDisplayMetrics());
        // The application resources are updated as well, so strings read through the application
        // context follow the same language.
        activity.getApplicationContext().getResources().updateConfiguration(config, activity.getResources().getDisplayMetrics());
    }

    public static <T> T getModelData(String json, Class<T> modelClass) {
        // A new Gson on each call; null json yields null and malformed json throws.
        return new Gson().fromJson(json, modelClass);
    }

    /**
     * Rewrites a date from one pattern into another; text that does not parse comes back as it
     * was.
     */
    public static String getFormattedDate(String date, String fromPattern, String toPattern) {
        try {
            // Input is parsed with the US locale and output formatted in the device locale, so
            // month names follow the device language; a null date is caught and comes back as
            // null.
            return new SimpleDateFormat(toPattern, Locale.getDefault()).format(new SimpleDateFormat(fromPattern, Locale.US).parse(date));
        } catch (ParseException | NullPointerException e) {
            return date;
        }
    }

    /**
     * Reads a local "yyyy-MM-dd HH:mm:ss" time and gives it in UTC, in the given pattern.
     */
    public static String getFormattedDates(String date, String toPattern) {
        try {
            // Parsed in the device's default time zone; on a device at UTC+2, 10:00 local comes
            // out as 08:00.
            Date parsed = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(date);
            SimpleDateFormat utc = new SimpleDateFormat(toPattern, Locale.US);
            utc.setTimeZone(TimeZone.getTimeZone("UTC"));
            return utc.format(parsed);
        } catch (ParseException e) {
            return date;
        }
    }

    /**
     * Reads a UTC time and gives it in the device's time zone, in the given pattern.
     */
    public static String getFormatteUtc(String date, String fromPattern, String toPattern) {
        try {
            SimpleDateFormat utc = new SimpleDateFormat(fromPattern, Locale.US);
            utc.setTimeZone(TimeZone.getTimeZone("UTC"));
            // The reverse of getFormattedDates: on a device at UTC+2, 08:00 UTC comes out as
            // 10:00.
            return new SimpleDateFormat(toPattern, Locale.getDefault()).format(utc.parse(date));
        } catch (ParseException | NullPointerException e) {
            return date;
        }
    }

    public static String getCurrentDateTime() {
        // Device-local time in the pattern getFormattedDates reads, so this output can be passed
        // straight to it.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }

    public static void loadImageFromUrl(Context context, ImageView imageView, String url, int placeholder) {
        // The placeholder argument applies only to a null or empty url; otherwise the shared
        // options' gray user image covers loading and failure.
        if (TextUtils.isEmpty(url)) {
            imageView.setImageResource(placeholder);
        } else {
            MyApplication application = (MyApplication) context.getApplicationContext();
            application.getmImageLoader().displayImage(url.startsWith("/") ? "file://" + url : url, imageView, application.getDisplayImageProfilePic());
        }
    }

    public static String getStringFromResource(Context context, int id) {
        return context.getResources().getString(id);
    }

    /**
     * A price from the server, such as "12.5", shown with the currency, as "R$ 12.50".
     */
    public static String formatPrice(Context context, String price) {
        try {
            // DecimalFormat uses the default locale's separator, so 12.5 shows as 12,50 once
            // localization switches to "pt"; 3 becomes 3.00 on a locale that uses a dot.
            return context.getString(R.string.currency) + " " + new DecimalFormat("0.00").format(Double.parseDouble(price));
        } catch (NumberFormatException | NullPointerException e) {
            // Text that is not a number is appended as it came, and null shows as the currency
            // followed by the word null.
            return context.getString(R.string.currency) + " " + price;
        }
    }

    /**
     * Forgets the ride request kept in preferences, so a new session starts without it.
     */
    public static void clearRequestModelPref(Context context) {
        // Removes only the request key; the session and user data stay in place.
        AppPreferences.getInstance(context).remove(AppPreferences.REQUEST_MODEL);
    }
}
