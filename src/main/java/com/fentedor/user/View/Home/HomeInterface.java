/*
 * Callbacks that a home screen implements to receive vehicle search, vehicle detail and ride
 * request results, plus a hook for setting up its initial view.
 */
package com.fentedor.user.View.Home;

import java.util.ArrayList;

public interface HomeInterface {
    void vehicleFindsSuccess(ArrayList<VehicleFindModel> vehicleFinds);

    void setInitView();

    void onvehicleDetailSuccess(VehicleDetailsModel vehicleDetailsModel);

    void vehicleFindsFail();

    void onrequestSuccess(String data);

    void onrequestSendSuccess(String message);

    void onrideDetailSuccess(String message);
}
