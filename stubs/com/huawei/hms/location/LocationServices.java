// Stand-in for Huawei HMS Location's LocationServices (served only by Huawei's own repository).
package com.huawei.hms.location;

import android.content.Context;

public class LocationServices {
    public static GeofenceService getGeofenceService(Context context) {
        return new GeofenceService();
    }
}
