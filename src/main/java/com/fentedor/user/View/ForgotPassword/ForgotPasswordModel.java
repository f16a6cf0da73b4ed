/*
 * Gson maps the reset reply's status, statusCode, message and result keys onto these fields;
 * result starts as an empty list.
 */
package com.fentedor.user.View.ForgotPassword;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ForgotPasswordModel {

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
