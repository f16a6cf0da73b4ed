/*
 * Describes the JSON reply listing vehicle types, split into Truck and Cars arrays of Vehicle
 * entries that carry price and image strings plus two lists of size and price pairs. Every class
 * is Serializable and non-static inner, so serializing a nested object also writes its enclosing
 * instances up to the VehicleDetailsModel.
 */
package com.fentedor.user.View.Home;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class VehicleDetailsModel implements Serializable {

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

    public class Result  implements Serializable{

        @Expose
        @SerializedName("Truck")
        public List<Vehicle> truck = new ArrayList<>();
        @Expose
        @SerializedName("Cars")
        public List<Vehicle> cars = new ArrayList<>();


        public class Vehicle  implements Serializable{

            @Expose
            @SerializedName("vehicle_type_id")
            public String vehicleTypeId;
            @Expose
            @SerializedName("vehicle_type")
            public String vehicleType;
            @Expose
            @SerializedName("vehicle_type_price")
            public String vehicleTypePrice;
            @Expose
            @SerializedName("vehicle_type_image")
            public String vehicleTypeImage;
            /**
             * Starts null rather than empty, so a reply without this key leaves it null and
             * callers must check before iterating.
             */
            @Expose
            @SerializedName("vehicle_using_type")
            public List<VehicleUsingType_> vehicleUsingType = null;
            @Expose
            @SerializedName("vehicle_size_type")
            public String vehicleSizeType;
            @Expose
            @SerializedName("vehicle_size")
            public List<VehicleSize_> vehicleSize = null;

            public boolean isSelected;

            public class VehicleUsingType_  implements Serializable {

                @Expose
                @SerializedName("size")
                public String size;
                @Expose
                @SerializedName("price")
                public String price;

            }
            public class VehicleSize_ implements Serializable {

                @Expose
                @SerializedName("size")
                public String size;
                @Expose
                @SerializedName("price")
                public String price;

            }

        }

    }

}
