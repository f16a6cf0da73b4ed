/*
 * Callbacks the sign-up presenter uses to drive its screen.
 */
package com.fentedor.user.View.SignUp;

public interface SignUpInterface {

    void setInitView();

    void onSignupSuccess(String stringValue);

}
