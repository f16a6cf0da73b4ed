/*
 * Runs the login requests for a screen behind LoginInterface: email sign-in, social sign-in, and a
 * follow-up call that tells the server the user's language. Each request goes through Retrofit
 * with the device token from AppPreferences, and its JSON is read by hand in a ResponseHandler
 * callback. The two sign-ins also show a LoadingDialog. Email sign-in stores the user's fields in
 * AppPreferences before changeLangauge runs, because that call reads the user id and session from
 * there. Results reach the screen through the interface.
 */
package com.fentedor.user.View.Login;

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

public class LoginPresenter {
    Context mContext;
    /**
     * Dialog of the most recently started request. The callbacks read this field when they run
     * instead of keeping their own reference.
     */
    LoadingDialog loadingDialog;
    LoginInterface view;

    public LoginPresenter(Context mContext, LoginInterface view) {
        this.mContext = mContext;
        this.view = view;
        displayFirebaseRegId();
    }

    public void setInitView() {
        view.setInitView();
    }

    private void displayFirebaseRegId() {
    }

    /**
     * Signs in with a social account's profile. The server call takes id, first name, email and
     * picture in a different order from this method's parameters, and adds the fixed platform
     * "android" and the stored device token.
     */
    public void socialLogin(String faceBookid, String first_name, String faceBookprofilePic, String faceBookemail, String last_name, String facebook_gender, String social_logined_type) {
        displayFirebaseRegId();


        loadingDialog = new LoadingDialog(mContext);
        loadingDialog.show();
        Call<ResponseBody> call = NetworkUtility.getClientInterface(mContext).socialLogin(social_logined_type, faceBookid, first_name, faceBookemail, faceBookprofilePic, "android", AppPreferences.getInstance(mContext).getDeviceToken(), last_name, facebook_gender);
        call.enqueue(new ResponseHandler(mContext) {
            @Override
            public void onSuccess(Call<ResponseBody> call, String jsonResponse) {
                try {
                    JSONObject jsonObject = new JSONObject(jsonResponse);
                    // Android's getString returns a number as text, so a numeric status of 1 and
                    // the string "1" both match below.
                    String status = jsonObject.getString("status");
                    // Status "1" with an empty result email, and status "5", both send the user to
                    // registration with the social id, type, picture and email. Any other status
                    // shows the server message in an alert.
                    if (status.equals("1")) {
                        if (jsonObject.getJSONObject("result").getString("user_email").equals("")) {
                            view.onNewRegister(faceBookid, social_logined_type, faceBookprofilePic, faceBookemail);
                        } else {
                            // changeLangauge runs after onloginSuccess and reads the user id and
                            // session from preferences at that moment, so it sends whatever the
                            // screen has stored by then.
                            view.onloginSuccess(jsonResponse);
                            changeLangauge();
                        }
                    } else if (status.equals("5")) {
                        view.onNewRegister(faceBookid, social_logined_type, faceBookprofilePic, faceBookemail);

                    } else {
                        Utils.showAlertDialog(mContext, mContext.getString(R.string.alertLabel), jsonObject.getString("message"), mContext.getString(R.string.okLabel), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }, null, null);
                    }
                } catch (JSONException e) {
                    // A missing status, result or user_email key lands here and only shows a
                    // toast.
                    e.printStackTrace();
                    ToastFunction.customToast(mContext, mContext.getString(R.string.errorFetchingFromServer));
                }

            }

            @Override
            public void onFailed(Call<ResponseBody> call, Throwable t) {
                // This path does not dismiss the dialog in onSuccess; these two callbacks close
                // it.
                loadingDialog.dismiss();
            }

            @Override
            public void onFinished() {
                loadingDialog.dismiss();

            }
        });
    }

    /**
     * Signs in with email and password, also sending the platform, the stored device token and the
     * location. On status "1" it saves the result into preferences.
     */
    public void singIn(String user_email, String user_password, String latitude, String longitude) {
        loadingDialog = new LoadingDialog(mContext);
        loadingDialog.show();
        System.out.println("firebvase token   " + AppPreferences.getInstance(mContext).getDeviceToken());
        Call<ResponseBody> call = NetworkUtility.getClientInterface(mContext).singIn(user_email, user_password, "android", AppPreferences.getInstance(mContext).getDeviceToken(), latitude, longitude);
        call.enqueue(new ResponseHandler(mContext) {
            @Override
            public void onSuccess(Call<ResponseBody> call, String jsonResponse) {
                try {
                    // The dialog is dismissed before parsing, so it closes even when the JSON is
                    // malformed.
                    loadingDialog.dismiss();
                    JSONObject jsonObject = new JSONObject(jsonResponse);
                    String status = jsonObject.getString("status");
                    if (status.equals("1")) {
                        // Each getString throws if its key is absent, so every listed key is
                        // required. For example, a result without App_Session leaves the earlier
                        // values stored and jumps to the catch block.
                        AppPreferences.getInstance(mContext).setUserID(jsonObject.getJSONObject("result").getString("user_id"));
                        AppPreferences.getInstance(mContext).setUserFullname(jsonObject.getJSONObject("result").getString("user_fullname"));
                        AppPreferences.getInstance(mContext).setUserEmail(jsonObject.getJSONObject("result").getString("user_email"));
                        AppPreferences.getInstance(mContext).setUserNumber(jsonObject.getJSONObject("result").getString("user_number"));
                        AppPreferences.getInstance(mContext).setUserPassword(jsonObject.getJSONObject("result").getString("user_password"));
                        AppPreferences.getInstance(mContext).setUserAvatar(jsonObject.getJSONObject("result").getString("user_avatar"));
                        AppPreferences.getInstance(mContext).setUserAddress(jsonObject.getJSONObject("result").getString("user_address"));
                        AppPreferences.getInstance(mContext).setUserSocialLoginType(jsonObject.getJSONObject("result").getString("user_social_login_type"));
                        AppPreferences.getInstance(mContext).setAppDevicetype(jsonObject.getJSONObject("result").getString("App_DeviceType"));
                        AppPreferences.getInstance(mContext).setAppDevicetoken(jsonObject.getJSONObject("result").getString("App_DeviceToken"));
                        AppPreferences.getInstance(mContext).setAppLatitude(jsonObject.getJSONObject("result").getString("App_Latitude"));
                        AppPreferences.getInstance(mContext).setAppLongitude(jsonObject.getJSONObject("result").getString("App_Longitude"));
                        AppPreferences.getInstance(mContext).setAppSession(jsonObject.getJSONObject("result").getString("App_Session"));
                        // stripe_token is the only optional key. When it is absent, the stored
                        // stripe id is left as it was.
                        if (jsonObject.getJSONObject("result").has("stripe_token")) {
                            AppPreferences.getInstance(mContext).setStripeId(jsonObject.getJSONObject("result").getString("stripe_token"));
                        }
                        // Must follow the stores above, because changeLangauge reads the new user
                        // id and session from preferences.
                        changeLangauge();
                        view.onloginSuccess(jsonResponse);
                    } else {
                        // A non-success response must carry a message key, or the JSONException
                        // path runs.
                        String message = jsonObject.getString("message");
                        Utils.showAlertDialog(mContext, mContext.getString(R.string.alertLabel), message, mContext.getString(R.string.okLabel), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }, null, null);

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    // A user stored only in part is not signed in.
                    AppPreferences.getInstance(mContext).setUserID("");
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
     * Tells the server the user's language for the "User" role. A stored language of exactly
     * "English" maps to "en"; every other value, including lower-case "english", maps to "pt".
     */
    public void changeLangauge() {
        String lang_code;
        if (AppPreferences.getInstance(mContext).getLanguage().equals("English")) {
            lang_code = "en";
        } else {
            lang_code = "pt";
        }
        // No dialog is shown for this call and onFailed does nothing, so a failure here goes
        // unnoticed by the user.
        Call<ResponseBody> call = NetworkUtility.getClientInterface(mContext).changeLanguage(AppPreferences.getInstance(mContext).getUserID(), AppPreferences.getInstance(mContext).getAppSession(), lang_code, "User");
        call.enqueue(new ResponseHandler(mContext) {
            @Override
            public void onSuccess(Call<ResponseBody> call, String jsonResponse) {
                try {
                    // The response is only parsed; its status is not acted on.
                    JSONObject jsonObject = new JSONObject(jsonResponse);
                    jsonObject.getString("status");
                } catch (JSONException e) {
                    e.printStackTrace();
                    ToastFunction.customToast(mContext, mContext.getString(R.string.errorFetchingFromServer));
                }

            }

            @Override
            public void onFailed(Call<ResponseBody> call, Throwable t) {
            }

            @Override
            public void onFinished() {

            }
        });

    }

}
