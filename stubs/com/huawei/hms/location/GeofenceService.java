// Stand-in for Huawei HMS Location's GeofenceService (served only by Huawei's own repository): keeps the
// registered geofences and their PendingIntent by id. No location runs here, so no transition is reported.
package com.huawei.hms.location;

import android.app.PendingIntent;
import com.huawei.hmf.tasks.Task;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GeofenceService {

    private static final Map<String, Geofence> GEOFENCES = new HashMap<>();
    private static final Map<String, PendingIntent> INTENTS = new HashMap<>();

    GeofenceService() {
    }

    public Task<Void> createGeofenceList(GeofenceRequest request, PendingIntent pendingIntent) {
        if (request.geofences.isEmpty()) return Task.forException(new IllegalArgumentException("ARGUMENTS_EMPTY"));
        for (Geofence geofence : request.geofences) {
            GEOFENCES.put(geofence.uniqueId, geofence);
            INTENTS.put(geofence.uniqueId, pendingIntent);
        }
        return Task.forResult(null);
    }

    public Task<Void> deleteGeofenceList(List<String> geofenceIds) {
        if (geofenceIds.isEmpty()) return Task.forException(new IllegalArgumentException("ARGUMENTS_EMPTY"));
        for (String id : geofenceIds) {
            GEOFENCES.remove(id);
            INTENTS.remove(id);
        }
        return Task.forResult(null);
    }
}
