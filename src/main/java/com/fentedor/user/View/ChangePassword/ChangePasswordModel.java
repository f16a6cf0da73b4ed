/*
 * Gson-mapped shape of a change-password response. Fields missing from the JSON keep their
 * defaults: 0 for the ints and an empty list for result.
 */
package com.fentedor.user.View.ChangePassword;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ChangePasswordModel {
    @Expose
    @SerializedName("status")
    public int status;
    @Expose
    @SerializedName("statusCode")
    public int statusCode;
    @Expose
    @SerializedName("message")
    public String message;
    @Expose
    @SerializedName("result")
    public List<Object> result = new ArrayList<>();
}
