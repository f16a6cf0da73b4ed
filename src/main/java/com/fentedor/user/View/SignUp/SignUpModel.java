/*
 * Gson shape of the sign-up response: a status envelope with a nested result that describes the
 * new user's profile, session and device fields. Each field is bound to its JSON key by
 * SerializedName.
 */
package com.fentedor.user.View.SignUp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SignUpModel {
    /**
     * status and statusCode are ints, so a key missing from the JSON leaves 0 rather than null.
     */
    @SerializedName("status")
    @Expose
    public int status;
    @SerializedName("statusCode")
    @Expose
    public int statusCode;
    @SerializedName("message")
    @Expose
    public String message;
    @SerializedName("result")
    @Expose
    public Result result;

    /**
     * Every member here is a String, including ids and coordinates. Keys absent from the JSON
     * leave the matching field null.
     */
    public class Result {

        @SerializedName("user_id")
        @Expose
        public String userId;
        @SerializedName("user_fullname")
        @Expose
        public String userFullname;
        @SerializedName("user_email")
        @Expose
        public String userEmail;
        @SerializedName("user_number")
        @Expose
        public String userNumber;
        @SerializedName("user_address")
        @Expose
        public String userAddress;
        @SerializedName("user_avatar")
        @Expose
        public String userAvatar;
        @SerializedName("App_Session")
        @Expose
        public String appSession;
        @SerializedName("user_social_login_type")
        @Expose
        public String userSocialLoginType;
        @SerializedName("App_Latitude")
        @Expose
        public String appLatitude;
        @SerializedName("App_Longitude")
        @Expose
        public String appLongitude;
        @SerializedName("App_DeviceType")
        @Expose
        public String appDeviceType;
        @SerializedName("App_DeviceToken")
        @Expose
        public String appDeviceToken;
        @SerializedName("stripe_token")
        @Expose
        public String stripe_token;


    }

}
