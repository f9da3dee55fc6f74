/*
 * Registers a batch of Location objects as geofences with the Huawei HMS geofence service and
 * removes them again. buildGeofences stores the context and activity in static fields and turns
 * each Location into a Geofence, saving the IDs through InsiderGeofence. It then wraps the list in
 * a request and deletes the saved IDs, and only in the delete callback is the new request added.
 * removeGeofences and removeOldGeofences read the same static fields, so buildGeofences must run
 * first. isGeofenceInitialized is set true only by the add success listener and false by
 * removeGeofences.
 */
package com.pelteno.insider;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.location.Location;
import android.os.Bundle;
import android.util.Log;

import com.huawei.hms.location.Geofence;
import com.huawei.hms.location.GeofenceRequest;
import com.huawei.hms.location.GeofenceService;
import com.huawei.hms.location.LocationServices;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("StaticFieldLeak")
class HuaweiGeofence {

    /**
     * Shared state, written from task listeners and read by buildGeofences.
     */
    private static boolean isGeofenceInitialized = false;
    private static Context context;
    private static Activity activity;

    private HuaweiGeofence() {
    }

    /**
     * Registers the given locations as geofences on Huawei devices.
     *
     * @param context   Context
     * @param activity  Activity the task listeners are bound to
     * @param geofences list of geofences to be set in request
     * @return returns if geofences have been registered
     */
    @SuppressWarnings("UnusedReturnValue")
    static boolean buildGeofences(Context context, Activity activity, ArrayList<Location> geofences) {
        // The returned flag is set only by the asynchronous success listener, so it reflects an
        // earlier registration rather than the request started in this call.
        try {
            HuaweiGeofence.context = context;
            HuaweiGeofence.activity = activity;
            ArrayList<Geofence> geofenceList = getGeofenceArrayList(context, geofences);
            // An empty list skips the remove and add steps entirely. This happens on empty input
            // or when the first location fails.
            if (geofenceList.isEmpty()) return isGeofenceInitialized;
            prepareGeofenceReceiver(buildGeofenceRequest(geofenceList));
        } catch (Exception exception) {
            Insider.Instance.putException(exception);
        }
        return isGeofenceInitialized;
    }

    /**
     * Builds one round geofence per Location, taking the ID and radius from its extras and the
     * centre from its coordinates. A missing identifier becomes the string "null" through
     * String.valueOf, and a missing radius reads as 0. An exception, such as a Location with no
     * extras, ends the loop and returns the geofences built so far without storing their IDs.
     */
    private static ArrayList<Geofence> getGeofenceArrayList(Context context, ArrayList<Location> geofences) {
        ArrayList<Geofence> huaweiGeofenceList = new ArrayList<>();
        ArrayList<String> geofenceIdList = new ArrayList<>();
        try {
            for (Location geofence : geofences) {
                Bundle geofenceExtras = geofence.getExtras();
                String geofenceIdentifier = String.valueOf(geofenceExtras.getString("identifier"));
                double lat = geofence.getLatitude();
                double lon = geofence.getLongitude();
                int radius = geofenceExtras.getInt("radius");
                AppLogger.log(LogMessage.buildGeofences, Log.INFO, lat, lon, geofenceIdentifier);
                // Never expires; triggers on enter and exit.
                huaweiGeofenceList.add(new Geofence.Builder()
                        .setUniqueId(geofenceIdentifier)
                        .setRoundArea(lat, lon, radius)
                        .setValidContinueTime(-1L)
                        .setConversions(3)
                        .build());
                geofenceIdList.add(geofenceIdentifier);
            }
            // The IDs are saved so removeOldGeofences can read them back and delete these
            // geofences from the service.
            InsiderGeofence.storeGeofencesToBeRemoved(context, geofenceIdList);
        } catch(Exception exception) {
            Insider.Instance.putException(exception);
        }
        return huaweiGeofenceList;
    }

    /**
     * Creates geofence request though given geofence list
     *
     * @param geofenceList list of geofences to be set in request
     * @return created geofence request for Huawei
     */
    private static GeofenceRequest buildGeofenceRequest(ArrayList<Geofence> geofenceList) {
        // Starts as an empty request, so a builder failure still returns a non-null value.
        GeofenceRequest geofenceRequest = new GeofenceRequest();
        try {
            GeofenceRequest.Builder builder = new GeofenceRequest.Builder();
            builder.setInitConversions(1);
            geofenceRequest = builder.createGeofenceList(geofenceList).build();
        } catch (Exception exception) {
            Insider.Instance.putException(exception);
        }
        return geofenceRequest;
    }

    private static void prepareGeofenceReceiver(GeofenceRequest geofenceRequest) {
        try {
            GeofenceService geofenceService = LocationServices.getGeofenceService(context);
            // The add runs only inside the delete callback, so stored geofences are cleared on the
            // service before the new request is registered.
            removeOldGeofences(geofenceService,
                    () -> addGeofencesToClient(geofenceService, geofenceRequest));
        } catch (Exception exception) {
            Insider.Instance.putException(exception);
        }
    }

    private static void addGeofencesToClient(GeofenceService geofenceService, GeofenceRequest geofenceRequest) {
        try {
            // Geofence events are delivered through the receiver's PendingIntent, and both
            // listeners are bound to the stored activity.
            PendingIntent pendingIntent = InsiderGeofenceReceiver.getPendingIntent(context);
            geofenceService.createGeofenceList(geofenceRequest, pendingIntent)
                    .addOnSuccessListener(activity, aVoid -> {
                        AppLogger.log(LogMessage.addGeofencesToClient, Log.INFO);
                        isGeofenceInitialized = true;
                    })
                    .addOnFailureListener(activity, Insider.Instance::putException);
        } catch (Exception e) {
            Insider.Instance.putException(e);
        }
    }

    /**
     * Method to deactivate geofence service on Huawei
     */
    static void removeGeofences() {
        try {
            GeofenceService geofenceService = LocationServices.getGeofenceService(context);
            // Cleared before the delete completes, so buildGeofences reports false from here on
            // even if the deletion later fails.
            isGeofenceInitialized = false;
            removeOldGeofences(geofenceService,
                    () -> AppLogger.log(LogMessage.geofencesRemoved, Log.INFO, "Huawei"));
        } catch (Exception e) {
            Insider.Instance.putException(e);
        }
    }

    static void removeOldGeofences(GeofenceService geofenceService, InsiderGeofence.GeofenceRemovalCallback callback) {
        try {
            List<String> removeList = InsiderGeofence.retrieveGeofencesToBeRemoved(context);
            if (removeList.isEmpty()) return;
            geofenceService.deleteGeofenceList(removeList).addOnSuccessListener(activity, aVoid -> callback.onRemoved())
                    .addOnFailureListener(activity, e -> {
                        // A failure whose message contains ARGUMENTS_EMPTY counts as a completed
                        // removal, so the callback, and any add chained on it, still runs.
                        if (e.getMessage().contains("ARGUMENTS_EMPTY")) {
                            callback.onRemoved();
                        } else {
                            Insider.Instance.putException(e);
                        }
                    });
        } catch (Exception exception) {
            Insider.Instance.putException(exception);
        }
    }
}
