/*
 * Stand-in for the davidserrano location provider (not served here): one location from
 * Android's LocationManager, told to a callback.
 */
package locationprovider.davidserrano.com;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

/**
 * Picks GPS, else network, and reports the last known fix if there is one. It then waits on the
 * main looper for one fresh fix, reports it and stops. With neither provider enabled it only calls
 * locationServicesNotEnabled.
 */
public class LocationProvider {

    public interface LocationCallback {
        void onNewLocationAvailable(float latitude, float longitude);

        void locationRequestStopped();

        void networkListenerInitialised();

        void locationServicesNotEnabled();

        void updateLocationInBackground(float latitude, float longitude);
    }

    private final Context context;
    private final LocationCallback callback;

    private LocationProvider(Context context, LocationCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    @SuppressLint("MissingPermission")
    public void requestLocation() {
        final LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        String provider = manager.isProviderEnabled(LocationManager.GPS_PROVIDER) ? LocationManager.GPS_PROVIDER
                : manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER) ? LocationManager.NETWORK_PROVIDER : null;
        if (provider == null) {
            callback.locationServicesNotEnabled();
            return;
        }
        Location last = manager.getLastKnownLocation(provider);
        if (last != null) {
            callback.onNewLocationAvailable((float) last.getLatitude(), (float) last.getLongitude());
        }
        manager.requestLocationUpdates(provider, 1000, 0, new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                manager.removeUpdates(this);
                callback.onNewLocationAvailable((float) location.getLatitude(), (float) location.getLongitude());
                callback.locationRequestStopped();
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
            }

            @Override
            public void onProviderEnabled(String provider) {
            }

            @Override
            public void onProviderDisabled(String provider) {
            }
        }, Looper.getMainLooper());
        callback.networkListenerInitialised();
    }

    public static class Builder {
        private Context context;
        private LocationCallback callback;

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setListener(LocationCallback callback) {
            this.callback = callback;
            return this;
        }

        public LocationProvider create() {
            return new LocationProvider(context, callback);
        }
    }
}
