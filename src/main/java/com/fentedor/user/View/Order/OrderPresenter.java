/*
 * Connects the order screen to the network. setInitView just calls back the view, and
 * rideInformation requests a booking using the stored user ID and session, showing a loading
 * dialog until the call completes. A reply whose statusCode is 200 reaches the view as the raw
 * JSON string; any other code shows the server's message in an alert.
 */
package com.fentedor.user.View.Order;

import android.content.Context;
import android.content.DialogInterface;

import com.fentedor.user.JSONFile.LoadingDialog;
import com.fentedor.user.JSONFile.NetworkUtility;
import com.fentedor.user.JSONFile.ResponseHandler;
import com.fentedor.user.R;
import com.fentedor.user.Utils.ToastFunction;
import com.fentedor.user.Utils.AppPreferences;
import com.fentedor.user.Utils.Utils;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

public class OrderPresenter {
    Context mContext;
    OrderInterface view;
    LoadingDialog loadingDialog;

    /**
     * The context is used for dialogs, strings and preferences; the view receives the callbacks.
     */
    public OrderPresenter(Context mContext, OrderInterface view) {
        this.mContext = mContext;
        this.view = view;
    }

    public void setInitView() {
        view.setInitView();
    }


        /*
    Get Booking Information
     */
    public void rideInformation(String bookId) {
        // A new dialog is made on each call, and this call's callbacks dismiss their own.
        final LoadingDialog loadingDialog = new LoadingDialog(mContext);
        loadingDialog.show();

        NetworkUtility.getClientInterface(mContext)
                .rideInformation(AppPreferences.getInstance(mContext).getUserID(),
                        AppPreferences.getInstance(mContext).getAppSession(),bookId)
                .enqueue(new ResponseHandler(mContext) {
                    @Override
                    public void onSuccess(Call<ResponseBody> call, String response) {
                        try {
                            JSONObject object = new JSONObject(response);
                            // statusCode must be a number in the JSON. A code such as 401 or 500
                            // goes to the alert branch with the message field, and the view is not
                            // called, so its details stay hidden.
                            if (object.getInt("statusCode") == 200) {
                                view.onrideInformationSuccess(response);
                            } else {
                                Utils.showAlertDialog(mContext, mContext.getString(R.string.alertLabel), object.getString("message"), mContext.getString(R.string.okLabel), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        dialogInterface.dismiss();
                                    }
                                }, null, null);
                            }
                        } catch (JSONException je) {
                            // Malformed JSON or a missing key shows the fetch error.
                            je.printStackTrace();
                            ToastFunction.customToast(mContext, mContext.getString(R.string.errorFetchingFromServer));
                        }
                    }

                    // The dialog is dismissed here and in onFinished, so it closes whichever of
                    // them ResponseHandler invokes.
                    @Override
                    public void onFailed(Call<ResponseBody> call, Throwable t) {
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onFinished() {
                        loadingDialog.dismiss();
                    }
                });
    }
}
