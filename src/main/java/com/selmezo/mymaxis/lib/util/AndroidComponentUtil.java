/*
 * Static helpers that query and change the state of the app's own Android components through
 * system services. isServiceRunning scans the ActivityManager's running-service list for a
 * class-name match. toggleComponent switches a component's enabled state in the PackageManager.
 */
package com.selmezo.mymaxis.lib.util;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

public final class AndroidComponentUtil {
    /**
     * Check if the service of the given class is running in background or not.
     */
    public static boolean isServiceRunning(Context context, Class serviceClass) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);

        // Integer.MAX_VALUE puts no cap on how many running services are returned, so a match late
        // in the list is still found.
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            // Matches on the fully qualified class name only, so any running service with that
            // name counts.
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }

        return false;
    }

    /**
     * Enable or disable certain component
     */
    public static void toggleComponent(Context context, Class component, boolean enabled) {
        ComponentName componentName = new ComponentName(context, component);
        // An explicit ENABLED or DISABLED state overrides the manifest default, and DONT_KILL_APP
        // keeps the app process alive while the change is applied.
        context.getPackageManager().setComponentEnabledSetting(
                componentName,
                enabled ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED : PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP
        );
    }
}
