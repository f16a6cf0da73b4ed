/*
 * Describes a JSON reply with the usual status envelope and a list of Result entries, each holding
 * a vehicle image, the driver's latitude and longitude and a vehicle id. Beside it the class keeps
 * a second set of unannotated String fields with getters and setters for one driver's id, name,
 * position and vehicle, plus the user's own coordinates, which callers fill by hand.
 */
package com.fentedor.user.View.Home;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class VehicleFindModel {

    @Expose
    @SerializedName("status")
    public int status;
    @Expose
    @SerializedName("statusCode")
    public int statusCode;
    @Expose
    @SerializedName("message")
    public String message;
    /**
     * Entries keep the order of the JSON array.
     */
    @Expose
    @SerializedName("result")
    public List<Result> result = new ArrayList<>();

    String vehicle_type_image;
    String drivers_latitude;
    String drivers_longitude;
    String drivers_id;
    String drivers_fullname;
    String vehicle_id;
    String userLatitude;
    String userLongitude;

    /**
     * No Result entry carries the user's position; it exists only in these setter-filled fields.
     */
    public String getUserLatitude() {
        return userLatitude;
    }

    public void setUserLatitude(String userLatitude) {
        this.userLatitude = userLatitude;
    }

    public String getUserLongitude() {
        return userLongitude;
    }

    public void setUserLongitude(String userLongitude) {
        this.userLongitude = userLongitude;
    }

    public String getDrivers_id() {
        return drivers_id;
    }

    public void setDrivers_id(String drivers_id) {
        this.drivers_id = drivers_id;
    }

    public String getDrivers_fullname() {
        return drivers_fullname;
    }

    public void setDrivers_fullname(String drivers_fullname) {
        this.drivers_fullname = drivers_fullname;
    }

    public String getVehicle_id() {
        return vehicle_id;
    }

    public void setVehicle_id(String vehicle_id) {
        this.vehicle_id = vehicle_id;
    }

    public String getVehicle_type_image() {
        return vehicle_type_image;
    }

    public void setVehicle_type_image(String vehicle_type_image) {
        this.vehicle_type_image = vehicle_type_image;
    }

    public String getDrivers_latitude() {
        return drivers_latitude;
    }

    public void setDrivers_latitude(String drivers_latitude) {
        this.drivers_latitude = drivers_latitude;
    }

    public String getDrivers_longitude() {
        return drivers_longitude;
    }

    public void setDrivers_longitude(String drivers_longitude) {
        this.drivers_longitude = drivers_longitude;
    }

    /**
     * Non-static inner class with no driver id or name keys; those exist only among the outer
     * class's setter-filled fields.
     */
    public class Result {
        @Expose
        @SerializedName("vehicle_type_image")
        public String vehicleTypeImage;
        @Expose
        @SerializedName("drivers_latitude")
        public String driversLatitude;
        @Expose
        @SerializedName("drivers_longitude")
        public String driversLongitude;
        @Expose
        @SerializedName("vehicle_id")
        public String vehicleId;
    }
}
