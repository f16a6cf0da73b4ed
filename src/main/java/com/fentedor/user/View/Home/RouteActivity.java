/*
 * Holds the route state shared by the booking screens and sends their request. The pickup comes
 * from the device's location once permission is granted, or from a place chosen in the Places
 * autocomplete screen. The destination comes only from that screen, and the stops come from a
 * separate add-location screen. Whenever pickup or destination changes and both are known, the
 * presenter is asked for the vehicles on that route, and subclasses receive them in
 * onvehicleDetailSuccess. After a request is accepted, a waiting dialog stays open until ride
 * details arrive; those then open the driver details screen and close this one.
 */
package com.fentedor.user.View.Home;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.widget.TextView;

import butterknife.OnClick;

import com.fentedor.user.R;
import com.fentedor.user.Utils.AppPreferences;
import com.fentedor.user.Utils.ToastFunction;
import com.fentedor.user.View.BaseActivity;
import com.fentedor.user.View.DriverDetails.DriverDetailsActivity;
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
 * What the booking screens share: the pickup (the device's location until another place is
 * chosen), the destination and up to 4 stops, the vehicles for that route, and the request.
 */
public abstract class RouteActivity extends BaseActivity implements HomeInterface {

    /**
     * The pickup, destination and stop codes tell the activity results apart; the permission code
     * is matched only in the permission callback.
     */
    static final int PICKUP_REQUEST = 1, DROP_REQUEST = 2, STOP_REQUEST = 3, LOCATION_PERMISSION_REQUEST = 2;
    protected HomePresenter presenter;
    /**
     * All are null until set; a null pickLocation or dropLocation means that end of the route is
     * unknown.
     */
    protected String pickLatitude, pickLongitude, pickLocation, dropLatitude, dropLongitude, dropLocation;
    /**
     * Replaced as a whole by the add-location screen's result, and sent as JSON with the request.
     */
    protected ArrayList<StoppageModel> stopLocations = new ArrayList<>();
    protected String paymentType = "Cash";
    /**
     * Created for each accepted request and dismissed when the ride details arrive.
     */
    DialogVehicleRequest waiting;

    protected void locatePickUp() {
        // Without permission, the location permission is requested and the method returns; the
        // permission callback calls it again once access is granted.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, LOCATION_PERMISSION_REQUEST);
            return;
        }
        new LocationProvider.Builder().setContext(this).setListener(new LocationProvider.LocationCallback() {
            @Override
            public void onNewLocationAvailable(float latitude, float longitude) {
                // Location fixes fill the pickup only while none is set, so a place chosen by the
                // user is never replaced by a later fix.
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

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A denied or cancelled permission request, including one with an empty result array,
        // leaves the pickup unset until the user picks a place.
        if (requestCode == LOCATION_PERMISSION_REQUEST && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            locatePickUp();
        }
    }

    @OnClick(R.id.imgBack)
    public void drawer() {
        openDrawer();
    }

    @OnClick(R.id.txtPickUp)
    public void txtPickUp() {
        openPlaces(PICKUP_REQUEST);
    }

    @OnClick(R.id.txtDestination)
    public void txtDestination() {
        openPlaces(DROP_REQUEST);
    }

    @OnClick(R.id.btnAddLocation)
    public void location() {
        Intent intent = new Intent(this, AddLocationActivity.class);
        intent.putExtra("Identification", "List");
        // The current stops go to the add-location screen, which returns the full edited list.
        intent.putExtra("StopeLocation", stopLocations);
        startActivityForResult(intent, STOP_REQUEST);
    }

    void openPlaces(int requestCode) {
        // Only the id, name, coordinates and address are requested; the address is what fills the
        // text views.
        List<Place.Field> fields = Arrays.asList(Place.Field.ID, Place.Field.NAME, Place.Field.LAT_LNG, Place.Field.ADDRESS);
        startActivityForResult(new Autocomplete.IntentBuilder(AutocompleteActivityMode.FULLSCREEN, fields).build(this), requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or an empty result leaves everything as it was.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        if (requestCode == STOP_REQUEST) {
            // Stops are not part of the vehicle query, so vehicles are not reloaded here.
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
            ((TextView) findViewById(R.id.txtDestination)).setText(dropLocation);
            // A new destination changes the route, so the vehicles are reloaded.
            loadVehicles();
        }
    }

    void setPickUp(String latitude, String longitude, String location) {
        pickLatitude = latitude;
        pickLongitude = longitude;
        pickLocation = location;
        ((TextView) findViewById(R.id.txtPickUp)).setText(location);
        loadVehicles();
    }

    void loadVehicles() {
        if (pickLocation != null && dropLocation != null) {
            // In this call the destination coordinates come before the pickup ones, followed by
            // two fixed strings.
            presenter.vehicleDetails(dropLatitude, dropLongitude, pickLatitude, pickLongitude, "BR", "BRL");
        }
    }

    /** Whether pickup and destination are known; if not, the user is told. */
    protected boolean hasRoute() {
        if (pickLocation == null || dropLocation == null) {
            ToastFunction.customToast(this, getString(R.string.msg_err_destination));
            return false;
        }
        return true;
    }

    /** Sends the route, its stops and the vehicle chosen, for the given date and time; a card ride needs a saved card. */
    protected void sendRequest(String vehicleTypeId, String usingType, String size, Date date) {
        // Cash sends "0". Card sends the saved card id, and an empty id stops the request before
        // anything is sent.
        String cardId = paymentType.equals("Card") ? AppPreferences.getInstance(this).getStripeId() : "0";
        if (cardId.isEmpty()) {
            ToastFunction.customToast(this, getString(R.string.msg_err_add_card));
            return;
        }
        JSONArray stoppages;
        try {
            // Stops are turned into JSON with Gson and parsed back into an array; if that text
            // cannot be parsed, the request goes with no stops.
            stoppages = new JSONArray(new Gson().toJson(stopLocations));
        } catch (JSONException e) {
            stoppages = new JSONArray();
        }
        // The date and time are sent as separate "yyyy-MM-dd" and "HH:mm:ss" strings in the US
        // locale, so the digits stay ASCII whatever the device language.
        presenter.vehicleRequestSend(dropLatitude, dropLongitude, pickLatitude, pickLongitude, pickLocation, vehicleTypeId, "",
                usingType, size, dropLocation, stoppages, new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(date),
                new SimpleDateFormat("HH:mm:ss", Locale.US).format(date), cardId);
    }

    /** Waits for a driver while the request for now has no ride yet. */
    @Override
    public void onrequestSendSuccess(String message) {
        waiting = new DialogVehicleRequest(this);
        // The dialog is shown before the ride details are requested, so it is already open when
        // any reply comes back.
        waiting.show();
        presenter.rideDetails();
    }

    @Override
    public void vehicleFindsSuccess(ArrayList<VehicleFindModel> vehicleFinds) {
    }

    @Override
    public void vehicleFindsFail() {
    }

    @Override
    public void onrequestSuccess(String data) {
        // No ride yet: the waiting dialog keeps counting.
    }

    @Override
    public void onrideDetailSuccess(String message) {
        // The raw response is passed on unparsed for the driver details screen to read, and finish
        // removes this booking screen from the back stack.
        waiting.dismiss();
        Intent intent = new Intent(this, DriverDetailsActivity.class);
        intent.putExtra("ridemodel", message);
        startActivity(intent);
        finish();
    }
}
