/*
 * Declares a Feature named "CLIENT_TELEMETRY" at version 1, alone and as a one-element array.
 */
package selmeria;

import com.google.android.gms.common.Feature;

public final class TelemetryFeatures {
    public static final Feature telemetryFeature = new Feature("CLIENT_TELEMETRY", 1L);

    public static final Feature[] telemetryFeatures = {telemetryFeature};
}
