/*
 * Sends a trip rating for a booking. rideRating shows a loading dialog, posts the user id and
 * session from AppPreferences with the booking id, title, rating text and comment, and then reads
 * the JSON reply. On success it toasts the server message and tells the view, which leaves the
 * screen; otherwise the message is shown in an alert. setInitView only forwards to the view.
 */
package com.fentedor.user.View.TripReview;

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

public class TripReviewPresenter {
    TripReviewInterface view;
    Context mContext;
    /**
     * Created by each rideRating call; the failure and finish callbacks dismiss whatever dialog
     * this field holds.
     */
    LoadingDialog loadingDialog;

    public TripReviewPresenter(Context mContext, TripReviewInterface view) {
        this.mContext = mContext;
        this.view = view;
    }

    /* Set initial view */
    public void setInitView() {
        this.view.setInitView();
    }

    /* Rate the Booking Ride */
    public void rideRating(String bookId, String rideTitle, String ratingCount, String ratingDescription) {
        loadingDialog = new LoadingDialog(mContext);
        loadingDialog.show();
        // The user id and session are read from AppPreferences at call time; the caller does not
        // pass them in.
        Call<ResponseBody> call = NetworkUtility.getClientInterface(mContext).rideRating(AppPreferences.getInstance(mContext).getUserID(),
                AppPreferences.getInstance(mContext).getAppSession(), bookId, rideTitle, ratingCount, ratingDescription);
        call.enqueue(new ResponseHandler(mContext) {
            @Override
            public void onSuccess(Call<ResponseBody> call, String responseB) {
                try {
                    JSONObject jobj = new JSONObject(responseB);
                    // Success means status is the string "1". Any other value shows the server
                    // message. A missing key throws JSONException, which shows the fetch error.
                    if (jobj.getString("status").equals("1")) {
                        // The toast is shown before onrideRatingdSuccess finishes the activity.
                        ToastFunction.customToast(mContext, jobj.getString("message"));
                        view.onrideRatingdSuccess();
                    } else {
                        // The alert offers only OK, which dismisses it; the user stays on the form
                        // and can try again.
                        Utils.showAlertDialog(mContext, mContext.getString(R.string.alertLabel),
                                jobj.getString("message"), mContext.getString(R.string.okLabel), new DialogInterface.OnClickListener() {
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
            public void onFailed(Call<ResponseBody> call, Throwable error) {
                // A network failure only closes the dialog; no message is shown from here.
                loadingDialog.dismiss();
            }

            @Override
            public void onFinished() {
                loadingDialog.dismiss();
            }
        });
    }
}
