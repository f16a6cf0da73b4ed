/*
 * Gson model for the upcoming-rides response: an integer status and status code, a message, and a
 * list of Result bookings. BookingUpcomingOrderAdapter reads its rows from that list. The fields
 * mirror RidePastModel key for key, but neither this class nor its Result implements Serializable.
 * @Expose marks every field for a Gson that includes only exposed fields.
 */
package com.fentedor.user.View.BookingOrder;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class RideUpcomingModel {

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
     * Empty by default, so getItemCount is zero when no result key is present.
     */
    @SerializedName("result")
    @Expose
    public List<Result> result = new ArrayList<>();

    /**
     * Inner and non-static, so each row keeps a reference to the response that contains it.
     */
    public class Result {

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
         * The adapter calls equals on this, so a row with no book_status key leaves it null and
         * binding that row fails.
         */
        @SerializedName("book_status")
        @Expose
        public String bookStatus;
        /**
         * Kept separate from bookBookingTime; the adapter formats each on its own.
         */
        @SerializedName("book_booking_date")
        @Expose
        public String bookBookingDate;
        @SerializedName("book_booking_time")
        @Expose
        public String bookBookingTime;
    }
}
