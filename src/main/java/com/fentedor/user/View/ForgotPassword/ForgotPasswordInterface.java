/*
 * Callbacks that ForgotPasswordPresenter makes into the screen it drives.
 */
package com.fentedor.user.View.ForgotPassword;

public interface ForgotPasswordInterface {

    void setInitView();

    void onforgotpasswordSuccess(ForgotPasswordModel activeRequestModel);

}
