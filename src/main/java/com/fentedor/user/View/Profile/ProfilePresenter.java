/*
 * Sends the profile screen's server requests for a view behind ProfileInterface: it updates the
 * profile, with or without a new avatar image, and changes the user's language. Each request shows
 * a LoadingDialog stored in the shared loadingDialog field and takes the user ID and session from
 * AppPreferences. It then runs asynchronously through a ResponseHandler whose callbacks close the
 * dialog. On a success status, the callbacks write the returned values into AppPreferences and
 * then notify the view. Other statuses show the server's message in an alert, and replies that
 * cannot be parsed show a toast. The callbacks read loadingDialog when they run, so they act on
 * the most recently created dialog.
 */
package com.fentedor.user.View.Profile;

import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.util.Log;

import com.fentedor.user.JSONFile.LoadingDialog;
import com.fentedor.user.JSONFile.NetworkUtility;
import com.fentedor.user.JSONFile.ResponseHandler;
import com.fentedor.user.R;
import com.fentedor.user.Utils.ToastFunction;
import com.fentedor.user.Utils.AppPreferences;
import com.fentedor.user.Utils.Debug;
import com.fentedor.user.Utils.Utils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

public class ProfilePresenter {

    /**
     * Recreated by every request method before its call is enqueued and dismissed from that call's
     * callbacks; it stays null until the first request.
     */
    LoadingDialog loadingDialog;
    Context mContext;
    ProfileInterface view;



    /**
     * The context serves both UI work (LoadingDialog, alerts, toasts, string lookups) and file
     * access through its ContentResolver when an avatar is uploaded.
     */
    public ProfilePresenter(Context context, ProfileInterface viewInf) {
        mContext = context;
        view = viewInf;
    }

    /**
     * Forwards straight to the view; the presenter has no state of its own to prepare first.
     */
    public void setInitView() {
        view.setInitView();
    }

    /**
     * Reads the stream to its end in 1024-byte chunks and returns every byte. For example, a
     * 2500-byte image takes reads of 1024, 1024 and 452 bytes. The stream is closed in finally
     * even when a read throws, so callers must not use it afterwards.
     */
    public byte[] getBytes(InputStream inputStream) throws IOException {
        ByteArrayOutputStream byteBuffer = new ByteArrayOutputStream();
        int bufferSize = 1024;
        byte[] buffer = new byte[bufferSize];


        int len = 0;

        try {
            // Only len bytes are written because the last chunk is usually short, and the rest of
            // buffer still holds data from the previous read.
            while ((len = inputStream.read(buffer)) != -1) {
                byteBuffer.write(buffer, 0, len);
            }
        } finally {
            inputStream.close();
        }
        return byteBuffer.toByteArray();
    }


    //----------Update Profile With/Without Image API
    public void updateProfile(String userEmail, String userName, String usernumber, String userAddress, String filePath) throws IOException {
        // The dialog is shown before any work. filePath must be non-null: a non-empty path sends a
        // multipart upload including the image, and an empty one sends the text fields alone.
        loadingDialog = new LoadingDialog(mContext);
        loadingDialog.show();
        if (!filePath.isEmpty()) {
            File file = new File(filePath);
            Debug.e("FilePath-->>", "" + mContext.getClass().getSimpleName() + file);


            // Uri.fromFile yields a file URI that the ContentResolver opens as the local file, and
            // the whole image is read into memory before upload. A missing file makes
            // openInputStream throw, and that IOException propagates out of updateProfile.
            byte[] img = getBytes(mContext.getContentResolver().openInputStream(Uri.fromFile(file)));
            Log.e("imageBytes", "@@@" + img);
            // The bytes are labelled image/jpeg whatever format the file actually has.
            final RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpeg"), img);
            // Each text value travels as its own text/plain part. The user ID and session are the
            // values that SignUpActivity stores in AppPreferences after registration.
            RequestBody userId = RequestBody.create(MediaType.parse("text/plain"), AppPreferences.getInstance(mContext).getUserID());
            RequestBody sessionToken = RequestBody.create(MediaType.parse("text/plain"), AppPreferences.getInstance(mContext).getAppSession());
            RequestBody userfullName = RequestBody.create(MediaType.parse("text/plain"), userName);
            RequestBody userMobileNo = RequestBody.create(MediaType.parse("text/plain"), usernumber);
            RequestBody userAddres = RequestBody.create(MediaType.parse("text/plain"), userAddress);
            RequestBody userEmaill = RequestBody.create(MediaType.parse("text/plain"), userEmail);
            // The form part is named user_avatar, and spaces are stripped from the file name, so
            // "my photo.jpg" is sent as "myphoto.jpg".
            MultipartBody.Part body = MultipartBody.Part.createFormData("user_avatar", file.getName().replace(" ", ""), requestFile);

            Log.e("Parameter = ", "" + userId + body + sessionToken + body + userfullName + userMobileNo + userAddres + userEmaill);
            Call<ResponseBody> al = NetworkUtility.getClientInterface(mContext).updateProfile(userId, sessionToken, userfullName, userMobileNo, userAddres, userEmaill, body);
            al.enqueue(new ResponseHandler(mContext) {
                @Override
                public void onSuccess(Call<ResponseBody> call, String response) {
                    try {
                        JSONObject jsonObject = new JSONObject(response);

                        // Success means the numeric statusCode field equals 200. Any other value
                        // shows the server's message field in an alert and leaves the preferences
                        // untouched.
                        if (jsonObject.getInt("statusCode") == 200) {
                            // A missing field in "result" throws JSONException, which shows the
                            // fetch error. Setters that ran before the missing field keep their new
                            // values.
                            AppPreferences.getInstance(mContext).setupdateuserfullname(jsonObject.getJSONObject("result").getString("user_fullname"));
                            AppPreferences.getInstance(mContext).setupdateusernumber(jsonObject.getJSONObject("result").getString("user_number"));
                            AppPreferences.getInstance(mContext).setupdateuseraddress(jsonObject.getJSONObject("result").getString("user_address"));
                            // Only this image branch stores the returned avatar; the text-only
                            // branch below leaves the stored avatar as it was.
                            AppPreferences.getInstance(mContext).setupdateuserimage(jsonObject.getJSONObject("result").getString("user_avatar"));
                            // The same response body is also mapped onto ProfileModel for the
                            // view, and this happens only after the preferences are written.
                            ProfileModel registerModel = Utils.getModelData(response, ProfileModel.class);
                            view.onupdateprofileSuccess(registerModel);
                        } else {
                            String message = jsonObject.getString("message");
                            Utils.showAlertDialog(mContext, mContext.getString(R.string.alertLabel), message,
                                    mContext.getString(R.string.okLabel), new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int i) {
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
                    // On failure this branch only closes the dialog; the view receives no error
                    // callback.
                    loadingDialog.dismiss();
                }

                @Override
                public void onFinished() {
                    loadingDialog.dismiss();
                }
            });

        } else {
            // Carries the same user data as the multipart call, but as plain string arguments and
            // without an avatar.
            Call<ResponseBody> al = NetworkUtility.getClientInterface(mContext).getUpdateProfileWithoutimageResponse(AppPreferences.getInstance(mContext).getUserID(), AppPreferences.getInstance(mContext).getAppSession(), userName, usernumber, userAddress, userEmail);
            al.enqueue(new ResponseHandler(mContext) {
                @Override
                public void onSuccess(Call<ResponseBody> call, String response) {
                    try {
                        JSONObject jsonObject = new JSONObject(response);

                        if (jsonObject.getInt("statusCode") == 200) {

                            AppPreferences.getInstance(mContext).setupdateuserfullname(jsonObject.getJSONObject("result").getString("user_fullname"));
                            AppPreferences.getInstance(mContext).setupdateusernumber(jsonObject.getJSONObject("result").getString("user_number"));
                            AppPreferences.getInstance(mContext).setupdateuseraddress(jsonObject.getJSONObject("result").getString("user_address"));
                            ProfileModel registerModel = Utils.getModelData(response, ProfileModel.class);
                            view.onupdateprofileSuccess(registerModel);
                        } else {
                            String message = jsonObject.getString("message");
                            Utils.showAlertDialog(mContext, mContext.getString(R.string.alertLabel), message,
                                    mContext.getString(R.string.okLabel), new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int i) {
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
                    // Unlike the image branch, a failure here also reports the fetch error to the
                    // view.
                    view.onError(mContext.getResources().getString(R.string.errorFetchingFromServer));
                }

                @Override
                public void onFinished() {
                    view.showEmptyView(mContext.getResources().getString(R.string.networkNotAvailableMessage));
                    loadingDialog.dismiss();
                }
            });
        }

    }

    //----------Select language API
    public void changeLangauge(String language) {

        // The language is sent exactly as given, together with the fixed role value "User". The
        // view hears of the change only after the server accepts it.
        loadingDialog = new LoadingDialog(mContext);
        loadingDialog.show();
        Call<ResponseBody> al = NetworkUtility.getClientInterface(mContext).changeLanguage(AppPreferences.getInstance(mContext).getUserID(), AppPreferences.getInstance(mContext).getAppSession(), language, "User");
        al.enqueue(new ResponseHandler(mContext) {
            @Override
            public void onSuccess(Call<ResponseBody> call, String response) {
                try {
                    // The dialog is dismissed before parsing, so it is already gone if the JSON
                    // turns out to be malformed.
                    loadingDialog.dismiss();
                    JSONObject jsonObject = new JSONObject(response);
                    // This call judges success by the string field status equalling "1", not by
                    // statusCode as the profile update does.
                    if (jsonObject.getString("status").equals("1")) {
                        // The view receives the language string the caller requested, not a value
                        // read from the response.
                        view.onLanguageChange(language);
                    } else {
                        String message = jsonObject.getString("message");
                        Utils.showAlertDialog(mContext, mContext.getString(R.string.alertLabel), message,
                                mContext.getString(R.string.okLabel), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int i) {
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
