/*
 * Gson target for a cancel-request reply, with the same status, statusCode, message and result
 * keys as ForgotPasswordModel; result starts as an empty list.
 */
package com.fentedor.user.View.Home;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class CancelRequestModel {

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
    public List<Object> result = new ArrayList<>();

}
