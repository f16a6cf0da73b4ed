/*
 * Gson model for a ride-details response. The top level holds a message, two status codes and a
 * Result object. Result holds the booking's pickup and drop coordinates and place names, fare,
 * pickup time, driver profile, a nested DriverRating and a list of Destination stops. Every field
 * carries @SerializedName, which maps a JSON key to a Java field, and @Expose. Coordinates,
 * amounts, distances and ids are kept as strings, so callers must parse them before doing any
 * arithmetic.
 */
package com.fentedor.user.View.Order;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RideInformationModel {

    @SerializedName("message")
    @Expose
    public String message;
    @SerializedName("result")
    @Expose
    public Result result;
    /**
     * Separate from statusCode below; each maps its own JSON key and either may be null if the key
     * is absent.
     */
    @SerializedName("status")
    @Expose
    public Integer status;
    @SerializedName("statusCode")
    @Expose
    public Integer statusCode;


    /**
     * Booking payload. The final drop is repeated here as flat fields, and the stops along the way
     * come in the destination list.
     */
    public class Result implements Serializable {

        @SerializedName("book_drop_lat")
        @Expose
        public String bookDropLat;
        @SerializedName("book_drop_location")
        @Expose
        public String bookDropLocation;
        @SerializedName("book_drop_long")
        @Expose
        public String bookDropLong;
        @SerializedName("book_estimated_pick_time")
        @Expose
        public String bookEstimatedPickTime;
        @SerializedName("book_fare_amount")
        @Expose
        public String bookFareAmount;
        @SerializedName("book_fare_distance")
        @Expose
        public String bookFareDistance;
        @SerializedName("book_id")
        @Expose
        public String bookId;
        @SerializedName("book_pick_lat")
        @Expose
        public String bookPickLat;
        @SerializedName("book_pick_location")
        @Expose
        public String bookPickLocation;
        @SerializedName("book_pick_long")
        @Expose
        public String bookPickLong;
        /**
         * Three distinct keys touch the driver's rating: driver_rate as an integer, driver_rating
         * as an object and drivers_rating as a string. Each is filled independently.
         */
        @SerializedName("driver_rate")
        @Expose
        public Integer driverRate;
        @SerializedName("driver_rating")
        @Expose
        public DriverRating driverRating;
        @SerializedName("drivers_address")
        @Expose
        public String driversAddress;
        @SerializedName("drivers_avatar")
        @Expose
        public String driversAvatar;
        @SerializedName("drivers_email")
        @Expose
        public String driversEmail;
        @SerializedName("drivers_fullname")
        @Expose
        public String driversFullname;
        @SerializedName("drivers_id")
        @Expose
        public String driversId;
        @SerializedName("drivers_number")
        @Expose
        public String driversNumber;
        @SerializedName("drivers_rating")
        @Expose
        public String driversRating;
        /**
         * Initialised to an empty list rather than null, so a Result created directly starts with
         * no stops.
         */
        @SerializedName("destination")
        @Expose
        public List<Destination> destination = new ArrayList<>();
        @SerializedName("payment_type")
        @Expose
        public String paymentType;
        @SerializedName("vehicle_type")
        @Expose
        public String vehicleType;
    }

    /**
     * The rating left for this booking. rate_star is a string, so a numeric star count has to be
     * parsed by the reader.
     */
    public class DriverRating implements Serializable {

        @SerializedName("book_id")
        @Expose
        public String bookId;
        @SerializedName("created")
        @Expose
        public String created;
        @SerializedName("rat_id")
        @Expose
        public String ratId;
        @SerializedName("rate_comment")
        @Expose
        public String rateComment;
        @SerializedName("rate_star")
        @Expose
        public String rateStar;
        @SerializedName("rate_title")
        @Expose
        public String rateTitle;

    }

    /**
     * One stop of a booking. Unlike Result and DriverRating, it does not implement Serializable.
     */
    public class Destination {

        @SerializedName("book_drop_lat")
        @Expose
        public String bookDropLat;
        @SerializedName("book_drop_location")
        @Expose
        public String bookDropLocation;
        @SerializedName("book_drop_long")
        @Expose
        public String bookDropLong;
        @SerializedName("book_id")
        @Expose
        public String bookId;
        @SerializedName("created")
        @Expose
        public String created;
        @SerializedName("destination_id")
        @Expose
        public String destinationId;
        @SerializedName("temp_id")
        @Expose
        public String tempId;

    }

}
