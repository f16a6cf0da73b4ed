package com.fentedor.user.View.Cargo;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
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
import com.fentedor.user.View.BaseActivity;
import com.fentedor.user.View.Home.AddLocationActivity;
import com.fentedor.user.View.Home.DialogVehicleRequest;
import com.fentedor.user.View.Home.HomeInterface;
import com.fentedor.user.View.Home.HomePresenter;
import com.fentedor.user.View.Home.StoppageModel;
import com.fentedor.user.View.Home.TruckSizeAdapter;
import com.fentedor.user.View.Home.VehicleDetailsModel;
import com.fentedor.user.View.Home.VehicleFindModel;
import com.fentedor.user.View.Home.VehicleUsingTypeModel;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;
import com.google.gson.Gson;

import org.json.JSONArray;
import org.json.JSONException;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import locationprovider.davidserrano.com.LocationProvider;

/**
 * Cargo screen: pickup, destination and stops, then a truck size, paid in cash, and the request.
 */
public class CargoActivity extends BaseActivity implements HomeInterface {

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

    static final int PICKUP_REQUEST = 1, DROP_REQUEST = 2, STOP_REQUEST = 3;
    Context mContext;
    HomePresenter presenter;
    String pickLatitude, pickLongitude, pickLocation, dropLatitude, dropLongitude, dropLocation;
    ArrayList<StoppageModel> stopLocations = new ArrayList<>();
    /** Each truck size on offer: the truck's type id and the size, and the one chosen. */
    final ArrayList<String[]> truckSizes = new ArrayList<>();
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
        if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 2);
            return;
        }
        new LocationProvider.Builder().setContext(mContext).setListener(new LocationProvider.LocationCallback() {
            @Override
            public void onNewLocationAvailable(float latitude, float longitude) {
                if (pickLocation == null) {
                    setPickUp(String.valueOf(latitude), String.valueOf(longitude), getString(R.string.lbl_current_location));
                }
            }

            @Override
            public void locationRequestStopped() {
            }

            @Override
            public void networkListenerInitialised() {
            }

            @Override
            public void locationServicesNotEnabled() {
            }

            @Override
            public void updateLocationInBackground(float latitude, float longitude) {
            }
        }).create().requestLocation();
    }

    @OnClick(R.id.imgBack)
    void drawer() {
        openDrawer();
    }

    @OnClick(R.id.txtPickUp)
    void txtPickUp() {
        openPlaces(PICKUP_REQUEST);
    }

    @OnClick(R.id.txtDestination)
    void txtDestination() {
        openPlaces(DROP_REQUEST);
    }

    void openPlaces(int requestCode) {
        List<Place.Field> fields = Arrays.asList(Place.Field.ID, Place.Field.NAME, Place.Field.LAT_LNG, Place.Field.ADDRESS);
        startActivityForResult(new Autocomplete.IntentBuilder(AutocompleteActivityMode.FULLSCREEN, fields).build(this), requestCode);
    }

    @OnClick(R.id.btnAddLocation)
    void location() {
        Intent intent = new Intent(mContext, AddLocationActivity.class);
        intent.putExtra("Identification", "List");
        intent.putExtra("StopeLocation", stopLocations);
        startActivityForResult(intent, STOP_REQUEST);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        if (requestCode == STOP_REQUEST) {
            stopLocations = (ArrayList<StoppageModel>) data.getSerializableExtra("StopeLocation");
            return;
        }
        Place place = Autocomplete.getPlaceFromIntent(data);
        String latitude = String.valueOf(place.getLatLng().latitude), longitude = String.valueOf(place.getLatLng().longitude);
        if (requestCode == PICKUP_REQUEST) {
            setPickUp(latitude, longitude, place.getAddress());
        } else if (requestCode == DROP_REQUEST) {
            dropLatitude = latitude;
            dropLongitude = longitude;
            dropLocation = place.getAddress();
            txtDestination.setText(dropLocation);
            loadVehicles();
        }
    }

    void setPickUp(String latitude, String longitude, String location) {
        pickLatitude = latitude;
        pickLongitude = longitude;
        pickLocation = location;
        txtPickUp.setText(location);
        loadVehicles();
    }

    void loadVehicles() {
        if (pickLocation != null && dropLocation != null) {
            presenter.vehicleDetails(dropLatitude, dropLongitude, pickLatitude, pickLongitude, "BR", "BRL");
        }
    }

    @Override
    public void onvehicleDetailSuccess(VehicleDetailsModel vehicleDetailsModel) {
        truckSizes.clear();
        chosenSize = 0;
        ArrayList<VehicleUsingTypeModel> sizes = new ArrayList<>();
        for (VehicleDetailsModel.Result.Vehicle truck : vehicleDetailsModel.result.truck) {
            for (VehicleDetailsModel.Result.Vehicle.VehicleSize_ size : truck.vehicleSize) {
                truckSizes.add(new String[]{truck.vehicleTypeId, size.size});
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
        if (dropLocation == null || pickLocation == null) {
            ToastFunction.customToast(mContext, getString(R.string.msg_err_destination));
            return;
        }
        if (truckSizes.isEmpty()) {
            ToastFunction.customToast(mContext, getString(R.string.msg_err_vehicle));
            return;
        }
        JSONArray stoppages;
        try {
            stoppages = new JSONArray(new Gson().toJson(stopLocations));
        } catch (JSONException e) {
            stoppages = new JSONArray();
        }
        Date now = new Date();
        presenter.vehicleRequestSend(dropLatitude, dropLongitude, pickLatitude, pickLongitude, pickLocation,
                truckSizes.get(chosenSize)[0], "", "", truckSizes.get(chosenSize)[1], dropLocation, stoppages,
                new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(now), new SimpleDateFormat("HH:mm:ss", Locale.US).format(now), "0");
    }

    @Override
    public void onrequestSendSuccess(String message) {
        new DialogVehicleRequest(this).show();
    }

    @Override
    public void vehicleFindsSuccess(ArrayList<VehicleFindModel> vehicleFinds) {
    }

    @Override
    public void vehicleFindsFail() {
    }

    @Override
    public void onrequestSuccess(String data) {
    }

    @Override
    public void onrideDetailSuccess(String message) {
    }
}
