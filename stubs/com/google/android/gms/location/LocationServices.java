/*
 * Stand-in for Google Play services location (Play services can't run here): the fused location
 * and the settings check, both read from Android's LocationManager.
 */
package com.google.android.gms.location;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.tasks.Task;

import java.util.HashMap;
import java.util.Map;

public class LocationServices {
    public static final Object API = new Object();
    public static final FusedLocationProviderApi FusedLocationApi = new FusedLocationProviderApi();

    public static SettingsClient getSettingsClient(Context context) {
        return new SettingsClient(context);
    }

    static LocationManager manager(Context context) {
        return (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public static class SettingsClient {
        private final Context context;

        SettingsClient(Context context) {
            this.context = context;
        }

        public Task<LocationSettingsResponse> checkLocationSettings(LocationSettingsRequest request) {
            LocationManager manager = manager(context);
            // The request is ignored: settings count as met whenever the GPS or network provider
            // is on, whereas Play services checks them against what the request asks.
            boolean on = manager.isProviderEnabled(LocationManager.GPS_PROVIDER) || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
            // The task returned is already complete, while Play services runs the check
            // asynchronously.
            return on ? new Task<>(new LocationSettingsResponse(), null)
                    : new Task<LocationSettingsResponse>(null, new ResolvableApiException(LocationSettingsStatusCodes.RESOLUTION_REQUIRED));
        }
    }

    @SuppressLint("MissingPermission")
    public static class FusedLocationProviderApi {
        private final Map<LocationListener, android.location.LocationListener> listeners = new HashMap<>();

        public Location getLastLocation(GoogleApiClient client) {
            LocationManager manager = manager(client.getContext());
            Location gps = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            // The last GPS fix is taken first, then the network one, instead of the fused
            // provider's own last location.
            return gps != null ? gps : manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        }

        public void requestLocationUpdates(GoogleApiClient client, LocationRequest request, final LocationListener listener) {
            android.location.LocationListener platform = new android.location.LocationListener() {
                @Override
                public void onLocationChanged(Location location) {
                    listener.onLocationChanged(location);
                }

                @Override
                public void onStatusChanged(String provider, int status, android.os.Bundle extras) {
                }

                @Override
                public void onProviderEnabled(String provider) {
                }

                @Override
                public void onProviderDisabled(String provider) {
                }
            };
            listeners.put(listener, platform);
            // Only GPS updates arrive, every request.interval milliseconds; the priority and
            // fastest interval that the real fused provider honours are ignored.
            manager(client.getContext()).requestLocationUpdates(LocationManager.GPS_PROVIDER, request.interval, 0, platform, Looper.getMainLooper());
        }

        public void removeLocationUpdates(GoogleApiClient client, LocationListener listener) {
            android.location.LocationListener platform = listeners.remove(listener);
            if (platform != null) {
                manager(client.getContext()).removeUpdates(platform);
            }
        }
    }
}
