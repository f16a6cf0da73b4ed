/*
 * Holds four strings for one booking entry: button text, sending address, location address and
 * date. The constructor sets all four together, and getters and setters read or replace them one
 * at a time.
 */
package com.fentedor.user.View.BookingOrder;

public class BookingModel {


    /**
     * The fields are package-private, so other classes in this package can read or write them
     * directly without going through the setters.
     */
    String Button; String sendAddress; String LocationAddress;

    public String getButton() {
        return Button;
    }

    public void setButton(String button) {
        Button = button;
    }

    public String getSendAddress() {
        return sendAddress;
    }

    public void setSendAddress(String sendAddress) {
        this.sendAddress = sendAddress;
    }

    public String getLocationAddress() {
        return LocationAddress;
    }

    public void setLocationAddress(String locationAddress) {
        LocationAddress = locationAddress;
    }

    public String getDate() {
        return Date;
    }

    public void setDate(String date) {
        Date = date;
    }

    /**
     * Declared after its accessors; a Java field is visible throughout its class, so this order
     * has no effect.
     */
    String Date;

    public BookingModel(String button, String sendAddress, String locationAddress, String date) {
        Button = button;
        this.sendAddress = sendAddress;
        LocationAddress = locationAddress;
        Date = date;
    }

}
