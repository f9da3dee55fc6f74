/*
 * Reports device and app facts such as the OS release, package name, version name, screen size and
 * model, and compares dotted version strings. The Context constructor casts the application
 * context to LibApplication and asks its component to fill mValidateUtil and mFormatUtil. The
 * no-argument constructor leaves the context and both helpers null, so methods that use them need
 * the other constructor or injection first.
 */
package com.selmezo.mymaxis.lib.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.os.Build;
import android.view.Display;
import android.view.WindowManager;

import com.selmezo.mymaxis.lib.injection.application.LibApplication;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import com.selmezo.mymaxis.R;

/**
 * <h1>DeviceUtil</h1>
 * <p>Device info utility</p>
 */
public class DeviceUtil {
    private static final Logger LOG = LoggerFactory.getLogger(DeviceUtil.class);

    private Context mContext;

    private LibApplication mApplication;

    /**
     * Package-private so DeviceUtil_MembersInjector can assign it directly.
     */
    ValidateUtil mValidateUtil;

    FormatUtil mFormatUtil;

    public DeviceUtil() {
    }

    public DeviceUtil(Context baseContext) {
        mContext = baseContext;
        // Throws ClassCastException if the application object is not a LibApplication.
        mApplication = (LibApplication) mContext.getApplicationContext();
        mApplication.getComponent().inject(this);
        LOG.trace("dagger, mValidateUtil=[{}], mFormatUtil=[{}]", mValidateUtil, mFormatUtil);
    }

    /**
     * Returns the user-visible verison string.
     */
    public String androidVersion() {
        return Build.VERSION.RELEASE;
    }

    /**
     * Returns the package name of this app.
     */
    public String appId() {
        return mContext.getPackageName();
    }

    /**
     * Returns the app version in a human-readable string.
     */
    public String appVersion() {
        try {
            // Returns "0.0" if the package manager cannot find this package.
            return mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // it's our own package - should never happen
            return "0.0";
        }
    }

    public String configurableAppVersion() {
        return appVersion();
    }

    /**
     * Returns the screen size in pixels.
     */
    public Point screenSize() {
        Display display = ((WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        Point point = new Point();
        display.getSize(point);
        return point;
    }

    public String deviceModel() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        // The prefix check is case-sensitive. Manufacturer "Google" with model "Pixel 7" gives
        // "Google Pixel 7", while a model that already starts with the manufacturer is returned as
        // is.
        if (model.startsWith(manufacturer)) {
            return model;
        } else {
            return manufacturer + " " + model;
        }
    }

    public int getNotificationSmallIcon() {
        return R.drawable.small_icon;
    }

    /**
     * Returns false only when, at the first differing segment, newVersion holds the larger number.
     * It returns true when currentVersion is larger there or all segments are equal. Missing
     * segments count as 0, and stringToInteger is given 0 as the fallback. So "1.2.10" against
     * "1.3" gives false, "2.0" against "1.9" gives true, and "1.0" against "1" gives true. An
     * empty newVersion is compared as all zeros.
     */
    public boolean isNewerVersion(String currentVersion, String newVersion) {
        String[] currentVersionSplit = currentVersion.split("\\.");
        String[] newVersionSplit = mValidateUtil.isEmpty(newVersion)
                ? new String[0] : newVersion.split("\\.");
        int loopTo = Math.max(currentVersionSplit.length, newVersionSplit.length);
        boolean isNewer = true;

        for(int i = 0; i < loopTo; i++) {
            int current = i <= currentVersionSplit.length - 1
                    ? mFormatUtil.stringToInteger(currentVersionSplit[i], 0) : 0;
            int newer = i <= newVersionSplit.length - 1
                    ? mFormatUtil.stringToInteger(newVersionSplit[i], 0) : 0;

            if(current < newer) {
                isNewer = false;
            }

            if(current != newer) {
                return isNewer;
            }
        }

        return isNewer;
    }


}
