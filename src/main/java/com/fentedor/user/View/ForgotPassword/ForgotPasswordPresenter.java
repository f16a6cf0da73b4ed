/*
 * Sends a forgot-password request for one email and turns the reply into screen actions.
 * forgetPassword shows a loading dialog, then enqueues a Retrofit call from NetworkUtility's
 * client interface. A ResponseHandler handles the reply asynchronously: status 1 shows a toast and
 * calls back the view, and any other status shows the server's message in an alert. onFinished
 * closes the loading dialog.
 */
package com.fentedor.user.View.ForgotPassword;

import android.content.Context;
import android.content.DialogInterface;

import com.fentedor.user.JSONFile.LoadingDialog;
import com.fentedor.user.JSONFile.NetworkUtility;
import com.fentedor.user.JSONFile.ResponseHandler;
import com.fentedor.user.R;
import com.fentedor.user.Utils.ToastFunction;
import com.fentedor.user.Utils.Utils;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class ForgotPasswordPresenter {


    Context mContext;
    ForgotPasswordInterface view;
    LoadingDialog loadingDialog;

    public ForgotPasswordPresenter(Context mContext, ForgotPasswordInterface view) {
        this.mContext = mContext;
        this.view = view;
    }

    public void setInitView() {
        view.setInitView();
    }

    public void forgetPassword(final String strEmail) {

        // A new dialog is created for each request and stored in the field that onFinished later
        // dismisses.
        loadingDialog = new LoadingDialog(mContext);
        loadingDialog.show();
        Call<ResponseBody> call = NetworkUtility.getClientInterface(mContext).forgetPassword(strEmail);

        call.enqueue(new ResponseHandler(mContext) {
            @Override
            public void onSuccess(Call<ResponseBody> call, String strResponse) {
                // The response body arrives as a string and is parsed here; only status and
                // message are read from it.
                ForgotPasswordModel model = Utils.getModelData(strResponse, ForgotPasswordModel.class);
                if (model.status == 1) {
                    ToastFunction.customToast(mContext, mContext.getResources().getString(R.string.err_reset_password));
                    view.onforgotpasswordSuccess(model);
                } else {
                    Utils.showAlertDialog(mContext, mContext.getString(R.string.alertLabel), model.message,

                            mContext.getString(R.string.okLabel), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            }, null, null);
                }

            }

            @Override
            public void onFailed(Call<ResponseBody> call, Throwable t) {
            }

            @Override
            public void onFinished() {
                loadingDialog.dismiss();
            }
        });

    }


}
