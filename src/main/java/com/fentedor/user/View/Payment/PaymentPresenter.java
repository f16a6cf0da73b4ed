/*
 * Runs the two card requests for the payment screen through NetworkUtility's client interface.
 * Both send the user ID and app session from AppPreferences. getCardInformation loads the saved
 * card, and addBankInformation submits card details. A response whose statusCode is 200 goes back
 * to the view as raw JSON tagged "getcard" or "savecard". Each request shows the presenter's own
 * LoadingDialog when it starts and dismisses it in both onFailed and onFinished.
 */
package com.fentedor.user.View.Payment;

import android.content.Context;
import android.content.DialogInterface;

import com.fentedor.user.JSONFile.LoadingDialog;
import com.fentedor.user.JSONFile.NetworkUtility;
import com.fentedor.user.JSONFile.ResponseHandler;
import com.fentedor.user.R;
import com.fentedor.user.Utils.AppPreferences;
import com.fentedor.user.Utils.ToastFunction;
import com.fentedor.user.Utils.Utils;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

public class PaymentPresenter {

    Context mContext;
    PaymentInterface view;
    /**
     * Separate from the activity's dialog and used only around these network calls.
     */
    LoadingDialog loadingDialog;

    public PaymentPresenter(Context mContext, PaymentInterface view) {
        this.mContext = mContext;
        this.view = view;
        this.loadingDialog = new LoadingDialog(mContext);
    }

    public void setInitView() {
        view.setInitView();
    }

    /**
     * bankId is an empty string when no saved card was loaded; otherwise it is the id from that
     * card.
     */
    public void addBankInformation(String cardNumber, String expMonth, String expYear, String cvc, String name, String bankId) {
        loadingDialog.show();
        Call<ResponseBody> requestCall = NetworkUtility.getClientInterface(mContext).addBankDetails(AppPreferences.getInstance(mContext).getUserID(),
                AppPreferences.getInstance(mContext).getAppSession(), cardNumber, expMonth, expYear, cvc, name, bankId);

        requestCall.enqueue(new ResponseHandler(mContext) {
            @Override
            public void onSuccess(Call<ResponseBody> call, String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // statusCode is read as an int. A missing or non-numeric value throws
                    // JSONException and ends in the error toast.
                    if (jsonObject.getInt("statusCode") == 200) {
                        // The view is notified before the toast is shown. In the save flow, the
                        // activity may finish at that point, and the toast still uses mContext.
                        view.successDetails(response, "savecard");
                        ToastFunction.customToast(mContext, jsonObject.getString("message"));
                    } else {
                        // On any status other than 200, the server's message is shown in an alert
                        // with a single OK button, and the view is not called.
                        Utils.showAlertDialog(mContext,
                                mContext.getString(R.string.alertLabel),
                                jsonObject.getString("message"),
                                mContext.getString(R.string.okLabel),
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface paramDialogInterface, int paramInt) {
                                        paramDialogInterface.dismiss();
                                    }
                                }, null, null);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    ToastFunction.customToast(mContext, mContext.getString(R.string.errorFetchingFromServer));
                }
            }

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

    public void getCardInformation(){
        loadingDialog.show();
        Call<ResponseBody> requestCall=NetworkUtility.getClientInterface(mContext).getBankDetails(
                AppPreferences.getInstance(mContext).getUserID(),
                AppPreferences.getInstance(mContext).getAppSession());
        requestCall.enqueue(new ResponseHandler(mContext) {
            @Override
            public void onSuccess(Call<ResponseBody> call, String response) {
                try {
                    JSONObject jsonObject=new JSONObject(response);
                    // When the status is not 200, the view is not called, so the form stays empty.
                    if (jsonObject.getInt("statusCode")==200){
                        view.successDetails(response,"getcard");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    ToastFunction.customToast(mContext, mContext.getString(R.string.errorFetchingFromServer));
                }
            }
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
