/*
 * Stand-in for Google Sign-In (no Google account service here): the profile that signs in is the
 * JSON of the "google.profile" setting (a system property: id, first_name, last_name, email,
 * picture); without it, sign-in fails.
 */
package com.google.android.gms.auth.api.signin;

import org.json.JSONException;
import org.json.JSONObject;

public class GoogleSignIn {

    public static JSONObject signIn() throws JSONException {
        String profile = System.getProperty("google.profile");
        if (profile == null) {
            throw new JSONException("Google sign-in is not available");
        }
        return new JSONObject(profile);
    }
}
