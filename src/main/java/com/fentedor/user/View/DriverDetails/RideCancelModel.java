/*
 * Gson mapping of a response with status code, status, message and an untyped result list; keys
 * absent from the JSON leave their fields null.
 */
package com.fentedor.user.View.DriverDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RideCancelModel {

    @SerializedName("statusCode")
    @Expose
    public Integer statusCode;
    @SerializedName("status")
    @Expose
    public Integer status;
    @SerializedName("message")
    @Expose
    public String message;
    @SerializedName("result")
    @Expose
    public List<Object> result = null;

}
