/*
 * Sends the password change request to the server and turns the reply into UI feedback. It shows a
 * loading dialog and reads the user ID and session from AppPreferences. The request is queued
 * through Retrofit with a ResponseHandler subclass. A status of "1" shows the server's message and
 * tells the view to close; any other status shows the message in an alert.
 */
package com.fentedor.user.View.ChangePassword;

import android.content.Context;
import android.content.DialogInterface;

import com.fentedor.user.JSONFile.LoadingDialog;
import com.fentedor.user.JSONFile.NetworkUtility;
import com.fentedor.user.JSONFile.ResponseHandler;
import com.fentedor.user.Utils.ToastFunction;
import com.fentedor.user.R;
import com.fentedor.user.Utils.AppPreferences;
import com.fentedor.user.Utils.Utils;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

public class ChangePasswordPresenter {
    Context mContext;
    ChangePasswordInterface view;
    LoadingDialog loadingDialog;

    public ChangePasswordPresenter(Context mContext, ChangePasswordInterface view) {
        this.mContext = mContext;
        this.view = view;
    }

    public void setInitView() {
        view.setInitView();
    }

    public void changePassword(String oldPassword, String newPassword) {
        // A new dialog is made on every call, and the field is overwritten each time. The
        // callbacks below dismiss whatever dialog the field points to when they run.
        loadingDialog = new LoadingDialog(mContext);
        loadingDialog.show();
        // enqueue runs the request asynchronously, so this method returns right away and the
        // result arrives in the handler methods.
        NetworkUtility.getClientInterface(mContext).changePassword(AppPreferences.getInstance(mContext).getUserID(),
                AppPreferences.getInstance(mContext).getAppSession(), oldPassword, newPassword).enqueue(new ResponseHandler(mContext) {
            @Override
            public void onSuccess(Call<ResponseBody> call, String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // getString turns a numeric status into text, so a JSON status of 1 or "1"
                    // both match. A missing "status" key throws JSONException and lands in the
                    // catch below.
                    if (jsonObject.getString("status").equals("1")) {
                        ToastFunction.customToast(mContext, jsonObject.getString("message"));
                        view.onChangePasswordSuccess();
                    } else {
                        // The alert has only an OK button, which just dismisses it; the screen
                        // stays open so the user can retry.
                        Utils.showAlertDialog(mContext, mContext.getString(R.string.alertLabel),
                                jsonObject.getString("message"), mContext.getString(R.string.okLabel),
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                }, null, null);
                    }
                } catch (JSONException e) {
                    // This path covers a reply that is not valid JSON and a reply without "status"
                    // or "message". Either way the user sees a generic error toast.
                    e.printStackTrace();
                    ToastFunction.customToast(mContext, mContext.getString(R.string.errorFetchingFromServer));
                }
            }

            @Override
            public void onFailed(Call<ResponseBody> call, Throwable t) {
                // onSuccess never dismisses the dialog itself, so on the success path it is closed
                // only through onFinished.
                loadingDialog.dismiss();
            }

            @Override
            public void onFinished() {
                // Dismisses the loading dialog once the handler reports that the request has
                // finished.
                loadingDialog.dismiss();
            }
        });
    }
}
