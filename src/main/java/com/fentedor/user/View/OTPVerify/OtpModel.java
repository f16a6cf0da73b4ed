/*
 * Gson maps the OTP response here: integer statusCode and status, a message string, and a result
 * object whose "OTP" key fills oTP, which both activities read.
 */
package com.fentedor.user.View.OTPVerify;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OtpModel
{
    @Expose
    @SerializedName("statusCode")
    public int statusCode;
    @Expose
    @SerializedName("status")
    public int status;
    @Expose
    @SerializedName("result")
    public Result result;
    @Expose
    @SerializedName("message")
    public String message;

    public class Result
    {
        @Expose
        @SerializedName("OTP")
        public String oTP;
    }
}
