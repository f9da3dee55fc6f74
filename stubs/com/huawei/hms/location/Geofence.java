// Stand-in for Huawei HMS Location's Geofence (served only by Huawei's own repository): a round area with
// an id, lifetime and the transitions it reports.
package com.huawei.hms.location;

public class Geofence {

    final String uniqueId;
    final double latitude;
    final double longitude;
    final float radius;
    final long validContinueTime;
    final int conversions;

    private Geofence(Builder b) {
        uniqueId = b.uniqueId;
        latitude = b.latitude;
        longitude = b.longitude;
        radius = b.radius;
        validContinueTime = b.validContinueTime;
        conversions = b.conversions;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    public static class Builder {
        private String uniqueId;
        private double latitude;
        private double longitude;
        private float radius;
        private long validContinueTime = -1;
        private int conversions;

        public Builder setUniqueId(String uniqueId) {
            this.uniqueId = uniqueId;
            return this;
        }

        public Builder setRoundArea(double latitude, double longitude, float radius) {
            this.latitude = latitude;
            this.longitude = longitude;
            this.radius = radius;
            return this;
        }

        public Builder setValidContinueTime(long validContinueTime) {
            this.validContinueTime = validContinueTime;
            return this;
        }

        public Builder setConversions(int conversions) {
            this.conversions = conversions;
            return this;
        }

        public Geofence build() {
            if (uniqueId == null) throw new IllegalArgumentException("unique id not set");
            return new Geofence(this);
        }
    }
}
