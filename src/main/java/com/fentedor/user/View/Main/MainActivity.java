/*
 * Shows the main screen with a drawer and four tappable views, and on creation asks HomePresenter
 * for ride details. The presenter gets this activity as its HomeInterface, so results come back
 * through the callbacks here. Of those callbacks, only onrideDetailSuccess acts: it opens
 * DriverDetailsActivity and closes this screen. Taps route to Home2Activity with a vehicle_type
 * extra, or to one of two booking screens.
 */
package com.fentedor.user.View.Main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fentedor.user.CustomViews.BoldTextView;
import com.fentedor.user.R;
import com.fentedor.user.View.BaseActivity;
import com.fentedor.user.View.BookingOrder.BookingOrderActivity;
import com.fentedor.user.View.BookingOrder.BookingUpcomingOrderActivity;
import com.fentedor.user.View.DriverDetails.DriverDetailsActivity;
import com.fentedor.user.View.Home.HomeInterface;
import com.fentedor.user.View.Home.HomePresenter;
import com.fentedor.user.View.Home.VehicleDetailsModel;
import com.fentedor.user.View.Home.VehicleFindModel;
import com.fentedor.user.View.Home2.Home2Activity;

import java.util.ArrayList;

public class MainActivity extends BaseActivity implements HomeInterface {
    @BindView(R.id.imgRight)
    ImageView imgRight;
    @BindView(R.id.imgBack)
    ImageView imgBack;
    @BindView(R.id.llLeftButtons)
    LinearLayout llLeftButtons;
    @BindView(R.id.txtTitle)
    BoldTextView txtTitle;
    @BindView(R.id.llBooking)
    LinearLayout llBooking;
    @BindView(R.id.llRequest)
    LinearLayout llRequest;

    Context mContext;

    HomePresenter presenter;

    /**
     * Order matters: views are bound after setContentView so the lookups find them, and the
     * presenter exists before iniview, which uses both the bound views and the presenter.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        mContext = this;
        presenter = new HomePresenter(mContext, this);
        iniview();
    }

    private void iniview() {

        initDrawer();
        txtTitle.setText(R.string.txt_vuum);
        // The left icon becomes the drawer icon, and tapping imgBack calls drawer() below rather
        // than going back.
        imgBack.setImageResource(R.drawable.ic_drawer);
        imgRight.setVisibility(View.GONE);
        // An ongoing ride leads straight to the driver details screen
        presenter.rideDetails();
    }

    @Override
    public void setInitView() {

    }

    /**
     * btnCar and btnCargo have no fields here; both open Home2Activity and differ only in
     * vehicle_type, "Car" or "Truck", while the two layouts open booking screens.
     */
    @OnClick({R.id.btnCar, R.id.btnCargo,R.id.llBooking, R.id.llRequest})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnCar:
                Intent intent = new Intent(mContext, Home2Activity.class);
                intent.putExtra("vehicle_type", "Car");
                startActivity(intent);
                break;
            case R.id.btnCargo:
                Intent intent1 = new Intent(mContext, Home2Activity.class);
                intent1.putExtra("vehicle_type", "Truck");
                startActivity(intent1);
                break;
            case R.id.llBooking:
                startActivity(new Intent(getApplicationContext(), BookingUpcomingOrderActivity.class));
                break;
            case R.id.llRequest:
                startActivity(new Intent(getApplicationContext(), BookingOrderActivity.class));
                break;
        }
    }

    @OnClick(R.id.imgBack)
    void drawer() {
        openDrawer();
    }

    /**
     * Left empty, since this screen asks the presenter only for ride details.
     */
    @Override
    public void onvehicleDetailSuccess(VehicleDetailsModel vehicleDetailsModel) {
    }

    @Override
    public void vehicleFindsSuccess(ArrayList<VehicleFindModel> findlModels) {

    }

    @Override
    public void vehicleFindsFail() {

    }

    @Override
    public void onrequestSuccess(String model) {
    }

    /**
     * The ride string is passed on unparsed as the ridemodel extra, and finish() drops this screen
     * so pressing back on driver details does not return here.
     */
    @Override
    public void onrideDetailSuccess(String findlModel) {
        Intent siginintent = new Intent(getApplicationContext(), DriverDetailsActivity.class);
        siginintent.putExtra("ridemodel", findlModel);
        startActivity(siginintent);
        finish();
    }

    @Override
    public void onrequestSendSuccess(String response) {

    }
}
