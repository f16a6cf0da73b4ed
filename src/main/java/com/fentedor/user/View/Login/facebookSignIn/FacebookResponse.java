/*
 * Callbacks reporting sign-in success or failure, the fetched profile with friends, and sign-out.
 */
package com.fentedor.user.View.Login.facebookSignIn;

import java.util.ArrayList;

public interface FacebookResponse {
    void onFbSignInSuccess();

    void  onFbSignInFail();

    void onFbProfileReceived(FacebookUser facebookUser, ArrayList<FacebookFriendListmodel> frinedList);

    void onFBSignOut();
}
