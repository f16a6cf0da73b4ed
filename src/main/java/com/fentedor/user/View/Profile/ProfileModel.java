/*
 * Gson mapping of the profile-update response. The top level carries a result object, a message
 * and two integer codes, status and statusCode. Result holds the user record. @SerializedName maps
 * each server key to a field, and @Expose marks every field for inclusion when Gson is set to
 * require that annotation.
 */
package com.fentedor.user.View.Profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProfileModel {
    @Expose
    @SerializedName("result")
    public Result result;
    @Expose
    @SerializedName("message")
    public String message;
    @Expose
    @SerializedName("statusCode")
    public int statusCode;
    @Expose
    @SerializedName("status")
    public int status;

    /**
     * The user record in the response. Every field is a String, including the id and both
     * coordinates, so numeric values are held as text and callers must parse them.
     */
    public class Result {
        @Expose
        @SerializedName("App_Longitude")
        public String appLongitude;
        @Expose
        @SerializedName("App_Latitude")
        public String appLatitude;
        @Expose
        @SerializedName("App_DeviceType")
        public String appDeviceType;
        @Expose
        @SerializedName("App_DeviceToken")
        public String appDeviceToken;
        @Expose
        @SerializedName("user_social_login_type")
        public String userSocialLoginType;
        @Expose
        @SerializedName("App_Session")
        public String appSession;
        @Expose
        @SerializedName("user_address")
        public String userAddress;
        @Expose
        @SerializedName("user_number")
        public String userNumber;
        @Expose
        @SerializedName("user_email")
        public String userEmail;
        @Expose
        @SerializedName("user_fullname")
        public String userFullname;
        @Expose
        @SerializedName("user_avatar")
        public String userAvatar;
        @Expose
        @SerializedName("user_id")
        public String userId;
    }
}
