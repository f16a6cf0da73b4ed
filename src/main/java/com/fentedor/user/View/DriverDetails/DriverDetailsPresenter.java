/*
 * Runs three server requests for the driver-details screen: live tracking, ride cancel and ride
 * payment. Each request shows a LoadingDialog and sends the user id and app session from
 * AppPreferences through the Retrofit client. The response handler then parses the body as JSON
 * and, when "status" is "1", hands the raw text to the DriverDetailsInterface view. Any other
 * status shows the server's "message" in an alert, and unparsable JSON shows a toast. The three
 * requests share one dialog field, and their callbacks read that field when they run, not when the
 * request started.
 */
package com.fentedor.user.View.DriverDetails;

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

public class DriverDetailsPresenter {
    Context mContext;
    DriverDetailsInterface view;
    /**
     * Holds the dialog of the most recently started request; each request overwrites it, and every
     * callback dismisses whatever it holds at that moment.
     */
    LoadingDialog loadingDialog;

    /**
     * The second argument is the screen that receives results; the context is used for dialogs,
     * preferences, strings and the network client.
     */
    public DriverDetailsPresenter(Context context, DriverDetailsInterface setInitView) {
        mContext = context;
        view = setInitView;
    }

    /**
     * Delegates straight to the view, so the screen's setup runs only when the holder of this
     * presenter calls it.
     */
    public void setInitView() {
        view.setInitView();
    }

    /**
     * Sends id and sessionId after the stored user id and app session; on status "1" the whole
     * response text goes to onliveTrackingSuccess.
     */
    public void liveTracking(String id, String sessionId) {
        loadingDialog = new LoadingDialog(mContext);
        loadingDialog.show();
        NetworkUtility.getClientInterface(mContext).liveTracking(AppPreferences.getInstance(mContext).getUserID(),
                AppPreferences.getInstance(mContext).getAppSession(), id, sessionId).enqueue(new ResponseHandler(mContext) {
            @Override
            public void onSuccess(Call<ResponseBody> call, String response) {
                try {

                    // Dismissed before parsing, so the spinner closes even when the JSON that
                    // follows throws.
                    loadingDialog.dismiss();
                    JSONObject jsonObject = new JSONObject(response);
                    // getString coerces the value, so a numeric 1 also matches. A missing "status"
                    // key throws JSONException, which shows the fetch error.
                    if (jsonObject.getString("status").equals("1")) {
                        view.onliveTrackingSuccess(response);

                    } else {
                        // Shows the server's message with a single OK button that only closes the
                        // alert, passing null for the remaining arguments; a missing "message" key
                        // throws and lands in the catch below.
                        Utils.showAlertDialog(mContext, mContext.getString(R.string.alertLabel), jsonObject.getString("message"),
                                mContext.getString(R.string.okLabel), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();

                                    }
                                }, null, null);
                    }
                } catch (JSONException e) {
                    // Malformed JSON or a missing key ends here: a generic error toast is shown
                    // and the view is not called.
                    e.printStackTrace();
                    ToastFunction.customToast(mContext, mContext.getString(R.string.errorFetchingFromServer));
                }
            }

            // The dismiss call is repeated in each callback, so whichever callback runs closes the
            // dialog.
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

    /**
     * Same flow as liveTracking, but on status "1" it also toasts the server's message after
     * calling onrideCancelSuccess.
     */
    public void rideCancel(String rideId) {
        loadingDialog = new LoadingDialog(mContext);
        loadingDialog.show();
        NetworkUtility.getClientInterface(mContext).rideCancel(AppPreferences.getInstance(mContext).getUserID(),
                AppPreferences.getInstance(mContext).getAppSession(), rideId).enqueue(new ResponseHandler(mContext) {
            @Override
            public void onSuccess(Call<ResponseBody> call, String response) {
                try {

                    loadingDialog.dismiss();
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.getString("status").equals("1")) {
                        view.onrideCancelSuccess(response);
                        // Runs after the view callback, so a JSONException from a missing
                        // "message" here comes after the screen has already been told of success.
                        ToastFunction.customToast(mContext, jsonObject.getString("message"));
                    } else {
                        Utils.showAlertDialog(mContext, mContext.getString(R.string.alertLabel), jsonObject.getString("message"),
                                mContext.getString(R.string.okLabel), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();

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

    /**
     * Sends the fixed string "stripe" between rideId and amount; success is reported through
     * onrideCancelSuccess, the same callback rideCancel uses.
     */
    public void ridePayment(String rideId, String amount, String email) {
        loadingDialog = new LoadingDialog(mContext);
        loadingDialog.show();
        NetworkUtility.getClientInterface(mContext).ridePayment(AppPreferences.getInstance(mContext).getUserID(),
                AppPreferences.getInstance(mContext).getAppSession(), rideId, "stripe", amount, email).enqueue(new ResponseHandler(mContext) {
            @Override
            public void onSuccess(Call<ResponseBody> call, String response) {
                try {

                    loadingDialog.dismiss();
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.getString("status").equals("1")) {
                        view.onrideCancelSuccess(response);
                        ToastFunction.customToast(mContext, jsonObject.getString("message"));
                    } else {
                        Utils.showAlertDialog(mContext, mContext.getString(R.string.alertLabel), jsonObject.getString("message"),
                                mContext.getString(R.string.okLabel), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();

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
}
