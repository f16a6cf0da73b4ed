/*
 * Stand-in for Google Play services location (Play services can't run here).
 */
package com.google.android.gms.location;

public class LocationSettingsResponse {
}
