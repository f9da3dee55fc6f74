// Stand-in for Huawei HMS Location's GeofenceRequest (served only by Huawei's own repository).
package com.huawei.hms.location;

import java.util.ArrayList;
import java.util.List;

public class GeofenceRequest {

    final List<Geofence> geofences = new ArrayList<>();
    int initConversions;

    public GeofenceRequest() {
    }

    public static class Builder {
        private final GeofenceRequest request = new GeofenceRequest();

        public Builder setInitConversions(int initConversions) {
            request.initConversions = initConversions;
            return this;
        }

        public Builder createGeofenceList(List<Geofence> geofences) {
            request.geofences.addAll(geofences);
            return this;
        }

        public GeofenceRequest build() {
            return request;
        }
    }
}
