package com.fentedor.user;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.fentedor.user.Utils.Utils;
import com.fentedor.user.View.Cargo.CargoActivity;
import com.fentedor.user.View.DriverDetails.DriverDetailsActivity;
import com.fentedor.user.View.Home.DialogVehicleRequest;
import com.fentedor.user.View.Home.HomeActivity;
import com.fentedor.user.View.Main.MainActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeTest extends AppTest {

    static JSONObject requestedRide() throws Exception {
        assertTrue(ShadowDialog.getLatestDialog() instanceof DialogVehicleRequest);
        MainActivity main = start(MainActivity.class, new Intent());
        DriverDetailsActivity ride = next(main, DriverDetailsActivity.class);
        return new JSONObject(ride.getIntent().getStringExtra("ridemodel")).getJSONObject("result");
    }

    @Test
    public void aTankerIsRequestedWithAUsingTypeAndASize() throws Exception {
        register("tanker@example.com", "secret1");
        HomeActivity home = start(HomeActivity.class, new Intent());
        click(home, R.id.txtDestination);
        RideTest.pickPlace(home, "Mercado");
        click(home, R.id.txtTruck);
        RecyclerView vehicles = home.findViewById(R.id.recyclerview);
        assertEquals(3, vehicles.getAdapter().getItemCount());
        RideTest.tapRow(vehicles, 2, R.id.llLinearMain);
        assertEquals(View.VISIBLE, home.findViewById(R.id.llhomeTanker).getVisibility());
        RideTest.tapRow(home.findViewById(R.id.recyclerviewTankerusingType), 1, R.id.txtTitle);
        RideTest.tapRow(home.findViewById(R.id.recyclerviewTankerSize), 1, R.id.txtTitle);
        assertEquals(Utils.formatPrice(home, "200.00"), ((TextView) home.findViewById(R.id.txtTruckPrice)).getText().toString());
        click(home, R.id.txtCard);
        click(home, R.id.txtCash);
        click(home, R.id.btnRequestCar);
        JSONObject ride = requestedRide();
        assertEquals("Water tanker", ride.getString("vehicle_type"));
        assertEquals("cash", ride.getString("payment_type"));
    }

    @Test
    public void theCargoScreenRequestsTheTruckSizeChosen() throws Exception {
        register("cargo@example.com", "secret1");
        CargoActivity cargo = start(CargoActivity.class, new Intent());
        click(cargo, R.id.txtDestination);
        RideTest.pickPlace(cargo, "Sé");
        RecyclerView sizes = cargo.findViewById(R.id.recyclerviewTruckSize);
        assertEquals(6, sizes.getAdapter().getItemCount());
        RideTest.tapRow(sizes, 2, R.id.txtTitle);
        click(cargo, R.id.btnRequestCar);
        assertEquals("Box truck", requestedRide().getString("vehicle_type"));
    }
}
