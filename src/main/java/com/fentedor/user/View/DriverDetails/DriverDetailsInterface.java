/*
 * Callbacks through which the presenter returns raw server JSON to the screen.
 */
package com.fentedor.user.View.DriverDetails;

public interface DriverDetailsInterface {
    void setInitView();

    void onliveTrackingSuccess(String response);

    void onrideCancelSuccess(String response);
}
