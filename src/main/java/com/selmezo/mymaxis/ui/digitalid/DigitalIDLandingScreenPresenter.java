/*
 * Decides, from Firebase Remote Config and a stored update record, whether the landing screen must
 * redirect to an unsupported-OS screen or post an app-update event. checkRemoteConfigOsVersion
 * applies fetch settings and defaults, fetches, and in its callback compares the device SDK level
 * with the configured minimum. Only when the OS is supported does it continue to
 * checkAndShowForceOptionalUpdate, which posts a forced or optional AppUpdateEvent on RxBus or
 * refreshes the skip count. setSphV2 must run before the fetch, and a view must be attached for
 * the redirect to reach it.
 */
package com.selmezo.mymaxis.ui.digitalid;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.selmezo.mymaxis.lib.adapter.rxbus.RxBus;
import com.selmezo.mymaxis.lib.adapter.rxbus.event.AppUpdateEvent;
import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper;
import com.selmezo.mymaxis.lib.data.manager.LandingPageDataManager;
import com.selmezo.mymaxis.lib.util.Constants;
import com.selmezo.mymaxis.lib.util.DeviceUtil;
import com.selmezo.mymaxis.lib.util.ValidateUtil;
import com.selmezo.mymaxis.singleton.RemoteConfigHelper;
import com.selmezo.mymaxis.singleton.SessionPreferences;
import com.selmezo.mymaxis.ui.base.BasePresenter;

import rx.subscriptions.CompositeSubscription;

import java.util.HashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DigitalIDLandingScreenPresenter extends BasePresenter<DigitalIDLandingScreenMvpView> {
    private static final Logger LOG =
            LoggerFactory.getLogger(DigitalIDLandingScreenPresenter.class);

    private Context mContext;
    private SessionPreferences sphV2;

    private FirebaseRemoteConfig mFirebaseRemoteConfig;

    private SharedPreferencesHelper mSharedPreferenceUtil;
    private DeviceUtil mDeviceUtil;

    private String currentVersionNumber;

    /**
     * Starts true and changes only inside the remote-config callback, so until that callback runs
     * the OS counts as supported.
     */
    private boolean mSupportedOsVersion = true;

    public DigitalIDLandingScreenPresenter(Context context,
                                            LandingPageDataManager landingPageDataManager,
                                            ValidateUtil validateUtil,
                                            DeviceUtil deviceUtil) {
        mContext = context;

        // Builds its own SharedPreferencesHelper from the context rather than taking one as a
        // parameter. The update record and the skip counter are read and refreshed through this
        // instance.
        mSharedPreferenceUtil = new SharedPreferencesHelper(mContext);
        mDeviceUtil = deviceUtil;
        mCompositeSubscription = new CompositeSubscription();

        this.mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
    }


    /**
     * CompositeSubscription.clear unsubscribes everything it holds but leaves the composite usable
     * for later additions.
     */
    public void clearSubscription() {
        mCompositeSubscription.clear();
    }

    public void checkAndShowForceOptionalUpdate() {
        try {
            currentVersionNumber = mDeviceUtil.configurableAppVersion();

            HashMap<String, String> oloDataHashMap = mSharedPreferenceUtil.getForceUpdateRecord();


            // Nothing happens unless the record holds both the latest and the force-update
            // version. With either missing, no event is posted and the skip count is left alone.
            if (oloDataHashMap.get(Constants.RemoteConfig.KeyLatestVersionRemoteConfig) != null && oloDataHashMap.get(Constants.RemoteConfig.KeyForceUpdateVersionRemoteConfig) != null) {

                // Forced update once the user has used up the allowed number of skips
                if (!mDeviceUtil.isNewerVersion(currentVersionNumber, oloDataHashMap.get(Constants.RemoteConfig.KeyLatestVersionRemoteConfig)) && !mDeviceUtil.isNewerVersion(currentVersionNumber, oloDataHashMap.get(Constants.RemoteConfig.KeyForceUpdateVersionRemoteConfig)) && Integer.parseInt(oloDataHashMap.get(Constants.RemoteConfig.KeySkipAllowRemoteConfig)) <= mSharedPreferenceUtil.getUserSkipped()) {
                    // Short-circuiting means the skip-allow value is parsed only after both
                    // version checks fail. Example: skip-allow "3" with 3 recorded skips gives 3
                    // <= 3 and this forced event. With 2 skips the test fails, and the optional
                    // branch below posts instead.
                    RxBus.getInstance().post(new AppUpdateEvent(true));
                } else if (!mDeviceUtil.isNewerVersion(currentVersionNumber, oloDataHashMap.get(Constants.RemoteConfig.KeyLatestVersionRemoteConfig))) {
                    RxBus.getInstance().post(new AppUpdateEvent(false));
                } else {
                    // Reached when the latest-version check passes. The recorded skip count is
                    // refreshed instead of posting any event.
                    mSharedPreferenceUtil.refreshUserSkipped();
                }
            }
        } catch (Exception e) {
            // Any exception, such as NumberFormatException from a missing or non-numeric
            // skip-allow entry, is logged and ends the check with no event posted.
            Log.e("ForceOptional err:", e.toString());
        }
    }


    /**************************************************************************************************
     * Remote Config
     **************************************************************************************************/

    public void checkRemoteConfigOsVersion() {
        // Settings and defaults are applied again on every call, before fetchAndApplyRemoteConfig
        // starts.
        mFirebaseRemoteConfig.setConfigSettingsAsync(RemoteConfigHelper.INSTANCE.buildFetchSettings());
        mFirebaseRemoteConfig.setDefaultsAsync(RemoteConfigHelper.INSTANCE.defaultConfigValues(mContext));
        // sphV2 is whatever setSphV2 last stored, or null if it was never called, so setSphV2 has
        // to run before this.
        // Once the values are applied: an OS below the minimum goes to the unsupported screen,
        // any other checks the update record.
        RemoteConfigHelper.INSTANCE.fetchAndApplyRemoteConfig(mFirebaseRemoteConfig, sphV2, () -> {
            long minAndroid = mFirebaseRemoteConfig.getLong(Constants.RemoteConfig.KeyMinAndroidRemoteConfig);
            // The comparison is inclusive. Example: a minimum of 26 gives false on a device at SDK
            // 24 and true at SDK 26.
            mSupportedOsVersion = Build.VERSION.SDK_INT >= minAndroid;
            // Only an attached view is sent the redirect. The update check below runs whether or
            // not a view is attached.
            if (isViewAttached()) {
                // The minimum SDK level, narrowed to int, becomes the request code. The message
                // and image strings are passed as title and description, in that order.
                handleRemoteConfigResultsOsVersionCase(mSupportedOsVersion, (int) minAndroid,
                        mFirebaseRemoteConfig.getString(Constants.RemoteConfig.KeyMsgAndroidRemoteConfig),
                        mFirebaseRemoteConfig.getString(Constants.RemoteConfig.KeyImgAndroidRemoteConfig));
            }
            if (mSupportedOsVersion) {
                checkAndShowForceOptionalUpdate();
            }
            // The callback is a Kotlin function returning Unit, so the Java lambda has to return
            // Unit.INSTANCE.
            return kotlin.Unit.INSTANCE;
        });
    }


    /**
     * Calls getMvpView without checking attachment itself, so callers must make sure a view is
     * attached. A supported OS does nothing here.
     */
    public void handleRemoteConfigResultsOsVersionCase(boolean supportedOsVersion, int requestCode, String title, String description) {
        if (!supportedOsVersion) {
            getMvpView().gotoUnSupportedOsVersion(requestCode, title, description);
        }
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    /**
     * Stores the SessionPreferences later passed to fetchAndApplyRemoteConfig. A later call
     * replaces the earlier value.
     */
    public void setSphV2(SessionPreferences sph) {
        sphV2 = sph;
    }

    @Override
    public void attachView(DigitalIDLandingScreenMvpView view) {
        super.attachView(view);
    }

}
