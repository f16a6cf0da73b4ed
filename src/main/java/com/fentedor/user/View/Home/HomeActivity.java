/*
 * Books a car, truck or tanker, using the shared route base class. Once pickup and destination are
 * set, the vehicle response arrives, is stored in vehicleDetails, and the car list is shown first;
 * the cars and trucks tabs rebuild the one list from that response. Choosing a vehicle stores it
 * in vehicle, takes its first using type and size, and shows their prices. A chosen truck-tab
 * vehicle with using types opens the tanker panel, and one with only sizes opens the truck panel;
 * clicks in those panels change usingType, size and the prices. The cash or card choice and the
 * request go through the base class's paymentType and sendRequest.
 */
package com.fentedor.user.View.Home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fentedor.user.CustomViews.BoldButton;
import com.fentedor.user.CustomViews.BoldTextView;
import com.fentedor.user.CustomViews.SemiBoldTextView;
import com.fentedor.user.R;
import com.fentedor.user.Utils.ToastFunction;
import com.fentedor.user.Utils.Utils;
import com.fentedor.user.View.Notification.NotificationActivity;

import java.util.ArrayList;
import java.util.Date;

/**
 * Home screen: cars, trucks and tankers (with their using types and sizes), cash or card, pickup,
 * destination and stops, and the request.
 */
public class HomeActivity extends RouteActivity {

    @BindView(R.id.imgRight)
    ImageView imgRight;
    @BindView(R.id.imgBack)
    ImageView imgBack;
    @BindView(R.id.llLeftButtons)
    LinearLayout llLeftButtons;
    @BindView(R.id.txtTitle)
    BoldTextView txtTitle;
    @BindView(R.id.cardView)
    CardView cardView;
    @BindView(R.id.mapContainer)
    RelativeLayout mapContainer;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.txtCars)
    BoldTextView txtCars;
    @BindView(R.id.txtTruck)
    BoldTextView txtTruck;
    @BindView(R.id.llLinear)
    LinearLayout llLinear;
    @BindView(R.id.llLinearButtonMain)
    LinearLayout llLinearButtonMain;
    @BindView(R.id.txtCard)
    SemiBoldTextView txtCard;
    @BindView(R.id.llLinearCash)
    LinearLayout llLinearCash;
    @BindView(R.id.txtCash)
    SemiBoldTextView txtCash;
    @BindView(R.id.btnRequestCar)
    BoldButton btnRequestCar;
    @BindView(R.id.txtTankers)
    BoldTextView txtTankers;
    @BindView(R.id.txtusingType)
    BoldTextView txtusingType;
    @BindView(R.id.txtTanker)
    BoldTextView txtTanker;
    @BindView(R.id.llhomeTanker)
    LinearLayout llhomeTanker;
    @BindView(R.id.txtTrucks)
    BoldTextView txtTrucks;
    @BindView(R.id.txt_truckType)
    BoldTextView txtTruckType;
    @BindView(R.id.llhomeTruck)
    LinearLayout llhomeTruck;
    @BindView(R.id.imgBackTanker)
    ImageView imgBackTanker;
    @BindView(R.id.imgBackTruck)
    ImageView imgBackTruck;
    @BindView(R.id.imgCash)
    ImageView imgCash;
    @BindView(R.id.imgCard)
    ImageView imgCard;
    @BindView(R.id.recyclerviewTankerusingType)
    RecyclerView recyclerviewTankerusingType;
    @BindView(R.id.recyclerviewTankerSize)
    RecyclerView recyclerviewTankerSize;
    @BindView(R.id.txtPickUp)
    SemiBoldTextView txtPickUp;
    @BindView(R.id.txtDestination)
    SemiBoldTextView txtDestination;
    @BindView(R.id.linearVehical)
    LinearLayout linearVehical;
    @BindView(R.id.txtPrice)
    BoldTextView txtPrice;
    @BindView(R.id.txtTruckPrice)
    BoldTextView txtTruckPrice;
    @BindView(R.id.btnAddLocation)
    Button btnAddLocation;
    @BindView(R.id.recyclerviewTruckSize)
    RecyclerView recyclerviewTruckSize;

    Context mContext;
    /**
     * Null until the first vehicle response; the tab handlers return early while it is null.
     */
    VehicleDetailsModel vehicleDetails;
    /**
     * The chosen vehicle. It is cleared each time a tab rebuilds the list, and the request is
     * refused while it is null.
     */
    VehicleDetailsModel.Result.Vehicle vehicle;
    /**
     * Titles of the chosen using type and size, sent with the request; they stay empty for a
     * vehicle that has none.
     */
    String usingType = "", size = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        ButterKnife.bind(this);
        mContext = this;
        presenter = new HomePresenter(mContext, this);
        presenter.setInitView();
    }

    @Override
    public void setInitView() {
        initDrawer();
        setNotification();
        imgBack.setImageResource(R.drawable.ic_drawer);
        txtTitle.setText(R.string.txt_vuum);
        // All four lists scroll vertically.
        for (RecyclerView list : new RecyclerView[]{recyclerview, recyclerviewTankerusingType, recyclerviewTankerSize, recyclerviewTruckSize}) {
            list.setLayoutManager(new LinearLayoutManager(mContext));
        }
        // The screen starts on the vehicle list with cash selected, matching the base class's
        // default payment.
        showPanel(recyclerview);
        onCashClick();
        locatePickUp();
    }

    /** Shows the vehicle list, the tanker panel or the truck panel. */
    void showPanel(View panel) {
        // Exactly one of the three panels becomes visible; passing any other view hides all three.
        recyclerview.setVisibility(panel == recyclerview ? View.VISIBLE : View.GONE);
        llhomeTanker.setVisibility(panel == llhomeTanker ? View.VISIBLE : View.GONE);
        llhomeTruck.setVisibility(panel == llhomeTruck ? View.VISIBLE : View.GONE);
    }

    @OnClick(R.id.imgRight)
    void onNotificationClick() {
        startActivity(new Intent(mContext, NotificationActivity.class));
    }

    @Override
    public void onvehicleDetailSuccess(VehicleDetailsModel vehicleDetailsModel) {
        vehicleDetails = vehicleDetailsModel;
        // Each new response shows the cars tab, which drops any earlier choice.
        onCarClick();
    }

    @OnClick(R.id.txtCars)
    void onCarClick() {
        if (vehicleDetails == null) {
            return;
        }
        // The list is about to be rebuilt, so the old choice would no longer match a visible row.
        clearChoice();
        final HomeCarAdapter adapter = new HomeCarAdapter(mContext, vehicleDetails.result.cars);
        adapter.isSelected(false);
        adapter.setEventListener(new HomeCarAdapter.EventListener() {
            @Override
            public void onItemClicked(int position) {
                adapter.isSelected(false);
                adapter.changeSelection(position, false);
                // Choosing a car sets its price from its first using type, if it has one.
                choose(adapter.getItem(position));
            }
        });
        recyclerview.setAdapter(adapter);
        showPanel(recyclerview);
    }

    @OnClick(R.id.txtTruck)
    void onTruckClick() {
        if (vehicleDetails == null) {
            return;
        }
        clearChoice();
        final HomeTruckAdapter adapter = new HomeTruckAdapter(mContext, vehicleDetails.result.truck);
        adapter.isSelected(false);
        adapter.setEventListener(new HomeTruckAdapter.EventListener() {
            @Override
            public void onItemClicked(int position) {
                adapter.isSelected(false);
                adapter.changeSelection(position, false);
                choose(adapter.getItem(position));
                // A vehicle with using types opens the tanker panel, which also lists sizes. A
                // vehicle with only sizes opens the truck panel. With neither, the list stays on
                // screen.
                if (!vehicle.vehicleUsingType.isEmpty()) {
                    showTanker();
                } else if (!vehicle.vehicleSize.isEmpty()) {
                    showTruck();
                }
            }
        });
        recyclerview.setAdapter(adapter);
        showPanel(recyclerview);
    }

    /** A new list holds no chosen vehicle, and no price is shown. */
    void clearChoice() {
        vehicle = null;
        txtPrice.setText("");
        txtTruckPrice.setText("");
    }

    /** A vehicle chosen starts with the first of its using types and sizes, and shows their prices. */
    void choose(VehicleDetailsModel.Result.Vehicle chosen) {
        vehicle = chosen;
        // The first using type and size become the defaults, matching the first rows the panels
        // build; an empty list leaves the value empty.
        usingType = chosen.vehicleUsingType.isEmpty() ? "" : chosen.vehicleUsingType.get(0).size;
        size = chosen.vehicleSize.isEmpty() ? "" : chosen.vehicleSize.get(0).size;
        // With no using type, "0" is added, so the fare is the vehicle's own price.
        showFare(chosen.vehicleUsingType.isEmpty() ? "0" : chosen.vehicleUsingType.get(0).price);
        // The size price is blanked for a vehicle with no sizes, so the previous vehicle's price
        // does not linger.
        txtTruckPrice.setText(chosen.vehicleSize.isEmpty() ? "" : Utils.formatPrice(mContext, chosen.vehicleSize.get(0).price));
    }

    /** The vehicle's fare with the chosen using type's price added. */
    void showFare(String usingTypePrice) {
        // Both prices are strings. Example: vehicle price "10" and using type price "2.5" give
        // 12.5, which reaches the formatter as "12.5".
        double fare = Double.parseDouble(vehicle.vehicleTypePrice) + Double.parseDouble(usingTypePrice);
        txtPrice.setText(Utils.formatPrice(mContext, String.valueOf(fare)));
    }

    void showTanker() {
        txtTankers.setText(vehicle.vehicleType);
        final ArrayList<VehicleUsingTypeModel> usingTypes = new ArrayList<>();
        for (VehicleDetailsModel.Result.Vehicle.VehicleUsingType_ type : vehicle.vehicleUsingType) {
            // The last argument is true only for the first row, the same using type that choose
            // already took as the default.
            usingTypes.add(new VehicleUsingTypeModel(type.size, type.price, usingTypes.isEmpty()));
        }
        TankerUsingTypeAdapter usingTypeAdapter = new TankerUsingTypeAdapter(mContext, usingTypes);
        usingTypeAdapter.setEventListener(new TankerUsingTypeAdapter.EventListener() {
            @Override
            public void onItemClicked(int position) {
                // Each row's title is the using type's size field, so usingType gets the same kind
                // of value that choose gave it for the first row.
                usingType = usingTypes.get(position).title;
                showFare(usingTypes.get(position).price);
            }
        });
        recyclerviewTankerusingType.setAdapter(usingTypeAdapter);
        // Sizes come from the same vehicle. The tanker panel shows both lists, and each click
        // updates only its own value and price.
        final ArrayList<VehicleUsingTypeModel> sizes = sizes();
        TankerSizeAdapter sizeAdapter = new TankerSizeAdapter(mContext, sizes);
        sizeAdapter.setEventListener(new TankerSizeAdapter.EventListener() {
            @Override
            public void onClicked(int position) {
                size = sizes.get(position).title;
                txtTruckPrice.setText(Utils.formatPrice(mContext, sizes.get(position).price));
            }
        });
        recyclerviewTankerSize.setAdapter(sizeAdapter);
        showPanel(llhomeTanker);
    }

    void showTruck() {
        txtTrucks.setText(vehicle.vehicleType);
        // Called only for a vehicle with no using types, so usingType stays empty and only sizes
        // are listed.
        final ArrayList<VehicleUsingTypeModel> sizes = sizes();
        TruckSizeAdapter sizeAdapter = new TruckSizeAdapter(mContext, sizes);
        sizeAdapter.setEventListener(new TruckSizeAdapter.EventListener() {
            @Override
            public void onClicked(int position) {
                size = sizes.get(position).title;
                txtTruckPrice.setText(Utils.formatPrice(mContext, sizes.get(position).price));
            }
        });
        recyclerviewTruckSize.setAdapter(sizeAdapter);
        showPanel(llhomeTruck);
    }

    /**
     * Builds one row per size of the chosen vehicle, in its order, with only the first row flagged
     * true; vehicle must already be set.
     */
    ArrayList<VehicleUsingTypeModel> sizes() {
        ArrayList<VehicleUsingTypeModel> sizes = new ArrayList<>();
        for (VehicleDetailsModel.Result.Vehicle.VehicleSize_ vehicleSize : vehicle.vehicleSize) {
            sizes.add(new VehicleUsingTypeModel(vehicleSize.size, vehicleSize.price, sizes.isEmpty()));
        }
        return sizes;
    }

    @OnClick(R.id.imgBackTanker)
    void onBackTankerClick() {
        // Going back shows the list again but keeps the chosen vehicle and values, so a request
        // can still be sent.
        showPanel(recyclerview);
    }

    @OnClick(R.id.imgBackTruck)
    void onBackTruckClick() {
        showPanel(recyclerview);
    }

    @OnClick(R.id.txtCash)
    void onCashClick() {
        // paymentType is the base class field that sendRequest reads; with "Cash", no card id is
        // looked up.
        paymentType = "Cash";
        imgCash.setImageResource(R.drawable.bg_ovel_red_border);
        imgCard.setImageResource(R.drawable.bg_ovel);
    }

    @OnClick(R.id.txtCard)
    void onCardClick() {
        // With "Card", sendRequest needs a saved card id and refuses the request without one.
        paymentType = "Card";
        imgCash.setImageResource(R.drawable.bg_ovel);
        imgCard.setImageResource(R.drawable.bg_ovel_red_border);
    }

    @OnClick(R.id.btnRequestCar)
    void onCarRequest() {
        // hasRoute shows its own message when pickup or destination is missing.
        if (!hasRoute()) {
            return;
        }
        if (vehicle == null) {
            ToastFunction.customToast(mContext, getString(R.string.msg_err_vehicle));
            return;
        }
        // The current time is sent as the ride time.
        sendRequest(vehicle.vehicleTypeId, usingType, size, new Date());
    }
}
