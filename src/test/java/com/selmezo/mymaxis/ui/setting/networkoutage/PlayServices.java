package com.selmezo.mymaxis.ui.setting.networkoutage;

import android.app.Activity;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.Tasks;

import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Plays Play services' part on the test device: the services are installed and current (the
 * Robolectric device has no Play services package, so the real check answers SERVICE_MISSING).
 */
@Implements(GoogleApiAvailability.class)
public class PlayServices {

    @Implementation
    protected int isGooglePlayServicesAvailable(Context context) {
        return ConnectionResult.SUCCESS;
    }

    @Implementation
    protected int isGooglePlayServicesAvailable(Context context, int minApkVersion) {
        return ConnectionResult.SUCCESS;
    }

    /**
     * The platform geocoder's backend, which Play services provide on a device (Robolectric's
     * geocoder answers nothing): it names the address the test sets.
     */
    @Implements(Geocoder.class)
    public static class DeviceGeocoder {
        public static Address address;

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            return address == null ? Collections.emptyList() : Collections.singletonList(address);
        }
    }

    /** Play services' fused location provider: its last fix is the device's position that the test sets. */
    @Implements(LocationServices.class)
    public static class FusedLocation {
        public static Location lastLocation;

        @Implementation
        protected static FusedLocationProviderClient getFusedLocationProviderClient(Activity activity) {
            return (FusedLocationProviderClient) Proxy.newProxyInstance(FusedLocationProviderClient.class.getClassLoader(),
                    new Class<?>[]{FusedLocationProviderClient.class}, (proxy, method, args) -> {
                        if (method.getName().equals("getLastLocation")) {
                            return Tasks.forResult(lastLocation);
                        }
                        throw new UnsupportedOperationException(method.getName());
                    });
        }
    }
}
