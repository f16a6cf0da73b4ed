/*
 * Sends chat requests for the signed-in user and reports each outcome to a ChatInterface view.
 * Every request reads the session and user ID from AppPreferences, runs asynchronously through
 * Retrofit's enqueue, and is handled by a ResponseHandler subclass. On success the JSON body's
 * "status" string decides between a view callback and showing the server's "message". Parse errors
 * and transport failures both end in view.onError with the same localized fetch-error text.
 */
package com.fentedor.user.View.Chat;

import android.content.Context;
import android.widget.ProgressBar;

import com.fentedor.user.JSONFile.LoadingDialog;
import com.fentedor.user.JSONFile.NetworkUtility;
import com.fentedor.user.JSONFile.ResponseHandler;
import com.fentedor.user.R;
import com.fentedor.user.Utils.AppPreferences;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

public class ChatPresenter {


    ChatInterface view;
    Context mContext;
    ProgressBar progressBar;
    Boolean list_Notifiaction=false;
    boolean showDialog=false;
    boolean isLoading=false;
    LoadingDialog loadingDialog;


    /**
     * Only stores the collaborators; no request or view call happens until a method is invoked.
     */
    public ChatPresenter(Context mContext, ChatInterface view, ProgressBar progressBar)
    {
        this.mContext = mContext;
        this.view = view;
        this.progressBar=progressBar;

    }

    public void setInitView()
    {
        view.setInitView();
    }
    /**
     * Just checks connectivity and updates the view; it does not retry or start any request.
     */
    public void isInetrnet()
    {
        if (NetworkUtility.isInternetAvailable(mContext)) {
            view.hideEmptyView();
        } else {
            view.onError(mContext.getResources().getString(R.string.networkNotAvailableMessage));
        }
    }

    /**
     * The values are converted to strings and passed with convTime before convID, so the argument
     * order here differs from this method's own signature. The sender type is always the literal
     * "User".
     */
    public void chatHistory(String chatType,int convID,int convTime){
        Call<ResponseBody> call  =  NetworkUtility.getClientInterface(mContext).chatHistory(chatType,AppPreferences.getInstance(mContext).getAppSession(),"User",AppPreferences.getInstance(mContext).getUserID(),String.valueOf(convTime),String.valueOf(convID));
        call.enqueue(new ResponseHandler(mContext) {


            @Override
            public void onSuccess(Call<ResponseBody> call, String responsebody) {
                try {

                    JSONObject res = new JSONObject(responsebody);

                    if(res.getString("status").equals("1")) {
                        // The raw body string, not the parsed object, is handed over, so the view
                        // must parse it again.
                        view.OnChatsLoaded(responsebody);
                    }
                    else {
                        String message = res.getString("message");
                        view.showEmptyView(message);
                    }

                } catch (JSONException e) {
                   view.onError(mContext.getResources().getString(R.string.errorFetchingFromServer));
                    e.printStackTrace();
                }


            }

            @Override
            public void onFailed(Call<ResponseBody> call, Throwable t) {
                view.onError(mContext.getResources().getString(R.string.errorFetchingFromServer));
            }

            // Nothing is cleaned up when the call completes, whatever the outcome.
            @Override
            public void onFinished() {

            }
        });




    }

    /**
     * Sends one message with the same session, user ID and "User" sender type as chatHistory.
     */
    public void    chatDriverUser(String message,String type){

        Call<ResponseBody> call  =  NetworkUtility.getClientInterface(mContext).chatDriverUser(message,AppPreferences.getInstance(mContext).getAppSession(),"User",AppPreferences.getInstance(mContext).getUserID(),type);
        call.enqueue(new ResponseHandler(mContext) {

            @Override
            public void onSuccess(Call<ResponseBody> call, String responsebody) {
                try {

                    JSONObject res = new JSONObject(responsebody);

                    // A status of "1" triggers no view callback at all, so the caller gets no
                    // confirmation of a sent message.
                    if(!res.getString("status").equals("1")) {
                        String message = res.getString("message");
                        view.showEmptyView(message);
                    }

                } catch (JSONException e) {
                    view.onError(mContext.getResources().getString(R.string.errorFetchingFromServer));
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(Call<ResponseBody> call, Throwable t) {
                view.onError(mContext.getResources().getString(R.string.errorFetchingFromServer));
            }

            @Override
            public void onFinished() {

            }
        });


    }


}
