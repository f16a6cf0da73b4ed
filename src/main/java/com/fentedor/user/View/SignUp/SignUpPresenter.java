/*
 * Runs the sign-up request for the sign-up screen. signUP shows a loading dialog, posts the form
 * fields along with the platform tag "android" and the stored device token, and parses the reply
 * as JSON. On statusCode 200 it hands the raw body to the view's onSignupSuccess and then calls
 * changeLangauge. changeLangauge posts the saved language as "en" or "pt", using the user id and
 * session read from AppPreferences. Any other code shows the server's message in an alert.
 */
package com.fentedor.user.View.SignUp;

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

public class SignUpPresenter {
    SignUpInterface view;
    Context mContext;
    /**
     * Created anew by each signUP call and dismissed from the response callbacks through this
     * field.
     */
    LoadingDialog loadingDialog;

    public SignUpPresenter(Context mContext, SignUpInterface view) {
        this.mContext = mContext;
        this.view = view;
    }

    /**
     * Forwards to the view so the activity sets up its screen; it holds no logic of its own.
     */
    public void setInitView() {
        this.view.setInitView();
    }

    /**
     * The argument order differs from the API call below: fullname goes before email there, and
     * profilePic comes after SocialLogin.
     */
    public void signUP(String email, String fullname, String countryCode, String mobileNo,String strAddress,
                       String password,String Latitude, String Longitude,String profilePic,String SocialLogin) {

         displayFirebaseRegId();
        loadingDialog = new LoadingDialog(mContext);
        loadingDialog.show();
        // The device type "android" and the device token from AppPreferences are sent with every
        // call; neither is passed in by the caller.
        Call<ResponseBody> call = NetworkUtility.getClientInterface(mContext).signUp(fullname,email,countryCode,mobileNo,strAddress,password,"android",
                AppPreferences.getInstance(mContext).getDeviceToken(),Latitude, Longitude,SocialLogin,profilePic);

        // enqueue returns at once; the handler methods run later, when the reply arrives.
        call.enqueue(new ResponseHandler(mContext) {


            @Override
            public void onSuccess(Call<ResponseBody> call, String responseB) {
                try
                {
                    JSONObject jobj = new JSONObject( responseB );
                    // Success is judged by statusCode 200 in the body. A body without statusCode
                    // throws JSONException, which shows the fetch error.
                    if(jobj.getInt( "statusCode")==200)
                    {
                        SignUpModel modelObject = Utils.getModelData(responseB, SignUpModel.class);

                        // The view receives the raw JSON text, not the parsed model.
                        view.onSignupSuccess(responseB);
                        // Runs after onSignupSuccess, so anything that callback writes to
                        // AppPreferences is visible when the user id and session are read.
                        changeLangauge();

                    }
                    else
                    {
                        // getString throws JSONException if message is absent. That lands in the
                        // catch below, which shows the generic fetch error instead.
                        String str=jobj.getString( "message" );
                        Utils.showAlertDialog(mContext, mContext.getString(R.string.alertLabel),str, mContext.getString(R.string.okLabel), new DialogInterface.OnClickListener() {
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
                // On failure only the dialog is closed; no message is shown from here.
                loadingDialog.dismiss();
            }

            @Override
            public void onFinished() {
                loadingDialog.dismiss();
            }
        });
    }

    private void displayFirebaseRegId() {
    }

    public void changeLangauge() {
        String strLang;

        // Any stored value other than exactly "English" maps to "pt"; for example, "english" in
        // lower case gives "pt".
        if((AppPreferences.getInstance( mContext ).getLanguage()).equals( "English" ))
        {
            strLang="en";
        }
        else
        {
            strLang="pt";
        }
        // The last argument is always the fixed text "User".
        Call<ResponseBody> call = NetworkUtility.getClientInterface(mContext).changeLanguage(AppPreferences.getInstance(mContext).getUserID(),
                AppPreferences.getInstance(mContext).getAppSession(),strLang,"User");
        call.enqueue(new ResponseHandler(mContext) {


            @Override
            public void onSuccess(Call<ResponseBody> call, String responseB) {
                try
                {
                    JSONObject jobj = new JSONObject( responseB );
                    String strStatus = jobj.getString( "status" );

                    if (strStatus.equals( "1" ))
                    {
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    ToastFunction.customToast(mContext, mContext.getString(R.string.errorFetchingFromServer));
                }

            }

            // Failures of the language update are silent, and there is no dialog to close.
            @Override
            public void onFailed(Call<ResponseBody> call, Throwable error) {
            }

            @Override
            public void onFinished() {
            }
        });
    }


}
