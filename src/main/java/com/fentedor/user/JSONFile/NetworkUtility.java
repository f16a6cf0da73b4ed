/*
 * Declares the server's form and multipart POST calls as a Retrofit interface, builds one Retrofit
 * instance lazily and shares it, and checks connectivity. No converter is added, so arguments go
 * out as strings or raw bodies and every reply arrives as a raw ResponseBody, which
 * ResponseHandler reads into text. Callbacks are posted to the main looper, so handlers may touch
 * views and show toasts. A caller gets the interface, builds a Call and enqueues it with a
 * ResponseHandler, and may check isInternetAvailable first.
 */
package com.fentedor.user.JSONFile;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * The server's calls, and whether the device is online.
 */
public class NetworkUtility {

    /**
     * Built on the first getClientInterface call and reused for the rest of the process; that
     * method's lock guards it.
     */
    private static Retrofit retrofit;

    public interface ClientInterface {
        @FormUrlEncoded
        @POST("sendOtp")
        Call<ResponseBody> sendOtp(@Field("user_number") String mobile, @Field("country_code") String countryCode);

        /**
         * Twelve positional String arguments: swapping two at a call site still compiles but sends
         * each value under the other's field name.
         */
        @FormUrlEncoded
        @POST("signUp")
        Call<ResponseBody> signUp(@Field("user_fullname") String fullname, @Field("user_email") String email,
                                  @Field("country_code") String countryCode, @Field("user_number") String mobile,
                                  @Field("user_address") String address, @Field("user_password") String password,
                                  @Field("App_DeviceType") String deviceType, @Field("App_DeviceToken") String deviceToken,
                                  @Field("App_Latitude") String latitude, @Field("App_Longitude") String longitude,
                                  @Field("user_social_login_type") String socialType, @Field("user_avatar") String avatar);

        /**
         * Posts to the path singIn as written; renaming the Java method changes nothing on the
         * wire, but the path string is what the request uses.
         */
        @FormUrlEncoded
        @POST("singIn")
        Call<ResponseBody> singIn(@Field("user_email") String email, @Field("user_password") String password,
                                  @Field("App_DeviceType") String deviceType, @Field("App_DeviceToken") String deviceToken,
                                  @Field("App_Latitude") String latitude, @Field("App_Longitude") String longitude);

        /**
         * The firstName argument goes under user_fullname, with last_name and gender sent as
         * separate fields.
         */
        @FormUrlEncoded
        @POST("socialLogin")
        Call<ResponseBody> socialLogin(@Field("user_social_login_type") String socialType, @Field("social_id") String socialId,
                                       @Field("user_fullname") String firstName, @Field("user_email") String email,
                                       @Field("user_avatar") String picture, @Field("App_DeviceType") String deviceType,
                                       @Field("App_DeviceToken") String deviceToken, @Field("last_name") String lastName,
                                       @Field("gender") String gender);

        @FormUrlEncoded
        @POST("forgetPassword")
        Call<ResponseBody> forgetPassword(@Field("user_email") String email);

        /**
         * Sends both the old and the new password together with the user id and session.
         */
        @FormUrlEncoded
        @POST("changePassword")
        Call<ResponseBody> changePassword(@Field("user_id") String userId, @Field("App_Session") String session,
                                          @Field("old_password") String oldPassword, @Field("new_password") String newPassword);

        @Multipart
        @POST("updateProfile")
        Call<ResponseBody> updateProfile(@Part("user_id") RequestBody userId, @Part("App_Session") RequestBody session,
                                         @Part("user_fullname") RequestBody fullname, @Part("user_number") RequestBody number,
                                         @Part("user_address") RequestBody address, @Part("user_email") RequestBody email,
                                         @Part MultipartBody.Part avatar);

        /**
         * Same updateProfile path sent form-encoded with the six text fields only, for updates
         * that carry no picture.
         */
        @FormUrlEncoded
        @POST("updateProfile")
        Call<ResponseBody> getUpdateProfileWithoutimageResponse(@Field("user_id") String userId, @Field("App_Session") String session,
                                                                @Field("user_fullname") String fullname, @Field("user_number") String number,
                                                                @Field("user_address") String address, @Field("user_email") String email);

        /**
         * user_type is sent along with the language value.
         */
        @FormUrlEncoded
        @POST("changeLanguage")
        Call<ResponseBody> changeLanguage(@Field("user_id") String userId, @Field("App_Session") String session,
                                          @Field("language") String language, @Field("user_type") String userType);

        @FormUrlEncoded
        @POST("userLogout")
        Call<ResponseBody> userLogout(@Field("user_id") String userId, @Field("App_Session") String session);

        /**
         * Drop coordinates come before pick coordinates in the parameter list, and all four are
         * strings, so their precision is whatever text the caller formats.
         */
        @FormUrlEncoded
        @POST("vehicleDetails")
        Call<ResponseBody> vehicleDetails(@Field("user_id") String userId, @Field("App_Session") String session,
                                          @Field("book_drop_lat") String dropLatitude, @Field("book_drop_long") String dropLongitude,
                                          @Field("book_pick_lat") String pickLatitude, @Field("book_pick_long") String pickLongitude,
                                          @Field("country_code") String countryCode, @Field("currency_code") String currencyCode);

        /**
         * Sends a time zone offset and a status date along with the position and vehicle type.
         */
        @FormUrlEncoded
        @POST("vehicleFinds")
        Call<ResponseBody> vehicleFinds(@Field("user_id") String userId, @Field("App_Session") String session,
                                        @Field("latitude") String latitude, @Field("longitude") String longitude,
                                        @Field("time_zone_offset") String timeZoneOffset, @Field("status_date") String statusDate,
                                        @Field("vehicle_type_id") String vehicleTypeId);

        /**
         * Sixteen String arguments; the stoppages argument goes under the destination name, and
         * card_id and promo_code travel with the booking date and time.
         */
        @FormUrlEncoded
        @POST("vehicleRequestSend")
        Call<ResponseBody> vehicleRequestSend(@Field("user_id") String userId, @Field("App_Session") String session,
                                              @Field("book_drop_lat") String dropLatitude, @Field("book_drop_long") String dropLongitude,
                                              @Field("book_pick_lat") String pickLatitude, @Field("book_pick_long") String pickLongitude,
                                              @Field("book_pick_location") String pickLocation, @Field("vehicle_type_id") String vehicleTypeId,
                                              @Field("promo_code") String promoCode, @Field("vehicle_using_type") String vehicleUsingType,
                                              @Field("book_booking_date") String bookingDate, @Field("book_booking_time") String bookingTime,
                                              @Field("card_id") String cardId, @Field("vehicle_size") String size,
                                              @Field("book_drop_location") String dropLocation, @Field("destination") String stoppages);

        /**
         * Takes no booking id, unlike rideCancel, so only the user and session are sent.
         */
        @FormUrlEncoded
        @POST("cancelRequest")
        Call<ResponseBody> cancelRequest(@Field("user_id") String userId, @Field("App_Session") String session);

        @FormUrlEncoded
        @POST("rideDetails")
        Call<ResponseBody> rideDetails(@Field("user_id") String userId, @Field("App_Session") String session);

        @FormUrlEncoded
        @POST("rideUpComingList")
        Call<ResponseBody> rideUpComingList(@Field("user_id") String userId, @Field("App_Session") String session);

        /**
         * end comes before start in the parameter list, the reverse of the order a reader may
         * expect.
         */
        @FormUrlEncoded
        @POST("ridePastList")
        Call<ResponseBody> ridePastList(@Field("user_id") String userId, @Field("App_Session") String session,
                                        @Field("end") String end, @Field("start") String start);

        /**
         * Names one booking by book_id alongside the user and session.
         */
        @FormUrlEncoded
        @POST("rideInformation")
        Call<ResponseBody> rideInformation(@Field("user_id") String userId, @Field("App_Session") String session,
                                           @Field("book_id") String bookId);

        @FormUrlEncoded
        @POST("rideCancel")
        Call<ResponseBody> rideCancel(@Field("user_id") String userId, @Field("App_Session") String session,
                                      @Field("book_id") String bookId);

        /**
         * Amount is passed as text, with the payment method and the user's email.
         */
        @FormUrlEncoded
        @POST("ridePayment")
        Call<ResponseBody> ridePayment(@Field("user_id") String userId, @Field("App_Session") String session,
                                       @Field("book_id") String bookId, @Field("payment_method") String method,
                                       @Field("amount") String amount, @Field("user_email") String email);

        /**
         * The rating count is sent as a string together with its title and description.
         */
        @FormUrlEncoded
        @POST("rideRating")
        Call<ResponseBody> rideRating(@Field("user_id") String userId, @Field("App_Session") String session,
                                      @Field("book_id") String bookId, @Field("rating_title") String title,
                                      @Field("rating_count") String count, @Field("rating_description") String description);

        /**
         * The driver goes under drivers_id here, while chatHistory and chatDriverUser use
         * driver_id.
         */
        @FormUrlEncoded
        @POST("liveTracking")
        Call<ResponseBody> liveTracking(@Field("user_id") String userId, @Field("App_Session") String session,
                                        @Field("book_id") String bookId, @Field("drivers_id") String driverId);

        /**
         * length and start page the history; driver_id leads the list and user_id comes fourth.
         */
        @FormUrlEncoded
        @POST("chatHistory")
        Call<ResponseBody> chatHistory(@Field("driver_id") String driverId, @Field("App_Session") String session,
                                       @Field("user_type") String userType, @Field("user_id") String userId,
                                       @Field("length") String length, @Field("start") String start);

        @FormUrlEncoded
        @POST("chatDriverUser")
        Call<ResponseBody> chatDriverUser(@Field("driver_id") String driverId, @Field("App_Session") String session,
                                          @Field("user_type") String userType, @Field("user_id") String userId,
                                          @Field("chat_message") String message);

        /**
         * Card number, expiry month and year, and cvc are sent as form fields in the request body.
         */
        @FormUrlEncoded
        @POST("addBankDetails")
        Call<ResponseBody> addBankDetails(@Field("user_id") String userId, @Field("App_Session") String session,
                                          @Field("card_number") String cardNumber, @Field("exp_month") String expMonth,
                                          @Field("exp_year") String expYear, @Field("cvc") String cvc,
                                          @Field("owner_name") String ownerName, @Field("bank_id") String bankId);

        @FormUrlEncoded
        @POST("getBankDetails")
        Call<ResponseBody> getBankDetails(@Field("user_id") String userId, @Field("App_Session") String session);
    }

    /**
     * Synchronized so concurrent first calls build one Retrofit; retrofit.create still makes a
     * fresh proxy each time. Retrofit rejects a base url whose path lacks a trailing slash, which
     * the default value has.
     */
    public static synchronized ClientInterface getClientInterface(Context context) {
        if (retrofit == null) {
            Handler mainThread = new Handler(Looper.getMainLooper());
            // Posting through a main-looper Handler runs onResponse and onFailure on the UI
            // thread.
            retrofit = new Retrofit.Builder().baseUrl(ServerUrl.BASE_URL).callbackExecutor(mainThread::post).build();
        }
        return retrofit.create(ClientInterface.class);
    }

    /**
     * Needs the network-state permission; with no active network getActiveNetworkInfo gives null,
     * which counts as offline, and a connected network does not mean the server answers.
     */
    public static boolean isInternetAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
