/*
 * Gson-mapped shape of a login response. It has a top-level message and status codes, plus a
 * nested result with the user's profile, device and session fields, each bound to its JSON key by
 * @SerializedName.
 */
package com.fentedor.user.View.Login;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoginModel {

    @SerializedName("message")
    @Expose
    public String message;
    @SerializedName("result")
    @Expose
    public Result result;
    /**
     * A primitive int stays 0 when its key is absent, so a status of 0 cannot be told apart from a
     * missing one.
     */
    @SerializedName("status")
    @Expose
    public int status;
    @SerializedName("statusCode")
    @Expose
    public int statusCode;

    public class Result
    {
        @SerializedName("App_DeviceToken")
        @Expose
        public String appDeviceToken;
        @SerializedName("App_DeviceType")
        @Expose
        public String appDeviceType;
        @SerializedName("App_Latitude")
        @Expose
        public String appLatitude;
        @SerializedName("App_Longitude")
        @Expose
        public String appLongitude;
        @SerializedName("App_Session")
        @Expose
        public String appSession;
        @SerializedName("user_address")
        @Expose
        public String userAddress;
        @SerializedName("user_avatar")
        @Expose
        public String userAvatar;
        @SerializedName("user_email")
        @Expose
        public String userEmail;
        @SerializedName("user_fullname")
        @Expose
        public String userFullname;
        /**
         * Boxed Integer, so an absent user_id stays null rather than 0. The other result fields
         * are strings.
         */
        @SerializedName("user_id")
        @Expose
        public Integer userId;
        @SerializedName("user_number")
        @Expose
        public String userNumber;
        @SerializedName("user_social_login_type")
        @Expose
        public String userSocialLoginType;

    }

}
