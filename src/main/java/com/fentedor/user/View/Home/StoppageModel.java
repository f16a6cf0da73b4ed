/*
 * Holds one stop as an address plus latitude and longitude, all Strings with get/set pairs, and is
 * Serializable so it can travel through Java serialization.
 */
package com.fentedor.user.View.Home;

import java.io.Serializable;

public class StoppageModel implements Serializable {

    String Address, Lat, Long;

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public String getLat() {
        return Lat;
    }

    public void setLat(String lat) {
        Lat = lat;
    }

    public String getLong() {
        return Long;
    }

    public void setLong(String aLong) {
        Long = aLong;
    }

}
