/*
 * Declares a Feature named "moduleinstall" at version 7, alone and as a one-element array.
 */
package selmeria;

import com.google.android.gms.common.Feature;

public final class ModuleInstallFeatures {
    public static final Feature moduleInstallFeature = new Feature("moduleinstall", 7L);

    public static final Feature[] moduleInstallFeatures = {moduleInstallFeature};
}
