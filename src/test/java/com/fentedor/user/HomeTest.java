/*
 * Checks the two ride-request screens: choosing a vehicle, its options and payment on the home
 * screen, and a truck size on the cargo screen, then reading back what was sent from the ride
 * model passed to the driver details screen. requestedRide takes that model from the next started
 * activity, text reads a label, and fare finds the unnamed fare label beside the truck price. Both
 * tests register first and pick a destination before choosing a vehicle.
 */
package com.fentedor.user;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fentedor.user.Utils.Utils;
import com.fentedor.user.View.Cargo.CargoActivity;
import com.fentedor.user.View.DriverDetails.DriverDetailsActivity;
import com.fentedor.user.View.Home.HomeActivity;
import com.fentedor.user.View.Home.HomeCarAdapter;
import com.fentedor.user.View.Home.HomeTruckAdapter;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class HomeTest extends AppTest {

    /**
     * Parses the ridemodel extra as JSON and returns its result object, where vehicle_type,
     * payment_type and book_fare_amount are read.
     */
    static JSONObject requestedRide(Activity booking) throws Exception {
        DriverDetailsActivity ride = next(booking, DriverDetailsActivity.class);
        return new JSONObject(ride.getIntent().getStringExtra("ridemodel")).getJSONObject("result");
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The screen's fare, the label before txtTruckPrice; each vehicle row has a txtPrice of its own. */
    static String fare(Activity home) {
        // The fare label is found by position beside txtTruckPrice, since txtPrice repeats in
        // every vehicle row: with txtTruckPrice at index 3 of its parent, the fare is the child at
        // index 2.
        View truckPrice = home.findViewById(R.id.txtTruckPrice);
        ViewGroup panel = (ViewGroup) truckPrice.getParent();
        return ((TextView) panel.getChildAt(panel.indexOfChild(truckPrice) - 1)).getText().toString();
    }

    @Test
    public void aTankerIsRequestedWithAUsingTypeAndASize() throws Exception {
        register("tanker@example.com", "secret1");
        HomeActivity home = start(HomeActivity.class, new Intent());
        click(home, R.id.txtDestination);
        RideTest.pickPlace(home, "Mercado");
        RecyclerView vehicles = home.findViewById(R.id.recyclerview);
        RideTest.tapRow(vehicles, 0, R.id.llLinearMain);
        // Switching to trucks and back to cars clears the car picked in row 0, so the fare is
        // empty and requesting gives the missing-vehicle toast.
        click(home, R.id.txtTruck);
        click(home, R.id.txtCars);
        assertFalse(((HomeCarAdapter) vehicles.getAdapter()).getItem(0).isSelected);
        assertEquals("", fare(home));
        click(home, R.id.btnRequestCar);
        assertEquals(home.getString(R.string.msg_err_vehicle), ShadowToast.getTextOfLatestToast());
        click(home, R.id.txtTruck);
        assertEquals(3, vehicles.getAdapter().getItemCount());
        RideTest.tapRow(vehicles, 2, R.id.llLinearMain);
        assertTrue(((HomeTruckAdapter) vehicles.getAdapter()).getItem(2).isSelected);
        assertEquals(View.VISIBLE, home.findViewById(R.id.llhomeTanker).getVisibility());
        assertEquals(Utils.formatPrice(home, "120.00"), text(home, R.id.txtTruckPrice));
        // Row 1 of the using-type list and of the size list raise the truck price from 120.00 to
        // 200.00.
        RideTest.tapRow(home.findViewById(R.id.recyclerviewTankerusingType), 1, R.id.txtTitle);
        RideTest.tapRow(home.findViewById(R.id.recyclerviewTankerSize), 1, R.id.txtTitle);
        assertEquals(Utils.formatPrice(home, "200.00"), text(home, R.id.txtTruckPrice));
        String fare = fare(home);
        // Card then cash leaves cash as the payment type sent.
        click(home, R.id.txtCard);
        click(home, R.id.txtCash);
        click(home, R.id.btnRequestCar);
        JSONObject ride = requestedRide(home);
        assertEquals("Water tanker", ride.getString("vehicle_type"));
        assertEquals("cash", ride.getString("payment_type"));
        // The fare label holds the booked amount less the 200 truck price: an amount of 260.0
        // gives String.valueOf 60.0, formatted the same way as the label.
        assertEquals(fare, Utils.formatPrice(home, String.valueOf(ride.getDouble("book_fare_amount") - 200)));
    }

    @Test
    public void theCargoScreenRequestsTheTruckSizeChosen() throws Exception {
        register("cargo@example.com", "secret1");
        CargoActivity cargo = start(CargoActivity.class, new Intent());
        click(cargo, R.id.txtDestination);
        RideTest.pickPlace(cargo, "Sé");
        RecyclerView sizes = cargo.findViewById(R.id.recyclerviewTruckSize);
        // Six truck sizes are listed; row 2 is requested as Box truck.
        assertEquals(6, sizes.getAdapter().getItemCount());
        RideTest.tapRow(sizes, 2, R.id.txtTitle);
        click(cargo, R.id.btnRequestCar);
        assertEquals("Box truck", requestedRide(cargo).getString("vehicle_type"));
    }
}
