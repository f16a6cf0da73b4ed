/*
 * Sends the home screen's requests (vehicle details, nearby vehicle search, ride request, cancel
 * and ride details) through the Retrofit client, each asynchronously. Each JSON reply becomes
 * either a HomeInterface callback or an alert showing the server's "message". The vehicle details,
 * vehicle search and both ride request handlers branch on the numeric "statusCode" being 200,
 * while cancelRequest and rideDetails branch on the text field "status". Unparseable bodies and
 * missing keys fall to a JSONException catch that shows the errorFetchingFromServer toast. A
 * caller can close the current loader from outside with dismissLoader.
 */
package com.fentedor.user.View.Home;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;

import com.fentedor.user.JSONFile.LoadingDialog;
import com.fentedor.user.JSONFile.NetworkUtility;
import com.fentedor.user.JSONFile.ResponseHandler;
import com.fentedor.user.R;
import com.fentedor.user.Utils.ToastFunction;
import com.fentedor.user.Utils.AppPreferences;
import com.fentedor.user.Utils.Utils;
import com.fentedor.user.View.Home2.Home2Activity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

/**
 * Presenter for the home screen. Each request method creates and shows a LoadingDialog, calls the
 * API with the stored user ID and app session, and reports back through HomeInterface. Every
 * request but rideDetails replaces the loadingDialog field, and the callbacks and dismissLoader
 * read that field. They therefore act on the most recently created dialog, not necessarily the
 * one their own request showed; rideDetails keeps its own.
 */
public class HomePresenter
{
    /**
     * Log tag, the fully qualified class name; only vehicleFinds writes debug logs with it.
     */
    public static final String TAG = HomePresenter.class.getName();
    Context mContext;
    HomeInterface view;
    LoadingDialog loadingDialog;
    public HomePresenter(Context mContext, HomeInterface view)
    {
        this.mContext = mContext;
        this.view = view;
    }

    /**
     * Passes straight through to the view; the presenter keeps no state for it.
     */
    public void setInitView()
    {
        view.setInitView();
    }

    /**
     * Fetches vehicle details for the given pickup and drop-off points. On statusCode 200 the
     * whole response is mapped to VehicleDetailsModel and handed to the view. Any other code shows
     * the server's "message" in an alert. A body that is not JSON, or that lacks statusCode or
     * message, shows the fetch error instead.
     */
    public void vehicleDetails(String dropOffLatitude, String dropOffLongitude, String currentLatitude, String currentLongitude, String countryCode, String transCurrencyCode)
    {
        // Shown before enqueue, so it is already visible when the asynchronous callback later
        // dismisses it.
        loadingDialog = new LoadingDialog(mContext);
        loadingDialog.show();
        // User ID and session are read from AppPreferences at call time, so a session change
        // between calls takes effect on the next request.
        Call<ResponseBody> call = NetworkUtility.getClientInterface(mContext).vehicleDetails(AppPreferences.getInstance(mContext).getUserID(), AppPreferences.getInstance(mContext).getAppSession(), dropOffLatitude, dropOffLongitude, currentLatitude, currentLongitude, countryCode, transCurrencyCode);
        call.enqueue(new ResponseHandler(mContext)
        {
            @Override
            public void onSuccess(Call<ResponseBody> call, String response)
            {
                try
                {
                    // Dismissed before parsing so that a JSONException below still leaves the
                    // loader closed; onFinished dismisses the same field again.
                    loadingDialog.dismiss();

                    JSONObject jsonObject = new JSONObject(response);

                    // getInt throws if statusCode is absent or not a number, which lands in the
                    // catch rather than in either branch.
                    if (jsonObject.getInt("statusCode") == 200)
                    {
                        // The raw response string, not jsonObject, is what gets mapped to the
                        // model.
                        VehicleDetailsModel model = Utils.getModelData(response, VehicleDetailsModel.class);
                        view.onvehicleDetailSuccess(model);
                    }
                    else
                    {
                        String message = jsonObject.getString("message");
                        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                        builder.setTitle(mContext.getResources().getString(R.string.alertLabel));
                        builder.setMessage(message);
                        // Cancelable, so the alert can be closed with the back button as well as
                        // with OK.
                        builder.setCancelable(true);

                        builder.setPositiveButton(mContext.getResources().getString(R.string.okLabel),
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        dialog.cancel();
                                    }
                                });
                        AlertDialog myAlert = builder.create();
                        myAlert.show();
                    }
                }
                catch (JSONException e)
                {
                    e.printStackTrace();
                    ToastFunction.customToast(mContext, mContext.getString(R.string.errorFetchingFromServer));
                }
            }

            // Does nothing; in this handler only onSuccess and onFinished close the loader.
            @Override
            public void onFailed(Call<ResponseBody> call, Throwable t)
            {

            }

            @Override
            public void onFinished() {
                loadingDialog.dismiss();
            }
        });
    }

    /**
     * Looks up nearby vehicles. Each element of "result" becomes a VehicleFindModel with six
     * string fields. If any element lacks one of those fields, the whole loop stops with a
     * JSONException, the loader closes and the fetch error is shown. An empty "result" array
     * passes an empty list to vehicleFindsSuccess.
     */
    public void vehicleFinds(String latitude, String longitude, String current_time_zone_offset, String statusDate, String  vehicleTypeId){
        // Built once per call outside the callback, so a repeated vehicleFinds gets a fresh list
        // rather than appending to an earlier one.
        ArrayList<VehicleFindModel> vehicleFindModelslist = new ArrayList<>();
        loadingDialog = new LoadingDialog(mContext);
        loadingDialog.show();
        Call<ResponseBody> call = NetworkUtility.getClientInterface(mContext).vehicleFinds(AppPreferences.getInstance(mContext).getUserID(), AppPreferences.getInstance(mContext).getAppSession(), latitude, longitude,current_time_zone_offset,statusDate, vehicleTypeId);
        call.enqueue(new ResponseHandler(mContext)
        {
            @Override
            public void onSuccess(Call<ResponseBody> call, String response)
            {
                try {
                    JSONObject jsonObject = new JSONObject(response);

                    if (jsonObject.getInt("statusCode") == 200) {
                        // Logs the entire body at debug level.
                        Log.d(TAG, "onSuccess: " + jsonObject.toString());
                        // "result" must be present whenever statusCode is 200; otherwise
                        // getJSONArray throws and the catch shows the fetch error.
                        for (int i = 0; i < jsonObject.getJSONArray("result").length(); i++) {
                            VehicleFindModel model = new VehicleFindModel();
                            // Re-fetches the array on every pass; for three results "result" is
                            // read seven times, counting the four condition checks, with the same
                            // outcome as reading it once.
                            JSONObject data = jsonObject.getJSONArray("result").getJSONObject(i);
                            model.setDrivers_id(data.getString("drivers_id"));
                            model.setDrivers_fullname(data.getString("drivers_fullname"));
                            model.setVehicle_id(data.getString("vehicle_id"));
                            model.setVehicle_type_image(data.getString("vehicle_type_image"));
                            model.setDrivers_latitude(data.getString("drivers_latitude"));
                            model.setDrivers_longitude(data.getString("drivers_longitude"));
                            vehicleFindModelslist.add(model);
                        }
                        // Handed over only after every element parsed; a failure midway passes
                        // nothing to the view.
                        view.vehicleFindsSuccess(vehicleFindModelslist);
                    } else {
                        // The view learns of the failure before the message is read, so it is told
                        // even when a missing "message" then throws.
                        view.vehicleFindsFail();
                        String message = jsonObject.getString("message");

                        // OK only dismisses the alert; nothing is retried.
                        Utils.showAlertDialog(mContext, mContext.getString(R.string.alertLabel), message, mContext.getString(R.string.okLabel), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }, null, null);
                    }
                    // Reached only when the body parses; the catch closes the loader otherwise,
                    // because this handler's onFailed and onFinished do nothing.
                    loadingDialog.dismiss();
                } catch (JSONException e) {
                    e.printStackTrace();
                    loadingDialog.dismiss();
                    ToastFunction.customToast(mContext, mContext.getString(R.string.errorFetchingFromServer));
                    Log.d(TAG, "onSuccess: Error"+e.toString());
                }
            }

            // In this handler neither hook closes the loader; only onSuccess or an outside
            // dismissLoader call does.
            @Override
            public void onFailed(Call<ResponseBody> call, Throwable t) {

            }

            @Override
            public void onFinished() {

            }
        });

    }

    /**
     * Throws NullPointerException if no request other than rideDetails has run yet, since the
     * field starts null.
     */
    public void dismissLoader() {
        loadingDialog.dismiss();
    }

    /**
     * Sends the chosen ride with an explicit map path, notes and card. The API call order differs
     * from this parameter list: googleMapPath, notes and getCardId go before Size and
     * dropOffLocation, and the stoppage array goes last as JSON text, so two stops become one
     * "[{...},{...}]" string. stoppageArray must not be null, because toString is called on it
     * before the request is built.
     */
    public void vehicleRequestSend(String dropOffLatitude, String dropOffLongitude, String currentLatitude,
                                   String currentLongitude, String side_menu, String footerId,String promoCode
            ,String vehicleUsingType,String Size,String dropOffLocation, JSONArray stoppageArray ,String googleMapPath,String notes
    ,String getCardId){
        loadingDialog = new LoadingDialog(mContext);
        loadingDialog.show();
        Call<ResponseBody> call = NetworkUtility.getClientInterface(mContext).vehicleRequestSend(AppPreferences.getInstance(mContext).getUserID(), AppPreferences.getInstance(mContext).getAppSession(),
                dropOffLatitude, dropOffLongitude, currentLatitude, currentLongitude, side_menu, footerId,promoCode,vehicleUsingType,googleMapPath,notes,getCardId,Size,dropOffLocation,stoppageArray.toString());
        call.enqueue(new ResponseHandler(mContext)
        {
            @Override
            public void onSuccess(Call<ResponseBody> call, String response)
            {
                try
                {
                    // Closed first, as in vehicleDetails; onFailed and onFinished close the same
                    // field again.
                    loadingDialog.dismiss();

                    JSONObject jsonObject = new JSONObject(response);

                    if (jsonObject.getInt("statusCode") == 200)
                    {
                        // The view receives the raw body string, not a model or the parsed object.
                        view.onrequestSendSuccess(response);
                    }
                    else
                    {
                        String message = jsonObject.getString("message");

                        Utils.showAlertDialog(mContext, mContext.getString(R.string.alertLabel), message, mContext.getString(R.string.okLabel), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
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
     * Same request as the overload above, for now and paid in cash: today's date, the current time
     * and card "0" fill those three positions in the API call.
     */
    public void vehicleRequestSend(String dropOffLatitude, String dropOffLongitude, String currentLatitude,
                                   String currentLongitude, String side_menu, String footerId,String promoCode
            ,String vehicleUsingType,String Size,String dropOffLocation, JSONArray stoppageArray ){
        loadingDialog = new LoadingDialog(mContext);
        loadingDialog.show();
        // One Date feeds both formatters, so the date and time come from the same instant and
        // cannot straddle midnight. Locale.US keeps the digits ASCII; the date pattern gives a
        // four-digit year and a two-digit month and day, and HH is a 24-hour clock, so two in the
        // afternoon becomes "14".
        Date now = new Date();
        Call<ResponseBody> call = NetworkUtility.getClientInterface(mContext).vehicleRequestSend(AppPreferences.getInstance(mContext).getUserID(), AppPreferences.getInstance(mContext).getAppSession(),
                dropOffLatitude, dropOffLongitude, currentLatitude, currentLongitude, side_menu, footerId,promoCode,vehicleUsingType,new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(now),new SimpleDateFormat("HH:mm:ss", Locale.US).format(now),"0",Size,dropOffLocation,stoppageArray.toString());
        call.enqueue(new ResponseHandler(mContext)
        {
            @Override
            public void onSuccess(Call<ResponseBody> call, String response)
            {
                try
                {
                    loadingDialog.dismiss();

                    JSONObject jsonObject = new JSONObject(response);

                    if (jsonObject.getInt("statusCode") == 200)
                    {
                        view.onrequestSendSuccess(response);
                    }
                    else
                    {
                        String message = jsonObject.getString("message");

                        Utils.showAlertDialog(mContext, mContext.getString(R.string.alertLabel), message, mContext.getString(R.string.okLabel), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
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
     * Cancels the user's pending request. Success here is the text field "status" equal to "1",
     * not statusCode; then Home2Activity is started, with no finish call made here, and any other
     * status shows the server's "message".
     */
    public void cancelRequest()
    {
        loadingDialog = new LoadingDialog(mContext);
        loadingDialog.show();
        Call<ResponseBody> call = NetworkUtility.getClientInterface(mContext).cancelRequest(AppPreferences.getInstance(mContext).getUserID(), AppPreferences.getInstance(mContext).getAppSession());
        call.enqueue(new ResponseHandler(mContext)
        {
            @Override
            public void onSuccess(Call<ResponseBody> call, String response)
            {
                // Dismissed outside the try, unlike the other handlers, but still before parsing,
                // so the catch needs no dismiss of its own.
                loadingDialog.dismiss();
                try
                {
                    JSONObject jsonObject = new JSONObject(response);

                    // A status other than "1", such as "0", takes the alert branch.
                    if (jsonObject.getString("status").equals("1"))
                    {
                        Intent intent = new Intent(mContext, Home2Activity.class);
                        mContext.startActivity(intent);
                    }
                    else
                    {
                        Utils.showAlertDialog(mContext, mContext.getString(R.string.alertLabel), jsonObject.getString("message"), mContext.getString(R.string.okLabel), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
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
    * Asks for the user's current ride and routes by "status": "1" goes to onrideDetailSuccess, "0"
    * to onrequestSuccess, and any other value to an alert with the server's message; both
    * callbacks receive the raw body.
    */
   public void rideDetails()
   {
       // This local shadows the field, so every loadingDialog reference in the handler below means
       // this dialog, and dismissLoader cannot close it.
       final LoadingDialog loadingDialog = new LoadingDialog(mContext);
       loadingDialog.show();
       Call<ResponseBody> call = NetworkUtility.getClientInterface(mContext).rideDetails(AppPreferences.getInstance(mContext).getUserID(), AppPreferences.getInstance(mContext).getAppSession());
       call.enqueue(new ResponseHandler(mContext)
       {
           @Override
           public void onSuccess(Call<ResponseBody> call, String response)
           {
               try
               {
                   loadingDialog.dismiss();
                   JSONObject jsonObject = new JSONObject(response);
                   // Each getString throws JSONException if "status" is missing, which skips all
                   // three branches and shows the fetch error.
                   if (jsonObject.getString("status").equals("1"))
                   {
                       view.onrideDetailSuccess(response);
                   }else if (jsonObject.getString("status").equals("0")){
                       view.onrequestSuccess(response);
                   }
                   else
                   {
                       // For example, status "2" lands here; if "message" is then missing,
                       // getString throws and the toast replaces the alert.
                       Utils.showAlertDialog(mContext, mContext.getString(R.string.alertLabel), jsonObject.getString("message"), mContext.getString(R.string.okLabel), new DialogInterface.OnClickListener() {
                           @Override
                           public void onClick(DialogInterface dialog, int which) {
                               dialog.dismiss();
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
