/*
 * Describes the JSON reply for one booking, which Gson fills through the @SerializedName keys: a
 * status envelope around a Result that carries pickup, drop, fare and driver details plus a list
 * of Destination stops. Most values, coordinates and fares included, arrive as Strings; only
 * status, statusCode, bookStatus and driversRating are numeric, so callers parse the rest
 * themselves.
 */
package com.fentedor.user.View.Home;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class RideDetailsModel {

    /**
     * Kept apart from statusCode; both are plain ints, so a reply without the key leaves 0.
     */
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
    public Result result;

    /**
     * Declared as an inner, non-static class, so each instance belongs to an enclosing
     * RideDetailsModel; Gson builds it while reading the result object.
     */
    public class Result {

        @Expose
        @SerializedName("book_id")
        public String bookId;
        @Expose
        @SerializedName("drivers_id")
        public String driversId;
        @Expose
        @SerializedName("book_estimated_pick_time")
        public String bookEstimatedPickTime;
        /**
         * Coordinates are strings such as "12.97" and must be parsed before any arithmetic.
         */
        @Expose
        @SerializedName("book_pick_lat")
        public String bookPickLat;
        @Expose
        @SerializedName("book_pick_long")
        public String bookPickLong;
        @Expose
        @SerializedName("book_pick_location")
        public String bookPickLocation;
        @Expose
        @SerializedName("book_drop_lat")
        public String bookDropLat;
        @Expose
        @SerializedName("book_drop_long")
        public String bookDropLong;
        @Expose
        @SerializedName("book_drop_location")
        public String bookDropLocation;
        @Expose
        @SerializedName("payment_type")
        public String paymentType;
        @Expose
        @SerializedName("book_fare_amount")
        public String bookFareAmount;
        @Expose
        @SerializedName("book_fare_distance")
        public String bookFareDistance;
        /**
         * Read as an int code whose values are set by the server; this model gives them no
         * meaning.
         */
        @Expose
        @SerializedName("book_status")
        public int bookStatus;
        @Expose
        @SerializedName("drivers_fullname")
        public String driversFullname;
        @Expose
        @SerializedName("drivers_avatar")
        public String driversAvatar;
        @Expose
        @SerializedName("drivers_number")
        public String driversNumber;
        @Expose
        @SerializedName("drivers_address")
        public String driversAddress;
        @Expose
        @SerializedName("drivers_email")
        public String driversEmail;
        @Expose
        @SerializedName("vehicle_type")
        public String vehicleType;
        @Expose
        @SerializedName("driver_rate")
        public String driverRate;
        /**
         * Parsed as a float, whereas driverRate above stays a String.
         */
        @Expose
        @SerializedName("drivers_rating")
        public float driversRating;
        /**
         * Date and time come as two separate strings and are neither combined nor parsed here.
         */
        @Expose
        @SerializedName("book_booking_date")
        public String book_booking_date;
        @Expose
        @SerializedName("book_booking_time")
        public String book_booking_time;
        /**
         * Holds the drop points in the order of the JSON array; each entry repeats the book_drop
         * keys that Result also has for its single drop.
         */
        @Expose
        @SerializedName("destination")
        public List<Destination> destination = new ArrayList<>();

    }

    public class Destination {

        @Expose
        @SerializedName("destination_id")
        public String destinationId;
        @Expose
        @SerializedName("book_id")
        public String bookId;
        @Expose
        @SerializedName("temp_id")
        public String tempId;
        @Expose
        @SerializedName("book_drop_lat")
        public String bookDropLat;
        @Expose
        @SerializedName("book_drop_long")
        public String bookDropLong;
        @Expose
        @SerializedName("book_drop_location")
        public String bookDropLocation;
        @Expose
        @SerializedName("created")
        public String created;

    }

}
