/*
 * Requests an OTP for a mobile number and country code and passes the server's answer to the view.
 * Each call creates and shows a loading dialog, which is closed from onFailed or onFinished. A
 * "statusCode" of 200 passes the parsed OtpModel to view.onotpSuccess. Any other code shows the
 * server's "message" in an alert, and JSON that cannot be parsed shows a toast.
 */
package com.fentedor.user.View.OTPVerify;

import android.content.Context;
import android.content.DialogInterface;

import com.fentedor.user.JSONFile.LoadingDialog;
import com.fentedor.user.JSONFile.NetworkUtility;
import com.fentedor.user.JSONFile.ResponseHandler;
import com.fentedor.user.R;
import com.fentedor.user.Utils.ToastFunction;
import com.fentedor.user.Utils.Utils;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

public class OTPVerifyPresenter
{
    Context mContext;
    OTPVerifyInterface view;
    /**
     * Replaced on every sendOtp call; the handler closes the dialog stored here when the answer
     * comes back.
     */
    LoadingDialog loadingDialog;

    public OTPVerifyPresenter(Context mContext, OTPVerifyInterface view)
    {
        this.mContext = mContext;
        this.view = view;
    }

    public void setInitView()
    {
        view.setInitView();
    }

    public void sendOtp(String mobile, String countryCode)
    {
        loadingDialog = new LoadingDialog(mContext);
        loadingDialog.show();
        Call<ResponseBody> call = NetworkUtility.getClientInterface(mContext).sendOtp(mobile, countryCode);
        call.enqueue(new ResponseHandler(mContext)
        {
            @Override
            public void onSuccess(Call<ResponseBody> call, String response)
            {
                try
                {
                    JSONObject object = new JSONObject(response);
                    // A missing "statusCode" throws here and ends in the toast below.
                    int code = object.getInt("statusCode");
                    if (code == 200)
                    {
                        // The same response string is parsed twice: once as a JSONObject to read
                        // the status, then into OtpModel.
                        OtpModel modelData = Utils.getModelData(response, OtpModel.class);
                        view.onotpSuccess(modelData);
                    }
                    else
                        {
                        // A missing "message" key throws as well and falls through to the toast.
                        String message = object.getString("message");
                        Utils.showAlertDialog(mContext, mContext.getString(R.string.alertLabel), message,
                                mContext.getString(R.string.okLabel), new DialogInterface.OnClickListener()
                                {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i)
                                    {
                                        dialogInterface.dismiss();
                                    }
                                }, null, null);
                    }
                }
                catch (JSONException e)
                {
                    e.printStackTrace();
                    ToastFunction.customToast(mContext, mContext.getString(R.string.errorFetchingFromServer));
                }
            }

            @Override
            public void onFailed(Call<ResponseBody> call, Throwable e)
            {
                // Also dismissed on failure, so the spinner does not stay up when the call returns
                // no body.
                loadingDialog.dismiss();
            }

            @Override
            public void onFinished()
            {
                loadingDialog.dismiss();
            }
        });
    }

}
