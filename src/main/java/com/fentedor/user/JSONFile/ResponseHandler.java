/*
 * Adapts Retrofit's two callbacks into three: onSuccess with the body read into a string, onFailed
 * after a toast, and onFinished once per call on either path, where a caller can close its loading
 * dialog.
 */
package com.fentedor.user.JSONFile;

import android.content.Context;

import com.fentedor.user.R;
import com.fentedor.user.Utils.ToastFunction;

import java.io.IOException;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Hands a call's body to onSuccess as text. A server error or a failed call is shown to the user
 * and reported through onFailed; onFinished runs after either.
 */
public abstract class ResponseHandler implements Callback<ResponseBody> {

    protected Context mContext;

    public ResponseHandler(Context context) {
        mContext = context;
    }

    public abstract void onSuccess(Call<ResponseBody> call, String response);

    public abstract void onFailed(Call<ResponseBody> call, Throwable t);

    public abstract void onFinished();

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        try {
            // A non-2xx status or a missing body becomes an IOException naming the status, so a
            // 500 reply is reported as HTTP 500.
            if (response.isSuccessful() && response.body() != null) {
                // string() reads the whole body into memory and closes it, and can throw
                // IOException if the stream breaks partway.
                onSuccess(call, response.body().string());
            } else {
                failed(call, new IOException("HTTP " + response.code()), R.string.errorFetchingFromServer);
            }
        } catch (IOException e) {
            failed(call, e, R.string.errorFetchingFromServer);
        }
        onFinished();
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        // The message is chosen by connectivity at failure time: offline shows the network
        // message, online the server error.
        failed(call, t, NetworkUtility.isInternetAvailable(mContext) ? R.string.errorFetchingFromServer : R.string.networkNotAvailableMessage);
        onFinished();
    }

    /**
     * The toast is shown before the subclass hook runs, so the user sees the message whatever
     * onFailed does.
     */
    private void failed(Call<ResponseBody> call, Throwable t, int messageId) {
        ToastFunction.customToast(mContext, mContext.getString(messageId));
        onFailed(call, t);
    }
}
