/*
 * Reads a reply with the shared status, statusCode and message keys; result is a List<Object>, so
 * Gson keeps each entry as generic maps, lists or primitives.
 */
package com.fentedor.user.View.Home;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class VehicleRequestSendModel {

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
