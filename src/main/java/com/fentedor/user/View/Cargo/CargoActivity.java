/*
 * Books a truck, with route handling from the shared route base class. The vehicle response is
 * flattened into one list holding every size of every truck, and the request sends the chosen
 * entry. onCreate binds the views, makes the presenter and asks it to set up the view; the vehicle
 * list only arrives once pickup and destination are both set. truckSizes and the adapter's rows
 * are built in the same loop, so a row's position is also its index in truckSizes, and chosenSize
 * holds that index. The payment type is never changed here, so it stays at the base class's cash
 * default.
 */
package com.fentedor.user.View.Cargo;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fentedor.user.CustomViews.BoldTextView;
import com.fentedor.user.CustomViews.SemiBoldTextView;
import com.fentedor.user.R;
import com.fentedor.user.Utils.ToastFunction;
import com.fentedor.user.View.Home.HomePresenter;
import com.fentedor.user.View.Home.RouteActivity;
import com.fentedor.user.View.Home.TruckSizeAdapter;
import com.fentedor.user.View.Home.VehicleDetailsModel;
import com.fentedor.user.View.Home.VehicleUsingTypeModel;

import java.util.ArrayList;
import java.util.Date;

/**
 * Cargo screen: pickup, destination and stops, then a truck size, paid in cash, and the request.
 */
public class CargoActivity extends RouteActivity {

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
    @BindView(R.id.recyclerviewTruckSize)
    RecyclerView recyclerviewTruckSize;

    Context mContext;
    /** Each truck size on offer: the truck's type id and the size; and the one chosen. */
    final ArrayList<String[]> truckSizes = new ArrayList<>();
    /**
     * Index of the chosen row. It is 0 until a row is clicked, so without a click the first size
     * of the first truck is sent.
     */
    int chosenSize = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cargo);
        ButterKnife.bind(this);
        mContext = this;
        presenter = new HomePresenter(mContext, this);
        presenter.setInitView();
    }

    @Override
    public void setInitView() {
        initDrawer();
        imgBack.setImageResource(R.drawable.ic_drawer);
        txtTitle.setText(R.string.lbl_cargo);
        recyclerviewTruckSize.setLayoutManager(new LinearLayoutManager(mContext));
        locatePickUp();
    }

    @Override
    public void onvehicleDetailSuccess(VehicleDetailsModel vehicleDetailsModel) {
        // A new response replaces the old entries, and the choice goes back to the first row so it
        // cannot point past a shorter list.
        truckSizes.clear();
        chosenSize = 0;
        ArrayList<VehicleUsingTypeModel> sizes = new ArrayList<>();
        for (VehicleDetailsModel.Result.Vehicle truck : vehicleDetailsModel.result.truck) {
            for (VehicleDetailsModel.Result.Vehicle.VehicleSize_ size : truck.vehicleSize) {
                truckSizes.add(new String[]{truck.vehicleTypeId, size.size});
                // Example: a truck with sizes "S" and "M" yields two rows titled with its type
                // plus "S" and plus "M", and two truckSizes entries {its type id, "S"} and {its
                // type id, "M"}. The last argument is true only for the very first row, because
                // the list is still empty when that row is built.
                sizes.add(new VehicleUsingTypeModel(truck.vehicleType + " " + size.size, size.price, sizes.isEmpty()));
            }
        }
        TruckSizeAdapter adapter = new TruckSizeAdapter(mContext, sizes);
        adapter.setEventListener(new TruckSizeAdapter.EventListener() {
            @Override
            public void onClicked(int position) {
                chosenSize = position;
            }
        });
        recyclerviewTruckSize.setAdapter(adapter);
    }

    @OnClick(R.id.btnRequestCar)
    void onCarRequest() {
        // hasRoute has already shown a message when pickup or destination is missing.
        if (!hasRoute()) {
            return;
        }
        // An empty list means either no response yet or a response with no truck sizes; indexing
        // it would fail, so the user is told instead.
        if (truckSizes.isEmpty()) {
            ToastFunction.customToast(mContext, getString(R.string.msg_err_vehicle));
            return;
        }
        // The entry's type id and size are sent with an empty using type and the current time.
        sendRequest(truckSizes.get(chosenSize)[0], "", truckSizes.get(chosenSize)[1], new Date());
    }
}
