package com.selmezo.mymaxis.singleton;

import android.content.Context;

import app.ui.CrashLogger;
import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper;
import com.selmezo.mymaxis.lib.injection.scope.ApplicationContext;
import com.selmezo.mymaxis.lib.util.MaxisConfig;
import com.selmezo.mymaxis.lib.util.ValidateUtil;

import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Deprecated
public class GoogleAnalyticsHelper {
    private static final Logger log = LoggerFactory.getLogger("GoogleAnalyticsApp");
    private ValidateUtil validateUtil;
    private final String eventLogFormat = "ga event: screenName=[{}], category=[{}], action=[{}], label=[{}], value=[{}]";
    private Context context;
    private SharedPreferencesHelper preferencesHelper;
    private mb.k_2 appTracker;
    private mb.k_2 ecommerceTracker;

    public enum TrackerType {
        APPLICATION, ECOMMERCE
    }

    public GoogleAnalyticsHelper(@ApplicationContext Context context, ValidateUtil validateUtil, mb.k_2 appTracker, mb.k_2 ecommerceTracker, SharedPreferencesHelper sh) {
        this.context = context;
        this.validateUtil = validateUtil;
        this.appTracker = appTracker;
        this.ecommerceTracker = ecommerceTracker;
        this.preferencesHelper = sh;
        log.trace("dagger,  mContext=[{]], mValidateUtil=[{}], tracker=[{}], ecommercetracker=[{}]", context, validateUtil, appTracker, ecommerceTracker, sh);

    }

    /**
     * The "mmb" channel gives the business segment; every other channel gives the consumer
     * segment.
     */
    private String getPostpaidSegment(){
        return MaxisConfig.CHANNEL_NAME.equalsIgnoreCase("mmb") ? "maxispostpaidbusiness" : "maxispostpaidconsumer";
    }

    /**
     * These screen names are exempt, and nothing is reported for them. Otherwise each call records
     * a non-fatal Throwable, carrying both the tracker's id and the stored "fid", with null
     * written as the text "null".
     */
    private void reportMissingUuid(String functionName, String screenName, String uuid){
        if(screenName != null && (screenName.equalsIgnoreCase("Login/Sign Up") || screenName.equalsIgnoreCase("App Launch") || screenName.equalsIgnoreCase("Login - Company Line") || screenName.equalsIgnoreCase("Sign Up") || screenName.equalsIgnoreCase("Store Locator")))
            return;
        //populate GA_UUID
        String savedUuid = preferencesHelper.getString("fid");
        if (uuid != null) {
            CrashLogger.INSTANCE.setCustomKey("GA UUID", uuid);
            CrashLogger.INSTANCE.logKeyValue("GA UUID", uuid);
        } else {
            CrashLogger.INSTANCE.setCustomKey("GA UUID", "null");
            CrashLogger.INSTANCE.logKeyValue("GA UUID", "null");
        }

        if (savedUuid != null) {
            CrashLogger.INSTANCE.setCustomKey("UUID", savedUuid);
            CrashLogger.INSTANCE.logKeyValue("UUID",savedUuid);
        } else {
            CrashLogger.INSTANCE.setCustomKey("UUID", "null");
            CrashLogger.INSTANCE.logKeyValue("UUID","null");
        }

        //log function name and screen name
        CrashLogger.INSTANCE.setCustomKey("Function name",functionName);
        CrashLogger.INSTANCE.setCustomKey("Screen name",screenName);
        CrashLogger.INSTANCE.logKeyValue("Screen name", screenName);
        CrashLogger.INSTANCE.recordThrowable(new Throwable("GA UUID not available"));
    }

    /**
     * This is synchronized so two threads cannot set up the same type at once. "fid" is read only
     * on first setup, so a later id change must go through setUserId.
     */
    synchronized mb.k_2 getTracker(TrackerType type) {
        mb.k_2 trackerApp;

        // Both trackers are injected, so the map only records that the one-time setup has run.
        if (!trackers.containsKey(type)) {
            if (type == TrackerType.APPLICATION) {
                trackerApp = appTracker;
            } else {
                trackerApp = ecommerceTracker;
            }
            trackerApp.b(true);

            String uuid = preferencesHelper.getString("fid");
            // A null or empty "fid" is stored as "".
            if (validateUtil.isEmpty(uuid)) {
                trackerApp.g("&uid", "");
            } else {
                trackerApp.g("&uid", uuid);
            }
            trackers.put(type, trackerApp);
        }

        return trackers.get(type);
    }

    /**
     * This is declared after getTracker, but field initialisers run at construction, so the map
     * exists before any call.
     */
    final Map<TrackerType, mb.k_2> trackers = new HashMap<>();

    public void sendEvent(String category, String action, String label) {
        sendEventWithValue(category, action, label, 0);
    }

    /**
     * value appears only in the trace log; the hit always carries 0L.
     */
    public void sendEventWithValue(String category, String action, String label, int value) {
        mb.k_2 trackerApp = getTracker(TrackerType.APPLICATION);
        String uuid = trackerApp.e("&uid");
        mb.e_2 builder = new mb.e_2();
        builder.h(category);
        builder.g(action);
        builder.i(label);
        builder.j(0L);
        // On a missing id, indices 1, 4 and 10 are set to "" so every hit sets all three.
        if(validateUtil.isEmpty(uuid)){
            reportMissingUuid("sendEventTracking line 188", category, uuid);
            builder.d(1, "");
            builder.d(4, "");
            builder.d(10, "");
        }
        else{
            builder.d(1, uuid);
            builder.d(4, uuid);
            builder.d(10, getPostpaidSegment());
        }
        trackerApp.f(builder.a());
        log.trace("ga event: category=[{}], action=[{}], label=[{}], value=[{}]", category, action, label, value);
    }

    public void sendLogoutEvent() {
        mb.k_2 trackerApp = getTracker(TrackerType.APPLICATION);
        String uuid = trackerApp.e("&uid");
        mb.e_2 builder = new mb.e_2();

        builder.h("More");
        builder.g("Log Out");
        builder.i("Log Out");
        builder.j(0L);
        if(validateUtil.isEmpty(uuid)){
            reportMissingUuid("sendEventTrackingForLogoutAndKickout line 460", "More", uuid);
            builder.d(1, "");
            builder.d(4, "");
            builder.d(10, "");
        }
        else{
            builder.d(1, uuid);
            builder.d(4, uuid);
            builder.d(10, getPostpaidSegment());
        }
        trackerApp.f(((mb.e_2) builder.e()).a());
        log.trace("ga event: category=[{}], action=[{}], label=[{}], value=[{}]", "More", "Log Out", "Log Out", 0);
    }

    public void sendScreenEvent(String screenName, String category, String action, String label) {

        mb.k_2 trackerApp = getTracker(TrackerType.APPLICATION);
        String uuid = trackerApp.e("&uid");
        mb.e_2 builder = new mb.e_2();

        builder.h(category);
        builder.g(action);
        builder.i(label);
        builder.j(0L);
        if(validateUtil.isEmpty(uuid)){
            reportMissingUuid("sendEventTrackingWithScreenName line 217", screenName, uuid);
            builder.d(1, "");
            builder.d(4, "");
            builder.d(10, "");
        }
        else{
            builder.d(1, uuid);
            builder.d(4, uuid);
            builder.d(10, getPostpaidSegment());
        }

        trackerApp.i(screenName);
        trackerApp.f(builder.a());
        log.trace("ga event: screenName=[{}], category=[{}], action=[{}], label=[{}], value=[{}]", screenName, category, action, label);
    }
    public void sendEventWithDimensions(String screenName, String category, String action, String label, HashMap<Integer, String> value) {
        mb.k_2 trackerApp = getTracker(TrackerType.APPLICATION);
        String uuid = trackerApp.e("&uid");
        mb.e_2 builder = new mb.e_2();
        builder.h(category);
        builder.g(action);
        builder.i(label);
        builder.j(0L);
        if (validateUtil.isEmpty(uuid)) {
            reportMissingUuid("sendEventTrackingWithScreenNameAndCustomDimensions line 273", screenName, uuid);
            builder.d(1, "");
            builder.d(4, "");
            builder.d(10, "");
        } else {
            builder.d(1, uuid);
            builder.d(4, uuid);
            builder.d(10, getPostpaidSegment());
        }

        // Map entries are applied after the defaults, so keys 1, 4 or 10 in value override them.
        // value must not be null.
        for(Map.Entry<Integer, String> entry : value.entrySet()){
            builder.d(entry.getKey(), entry.getValue());
        }

        trackerApp.i(screenName);
        trackerApp.f(builder.a());
        log.trace("ga event: screenName=[{}], category=[{}], action=[{}], label=[{}], value=[{}]", screenName, category, action, label, value);
    }

    public void sendEventWithoutLabel(String screenName, String category, String action) {

        mb.k_2 trackerApp = getTracker(TrackerType.APPLICATION);
        String uuid = trackerApp.e("&uid");
        mb.e_2 builder = new mb.e_2();

        builder.h(category);
        builder.g(action);
        builder.j(0L);
        if(validateUtil.isEmpty(uuid)){
            reportMissingUuid("sendEventTrackingWithoutLabel line 247", screenName, uuid);
            builder.d(1, "");
            builder.d(4, "");
            builder.d(10, "");
        }
        else{
            builder.d(1, uuid);
            builder.d(4, uuid);
            builder.d(10, getPostpaidSegment());
        }

        trackerApp.i(screenName);
        trackerApp.f(builder.a());
        log.trace("ga event: screenName=[{}], category=[{}], action=[{}], label=[{}], value=[{}]", screenName, category, action);

    }


    /**
     * The empty url takes the no-url branch in sendScreenWithUrl.
     */
    public void sendScreen(String screenName) {
        sendScreenWithUrl(screenName, "");
    }

    public void sendScreenWithUrl(String screenName, String url) {
        mb.k_2 trackerApp = getTracker(TrackerType.APPLICATION);
        String uuid = trackerApp.e("&uid");

        mb.h_2 builder = new mb.h_2();
        if(validateUtil.isEmpty(uuid)){
            reportMissingUuid("sendScreenTracking line 118", screenName, uuid);
            builder.d(1, "");
            builder.d(4, "");
            builder.d(10, "");
        }
        else{
            builder.d(1, uuid);
            builder.d(4, uuid);
            builder.d(10, getPostpaidSegment());
        }

        trackerApp.i(screenName);
        // A null or empty url sends the hit without it.
        if (validateUtil.isEmpty(url)) {
            trackerApp.f(builder.a());
            log.trace("ga screen: screenName=[{}]", screenName);
        } else {
            trackerApp.f(((mb.h_2) builder.c(url)).a());
            log.trace("ga screen: screenName=[{}], url=[{}]", screenName, url);
        }
    }

    public void sendScreenWithDimensions(String screenName, HashMap<Integer, String> value) {
        mb.k_2 trackerApp = getTracker(TrackerType.APPLICATION);
        String uuid = trackerApp.e("&uid");

        mb.h_2 builder = new mb.h_2();

        if(validateUtil.isEmpty(uuid)){
            reportMissingUuid("sendScreenTrackingWithMutlipleCustomDimensions line 146", screenName, uuid);
            builder.d(1, "");
            builder.d(4, "");
            builder.d(10, "");
        }
        else{
            builder.d(1, uuid);
            builder.d(4, uuid);
            builder.d(10, getPostpaidSegment());
        }

        // As in sendEventWithDimensions, entries here override the defaults at 1, 4 and 10.
        for(Map.Entry<Integer, String> entry : value.entrySet()){
            builder.d(entry.getKey(), entry.getValue());
        }

        trackerApp.i(screenName);
        trackerApp.f(builder.a());
        log.trace("ga screen: screenName=[{}], value=[{}]", screenName, value);
    }

    /**
     * This updates only trackers already set up. Types not yet requested take "fid" from
     * preferences on their first getTracker call. A null or empty value becomes "".
     */
    public void setUserId(String value) {
        for (TrackerType type : TrackerType.values()) {
            if (this.trackers.containsKey(type)) {
                mb.k_2 trackerApp = trackers.get(type);
                if (validateUtil.isEmpty(value)) {
                    trackerApp.g("&uid", "");
                } else {
                    trackerApp.g("&uid", value);
                }
                this.trackers.put(type, trackerApp);
            }
        }
    }
}
