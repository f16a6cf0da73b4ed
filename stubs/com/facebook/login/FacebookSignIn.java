/*
 * Stand-in for Facebook Login (no Facebook app or server here): the profile that signs in is the
 * JSON of the "facebook.profile" setting (a system property: id, first_name, last_name, email,
 * gender, picture); without it, sign-in fails.
 */
package com.facebook.login;

import org.json.JSONException;
import org.json.JSONObject;

public class FacebookSignIn {

    public static JSONObject signIn() throws JSONException {
        String profile = System.getProperty("facebook.profile");
        if (profile == null) {
            throw new JSONException("Facebook sign-in is not available");
        }
        return new JSONObject(profile);
    }
}
