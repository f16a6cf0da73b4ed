/*
 * Shows a short toast; ResponseHandler uses it to report failed calls.
 */
package com.fentedor.user.Utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Short messages to the user.
 */
public class ToastFunction {

    public static void customToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
