/*
 * Callbacks through which ProfileActivity, which implements them, receives setup, update results,
 * errors and language changes.
 */
package com.fentedor.user.View.Profile;

public interface ProfileInterface {
    void setInitView();
    void onupdateprofileSuccess(ProfileModel projectListModel);
    void showEmptyView(String message);
    void onError(String message);
    void onLanguageChange(String language);
}
