/*
 * Gson shape of the trip-rating response: status fields plus a result list of untyped items. The
 * list starts empty, so it is non-null when the body has no result key.
 */
package com.fentedor.user.View.TripReview;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class TripRatinModel {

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
