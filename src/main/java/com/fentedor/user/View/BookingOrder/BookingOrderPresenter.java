/*
 * Drives the booking screens: it takes requests from a BookingOrderInterface view, calls the
 * ride-list endpoints with the stored user ID and session, and hands each parsed outcome back to
 * the view. ridePastList loads pages of past rides, and rideUpComingList loads the upcoming rides
 * in one request. Both callbacks share the presenter's flags and its LoadingDialog. The flags
 * carry over between past-list calls, so the first load blocks the screen with the modal dialog
 * and later loads use only the inline progress bar. The view must call setInitView first, which
 * hands control straight back to the view's own setInitView.
 */
package com.fentedor.user.View.BookingOrder;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ProgressBar;

import com.fentedor.user.JSONFile.LoadingDialog;
import com.fentedor.user.JSONFile.NetworkUtility;
import com.fentedor.user.JSONFile.ResponseHandler;
import com.fentedor.user.R;
import com.fentedor.user.Utils.AppPreferences;
import com.fentedor.user.Utils.Utils;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

public class BookingOrderPresenter {
    /**
     * Receives every result; a reply is delivered to the view only through this interface, never
     * by touching its widgets directly.
     */
    BookingOrderInterface view;
    Context mContext;
    ProgressBar progressBar;
    /**
     * Becomes true after the first successful past-list page and is never reset, so later
     * non-success replies no longer show an error.
     */
    Boolean listBooking = false;
    /**
     * False until a past-list page succeeds; it picks between the modal LoadingDialog (false) and
     * the inline progressBar (true) for the next request.
     */
    boolean showDialog = false;
    /**
     * Set true when a past-list request is sent and false when its success or failure callback
     * runs.
     */
    boolean isLoading = false;
    /**
     * Replaced on every call, so callbacks dismiss whichever dialog the latest call created.
     */
    LoadingDialog loadingDialog;

    public BookingOrderPresenter(Context ctx, BookingOrderInterface view, ProgressBar progressBar) {
        this.view = view;
        this.mContext = ctx;
        this.progressBar = progressBar;
    }

    public void setInitView() {
        view.setInitView();
    }

    /**
     * start is the offset of the page to fetch and currentPage is sent next to it; both go to the
     * server as strings, and the result reaches the view through onridePastSuccess, onpastError or
     * onError.
     */
    public void ridePastList(final int currentPage,final int start) {

        loadingDialog = new LoadingDialog(mContext);

        // Offline, nothing is sent and the empty view explains why; online, the first request
        // shows the modal dialog and later ones show only the progress bar.
        if (NetworkUtility.isInternetAvailable(mContext)) {
            if (showDialog)
                progressBar.setVisibility(View.VISIBLE);
            else {
                loadingDialog.show();
            }
            isLoading = true;
            NetworkUtility.getClientInterface(mContext).ridePastList(AppPreferences.getInstance(mContext).getUserID(), AppPreferences.getInstance(mContext).getAppSession(),String.valueOf(start),String.valueOf(currentPage)).enqueue(new ResponseHandler(mContext) {
                @Override
                public void onSuccess(Call<ResponseBody> call, String body) {
                    isLoading = false;
                    if (showDialog)
                        progressBar.setVisibility(View.GONE);
                    else {
                        loadingDialog.dismiss();
                        // Only the first successful reply takes this branch, so every later page
                        // loads behind the progress bar instead of the dialog.
                        showDialog = true;
                    }
                    loadingDialog.dismiss();

                    try {
                        loadingDialog.dismiss();
                        JSONObject jo = new JSONObject(body);
                        // Any status other than "1", or a missing key, which throws JSONException,
                        // counts as no data.
                        if (jo.getString("status").equals("1")) {
                            view.onridePastSuccess(body);
                            listBooking = true;
                            progressBar.setVisibility(View.GONE);
                            // Pages are 20 long: for start 0 the view records 0 and 20, and the
                            // next page would begin at 20.
                            view.setStartLengthNumber(start, start + 20);
                        } else {

                            // Once a page has loaded, a non-success reply, such as asking past the
                            // last page, only hides the spinner and keeps the rows already shown.
                            if (listBooking) {

                                progressBar.setVisibility(View.GONE);

                            } else {

                                String message = jo.getString("message");
                                view.onpastError(message);

                                progressBar.setVisibility(View.GONE);

                            }

                        }
                    } catch (JSONException jso) {
                        view.onError(mContext.getResources().getString(R.string.errorFetchingFromServer));
                        jso.printStackTrace();
                        progressBar.setVisibility(View.GONE);
                    }
                    loadingDialog.dismiss();
                }

                @Override
                public void onFailed(Call<ResponseBody> call, Throwable error) {
                    isLoading = false;
                    error.printStackTrace();
                    if (showDialog)
                        progressBar.setVisibility(View.GONE);
                    else {
                        loadingDialog.dismiss();
                        // A failure leaves showDialog unchanged, so a first load that fails still
                        // uses the modal dialog on the next try.
                        showDialog = false;
                    }
                    view.onError(mContext.getResources().getString(R.string.networkNotAvailableMessage));
                    loadingDialog.dismiss();
                }

                @Override
                public void onFinished() {
                    loadingDialog.dismiss();
                }

            });
        } else {
            // Shows the offline message through showEmptyViewride, so the view can hide its list.
            loadingDialog.dismiss();
            showDialog = false;
            view.showEmptyViewride(mContext.getResources().getString(R.string.networkNotAvailableMessage));
        }
    }

    /**
     * Fetches the whole upcoming list in one request with no paging arguments and reports it
     * through onrideUpcomingSuccess, showUpcomingEmptyView, an alert or onError.
     */
    public void rideUpComingList() {
        loadingDialog = new LoadingDialog(mContext);
        // Unlike the past list, this always shows the modal dialog, whatever showDialog holds.
        loadingDialog.show();
        NetworkUtility.getClientInterface(mContext).rideUpComingList(AppPreferences.getInstance(mContext).getUserID(), AppPreferences.getInstance(mContext).getAppSession()).enqueue(new ResponseHandler(mContext) {
            @Override
            public void onSuccess(Call<ResponseBody> call, String body) {
                try {
                    loadingDialog.dismiss();
                    JSONObject jo = new JSONObject(body);

                    if (jo.getString("status").equals("1")) {
                        view.onrideUpcomingSuccess(body);
                    } else {

                        // Status "0" means no upcoming rides: the server's message goes into the
                        // empty view rather than a popup.
                        if (jo.getString("status").equals("0")) {
                            view.showUpcomingEmptyView(jo.getString("message"));
                        }else{
                            // Any other status shows the message in an alert whose only button
                            // closes it, and the list is left as it was.
                            Utils.showAlertDialog(mContext, mContext.getString(R.string.alertLabel), jo.getString("message"), mContext.getString(R.string.okLabel), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            }, null, null);
                        }

                    }
                } catch (JSONException e) {
                    view.onError(mContext.getResources().getString(R.string.errorFetchingFromServer));
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailed(Call<ResponseBody> call, Throwable error) {
                isLoading = false;
                error.printStackTrace();
                if (showDialog)
                    progressBar.setVisibility(View.GONE);
                else {
                    loadingDialog.dismiss();
                    showDialog = false;
                }
                view.onError(mContext.getResources().getString(R.string.networkNotAvailableMessage));
                loadingDialog.dismiss();
            }

            @Override
            public void onFinished() {
                loadingDialog.dismiss();
            }
        });
    }
}
