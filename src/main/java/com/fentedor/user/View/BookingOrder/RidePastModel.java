/*
 * Holds a parsed ride-list response with Gson field mappings: an integer status and status code, a
 * message, and a list of bookings. Every booking field, including coordinates, fare and status, is
 * kept as a String exactly as named by the JSON keys. Both the response and its Result rows
 * implement Serializable. Result is a non-static inner class, so each Result carries a reference
 * to its enclosing RidePastModel, and serializing a Result also writes that response.
 */
package com.fentedor.user.View.BookingOrder;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RidePastModel implements Serializable {

    /**
     * A missing status key leaves the int at 0.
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
    /**
     * The initializer supplies an empty list, so the list is empty rather than null when the key
     * is absent.
     */
    @SerializedName("result")
    @Expose
    public List<Result> result = new ArrayList<>();


    /**
     * Non-static, so creating one outside Gson needs an enclosing RidePastModel instance.
     */
    public class Result implements Serializable {

        @SerializedName("book_id")
        @Expose
        public String bookId;
        @SerializedName("book_drop_lat")
        @Expose
        public String bookDropLat;
        @SerializedName("book_drop_long")
        @Expose
        public String bookDropLong;
        @SerializedName("book_drop_location")
        @Expose
        public String bookDropLocation;
        @SerializedName("book_pick_lat")
        @Expose
        public String bookPickLat;
        @SerializedName("book_pick_long")
        @Expose
        public String bookPickLong;
        @SerializedName("book_pick_location")
        @Expose
        public String bookPickLocation;
        @SerializedName("book_estimated_pick_time")
        @Expose
        public String bookEstimatedPickTime;
        @SerializedName("book_fare_distance")
        @Expose
        public String bookFareDistance;
        @SerializedName("book_fare_amount")
        @Expose
        public String bookFareAmount;
        @SerializedName("vehicle_type")
        @Expose
        public String vehicleType;
        @SerializedName("payment_type")
        @Expose
        public String paymentType;
        /**
         * The same string codes that BookingUpcomingOrderAdapter maps to badge labels.
         */
        @SerializedName("book_status")
        @Expose
        public String bookStatus;
        @SerializedName("book_booking_date")
        @Expose
        public String bookBookingDate;
        @SerializedName("book_booking_time")
        @Expose
        public String bookBookingTime;

    }
}
