/*
 * Books a ride with the vehicle list for the type in the "vehicle_type" extra. onCreate builds a
 * HomePresenter that calls back setInitView, which sets the screen up and locates the pickup. The
 * vehicle details arrive later in onvehicleDetailSuccess and fill the list. The request and
 * schedule buttons both pass canRequest first. sendRequest then records in isSchedule whether the
 * ride is scheduled and hands the selected vehicle's type id and a date to the superclass.
 * onrequestSendSuccess reads isSchedule to choose between closing the screen and the superclass's
 * own handling.
 */
package com.fentedor.user.View.Home2;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fentedor.user.CustomViews.BoldTextView;
import com.fentedor.user.CustomViews.SemiBoldTextView;
import com.fentedor.user.R;
import com.fentedor.user.Utils.ToastFunction;
import com.fentedor.user.View.Home.HomePresenter;
import com.fentedor.user.View.Home.RouteActivity;
import com.fentedor.user.View.Home.VehicleDetailsModel;

import java.util.Date;

/**
 * Books a car or a truck ("vehicle_type" Car or Truck): pickup, destination and up to 4 stops,
 * the vehicle, cash or card, then a request for now or for a chosen date and time.
 */
public class Home2Activity extends RouteActivity implements DialogSelectDateListener {

    @BindView(R.id.mapContainer)
    RelativeLayout mapContainer;
    @BindView(R.id.imgRight)
    ImageView imgRight;
    @BindView(R.id.imgBack)
    ImageView imgBack;
    @BindView(R.id.llLeftButtons)
    LinearLayout llLeftButtons;
    @BindView(R.id.txtTitle)
    BoldTextView txtTitle;
    @BindView(R.id.txtPickUp)
    SemiBoldTextView txtPickUp;
    @BindView(R.id.txtDestination)
    SemiBoldTextView txtDestination;
    @BindView(R.id.btnAddLocation)
    Button btnAddLocation;
    @BindView(R.id.cardView)
    CardView cardView;
    @BindView(R.id.txtRequest)
    TextView txtRequest;
    @BindView(R.id.txtSchedule)
    TextView txtSchedule;
    @BindView(R.id.llRequest)
    LinearLayout llRequest;
    @BindView(R.id.llPaymentType)
    LinearLayout llPaymentType;
    @BindView(R.id.recyCar)
    RecyclerView recyCar;
    @BindView(R.id.rbWallet)
    RadioButton rbWallet;
    @BindView(R.id.rgPaymentType)
    RadioGroup rgPaymentType;

    Context mContext;
    PassangerCarAdapter adapter;
    String vehicleType;
    /**
     * Set by sendRequest before each request and read in onrequestSendSuccess, so it reflects the
     * most recent request sent.
     */
    boolean isSchedule;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home2);
        ButterKnife.bind(this);
        mContext = this;
        // A missing extra gives "Car". The value is only compared with "Truck", so any other
        // string, such as "Bike", is treated as a car.
        vehicleType = getIntent().hasExtra("vehicle_type") ? getIntent().getStringExtra("vehicle_type") : "Car";
        presenter = new HomePresenter(mContext, this);
        presenter.setInitView();
    }

    @Override
    public void setInitView() {
        initDrawer();
        setNotification();
        imgBack.setImageResource(R.drawable.ic_drawer);
        txtTitle.setText(vehicleType.equals("Truck") ? R.string.lbl_cargo : R.string.lbl_car);
        rgPaymentType.check(R.id.rbCash);
        recyCar.setLayoutManager(new LinearLayoutManager(mContext));
        locatePickUp();
    }

    @Override
    public void onvehicleDetailSuccess(VehicleDetailsModel vehicleDetailsModel) {
        // Truck shows result.truck; every other type shows result.cars.
        adapter = new PassangerCarAdapter(mContext, vehicleType.equals("Truck") ? vehicleDetailsModel.result.truck : vehicleDetailsModel.result.cars);
        adapter.setEventListener(new PassangerCarAdapter.EventListener() {
            @Override
            public void onItemClicked(int position) {
                // A tap changes the selection inside the adapter, and selectedVehicle later finds
                // it through the item's isSelected flag.
                adapter.changeSelection(position, false);
            }
        });
        recyCar.setAdapter(adapter);
    }

    @OnClick(R.id.rbCash)
    void rbCashClickAction() {
        paymentType = "Cash";
    }

    @OnClick(R.id.rbWallet)
    void rbCardClickAction() {
        paymentType = "Card";
    }

    @OnClick(R.id.txtRequest)
    void onCarRequest() {
        if (canRequest()) {
            // An immediate request uses the current time with schedule set to false.
            sendRequest(new Date(), false);
        }
    }

    @OnClick(R.id.txtSchedule)
    void onCarSchedule() {
        if (canRequest()) {
            // The picker opens at the current time. This activity is its listener, so the chosen
            // date comes back through onSelectDateAndTime as a scheduled request.
            new DialogSelectDateTime(mContext, new Date(), this).show();
        }
    }

    @Override
    public void onSelectDateAndTime(Date date) {
        sendRequest(date, true);
    }

    /**
     * A request needs a destination and a chosen vehicle; otherwise the user is told which is
     * missing.
     */
    boolean canRequest() {
        // Without a route this returns false and shows no toast of its own.
        if (!hasRoute()) {
            return false;
        }
        if (selectedVehicle() == null) {
            ToastFunction.customToast(mContext, getString(R.string.msg_err_vehicle));
            return false;
        }
        return true;
    }

    VehicleDetailsModel.Result.Vehicle selectedVehicle() {
        // The adapter check sits in the loop condition, so the method returns null before the
        // vehicle details arrive. Otherwise it returns the first item flagged isSelected.
        for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
            if (adapter.getItem(i).isSelected) {
                return adapter.getItem(i);
            }
        }
        return null;
    }

    void sendRequest(Date date, boolean schedule) {
        // The flag is set before sending so that onrequestSendSuccess can tell a scheduled ride
        // from an immediate one.
        isSchedule = schedule;
        sendRequest(selectedVehicle().vehicleTypeId, "", "", date);
    }

    @Override
    public void onrequestSendSuccess(String message) {
        // A scheduled ride ends here with its own toast and closes the screen; an immediate one
        // gets the superclass's handling.
        if (isSchedule) {
            ToastFunction.customToast(mContext, getString(R.string.msg_ride_scheduled));
            finish();
        } else {
            super.onrequestSendSuccess(message);
        }
    }
}
