/*
 * Holds a title, price and selection flag for one option shown by the size and using-type
 * adapters.
 */
package com.fentedor.user.View.Home;

public class VehicleUsingTypeModel {

    public boolean isSelected;
    String title;
    String price;

    public VehicleUsingTypeModel(String title, String price, boolean isSelected) {
        this.title = title;
        this.price = price;
        this.isSelected = isSelected;
    }

}
