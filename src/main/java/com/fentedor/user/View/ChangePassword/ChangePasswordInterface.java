/*
 * Callbacks that ChangePasswordPresenter makes into its screen: one to set up the UI, one after a
 * successful change.
 */
package com.fentedor.user.View.ChangePassword;

public interface ChangePasswordInterface {
    void setInitView();

    void onChangePasswordSuccess();
}
