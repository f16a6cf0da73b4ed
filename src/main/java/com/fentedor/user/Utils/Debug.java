/*
 * Sends messages to the platform log at error level.
 */
package com.fentedor.user.Utils;

import android.util.Log;

/**
 * Debug logging.
 */
public class Debug {

    public static void e(String tag, String message) {
        Log.e(tag, message);
    }
}
