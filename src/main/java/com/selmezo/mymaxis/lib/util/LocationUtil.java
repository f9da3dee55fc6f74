/*
 * Wraps a Play services GoogleApiClient with the LocationServices API to read the device's last
 * known location and measure rounded distances between points. The two-argument constructor builds
 * the client, starts connecting and gets the system LocationManager for GPS checks. Connection
 * events arrive through the client callbacks, which cache the last location and forward the events
 * to the caller's Callback. getCurrentLocation returns that cached value or asks the fused
 * provider again while it is still null.
 */
package com.selmezo.mymaxis.lib.util;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;

import com.google.android.gms.location.LocationServices;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LocationUtil implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

    public static final Logger LOG = LoggerFactory.getLogger(LocationUtil.class);

    /**
     * Optional listener. Every forwarding callback checks it for null, so a null callback just
     * drops events.
     */
    private Callback mCallback;

    private GoogleApiClient mGoogleApiClient;

    /**
     * Replaced on each onConnected, and otherwise fetched lazily by getCurrentLocation while it is
     * null.
     */
    private Location mCurrentLocation;

    private LocationManager locationManager;

    public LocationUtil() {
    }

    /**
     * Registers this object for both connection success and failure and adds only the
     * LocationServices API. Building the client does not connect it.
     */
    private void initGoogleApiClient(Context context) {
        GoogleApiClient.Builder builder = new GoogleApiClient.Builder(context);
        builder.addConnectionCallbacks(this);
        builder.addOnConnectionFailedListener(this);
        builder.addApi(LocationServices.API);
        mGoogleApiClient = builder.build();
    }

    public LocationUtil(Context context,
                        Callback callback) {
        mCallback = callback;
        initGoogleApiClient(context);
        // Connecting is asynchronous, and the outcome arrives through onConnected or
        // onConnectionFailed.
        mGoogleApiClient.connect();
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public void connect(Context context) {
        // Builds a client only when none exists, as after the no-arg constructor. Later calls
        // reuse it and just reconnect.
        if (mGoogleApiClient == null) {
            initGoogleApiClient(context);
        }

        mGoogleApiClient.connect();
    }

    public Location getCurrentLocation() {
        // While nothing is cached, each call queries the fused provider. getLastLocation can still
        // return null, for example before connecting or with no fix, so callers must handle null.
        if (mCurrentLocation == null) {
            mCurrentLocation = LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient);
        }

        LOG.debug("getCurrentLocation: [{}]", mCurrentLocation);

        return mCurrentLocation;
    }

    /**
     * Returns the distance in metres from Location.distanceTo, clamped and rounded: above 50000 it
     * returns 50000, above 1000 it rounds to the nearest kilometre, and otherwise to the nearest
     * metre. For example, 1499.6 gives round(1.4996)=1, so 1000; 1500.0 gives 2000; 734.5 gives
     * 735. Longitude comes before latitude in the parameters.
     */
    private long getLocationDistance(double fmLon, double fmLat, double toLon, double toLat) {
        // The provider name is empty because these points only carry coordinates for the
        // calculation.
        Location fromLocation = new Location("");
        fromLocation.setLatitude(fmLat);
        fromLocation.setLongitude(fmLon);
        Location toLocation = new Location("");
        toLocation.setLatitude(toLat);
        toLocation.setLongitude(toLon);
        double distance = fromLocation.distanceTo(toLocation);

        // set to 50km if distance > 50km
        if (distance > 50000) {
            return (long) 50000;
        }

        if (distance > 1000) {
            return (Math.round(distance / 1000) * 1000);
        }

        return Math.round(distance);

    }

    /**
     * Passes longitude before latitude to match the private overload's parameter order.
     */
    public long getLocationDistance(Location from, Location to) {
        return getLocationDistance(from.getLongitude(), from.getLatitude(), to.getLongitude(), to.getLatitude());
    }

    public boolean isConnected() {
        return mGoogleApiClient.isConnected();
    }

    public boolean isEnabledGPSLocation() {
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    @Override
    public void onConnected(Bundle bundle) {
        // Caches the location on connect so getCurrentLocation can return it without another
        // provider call.
        mCurrentLocation = LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient);
        if (mCallback != null) {
            mCallback.onConnected(bundle);
        }
    }

    @Override
    public void onConnectionSuspended(int cause) {
        if (mCallback != null) {
            mCallback.onDisconnected();
        }
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        if (mCallback != null) {
            mCallback.onConnectionFailed(connectionResult);
        }
    }

    /**
     * Caller-side listener that mirrors the client's connection events, with onDisconnected
     * standing in for a suspended connection.
     */
    public interface  Callback {
        void onConnected(Bundle bundle);
        void onConnectionFailed(ConnectionResult connectionResult);
        void onDisconnected();
    }

}
