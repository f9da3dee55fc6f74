/*
 * Sends Google Analytics event and screen-view hits and tags each one with the user id stored
 * under the preferences key "fid". On its first use for each TrackerType, getTracker sets up the
 * matching injected tracker: it turns on advertising-id collection and sets "&uid". It then caches
 * the tracker, so later preference changes reach it only through setUserId. Every send method uses
 * the APPLICATION tracker and reads "&uid" back from it. When the id is empty, the method reports
 * this to CrashLogger and blanks custom dimensions 1, 4 and 10. Otherwise it puts the id in 1 and
 * 4 and the postpaid segment in 10. Caller-supplied dimension maps are applied after these
 * defaults.
 */
package com.selmezo.mymaxis.singleton;

import android.content.Context;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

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
    /**
     * These are the two injected trackers; getTracker hands out one or the other by TrackerType.
     */
    private Tracker appTracker;
    private Tracker ecommerceTracker;

    /**
     * Chooses which injected tracker getTracker returns, and serves as the key of the trackers
     * cache.
     */
    public enum TrackerType {
        APPLICATION, ECOMMERCE
    }

    /**
     * Only stores its collaborators; no tracker is set up until the first getTracker call for that
     * type.
     */
    public GoogleAnalyticsHelper(@ApplicationContext Context context, ValidateUtil validateUtil, Tracker appTracker, Tracker ecommerceTracker, SharedPreferencesHelper sh) {
        this.context = context;
        this.validateUtil = validateUtil;
        this.appTracker = appTracker;
        this.ecommerceTracker = ecommerceTracker;
        this.preferencesHelper = sh;
        log.trace("dagger,  mContext=[{]], mValidateUtil=[{}], tracker=[{}], ecommercetracker=[{}]", context, validateUtil, appTracker, ecommerceTracker, sh);

    }

    private String getPostpaidSegment(){
        // The channel name is compared ignoring case: "MMB" gives "maxispostpaidbusiness" and any
        // other value gives "maxispostpaidconsumer". It is used for dimension 10 only when a uid
        // is present.
        return MaxisConfig.CHANNEL_NAME.equalsIgnoreCase("mmb") ? "maxispostpaidbusiness" : "maxispostpaidconsumer";
    }

    private void reportMissingUuid(String functionName, String screenName, String uuid){
        // It returns without reporting for the five listed screen names, compared ignoring case. A
        // null screenName passes the null check and is reported.
        if(screenName != null && (screenName.equalsIgnoreCase("Login/Sign Up") || screenName.equalsIgnoreCase("App Launch") || screenName.equalsIgnoreCase("Login - Company Line") || screenName.equalsIgnoreCase("Sign Up") || screenName.equalsIgnoreCase("Store Locator")))
            return;
        //populate GA_UUID
        String savedUuid = preferencesHelper.getString("fid");
        // An absent id is recorded as the text "null" so the key is always present on the crash
        // report.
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
        // It is recorded as a non-fatal throwable built here, so the reported stack trace starts
        // inside this helper.
        CrashLogger.INSTANCE.recordThrowable(new Throwable("GA UUID not available"));
    }

    /**
     * It is synchronized on this instance, so two threads cannot both run the first-time setup for
     * the same type.
     */
    synchronized Tracker getTracker(TrackerType type) {
        Tracker trackerApp;

        // Only the first call per type configures the tracker. Later calls return the cached
        // object unchanged, even if "fid" has since changed.
        if (!trackers.containsKey(type)) {
            if (type == TrackerType.APPLICATION) {
                trackerApp = appTracker;
            } else {
                trackerApp = ecommerceTracker;
            }
            trackerApp.enableAdvertisingIdCollection(true);

            String uuid = preferencesHelper.getString("fid");
            // A null or zero-length id is written as "", so the send methods read an empty "&uid"
            // and take the missing-id path. A whitespace-only id counts as present.
            if (validateUtil.isEmpty(uuid)) {
                trackerApp.set("&uid", "");
            } else {
                trackerApp.set("&uid", uuid);
            }
            trackers.put(type, trackerApp);
        }

        // It returns the injected tracker object itself, so setScreenName and setUserId change the
        // same instance that later hits use.
        return trackers.get(type);
    }

    /**
     * Holds only the types that getTracker has set up; setUserId updates just these.
     */
    final Map<TrackerType, Tracker> trackers = new HashMap<>();

    /**
     * Delegates with a value of 0.
     */
    public void sendEvent(String category, String action, String label) {
        sendEventWithValue(category, action, label, 0);
    }

    public void sendEventWithValue(String category, String action, String label, int value) {
        Tracker trackerApp = getTracker(TrackerType.APPLICATION);
        // The id comes from the tracker, not from preferences, so it reflects the last setup or
        // setUserId call.
        String uuid = trackerApp.get("&uid");
        HitBuilders.EventBuilder builder = new HitBuilders.EventBuilder();
        builder.setCategory(category);
        builder.setAction(action);
        builder.setLabel(label);
        builder.setValue(0L);
        if(validateUtil.isEmpty(uuid)){
            // The category is passed in the screen-name slot, so reportMissingUuid checks its skip
            // list against the category.
            reportMissingUuid("sendEventTracking line 188", category, uuid);
            // All three dimensions are still set, as empty strings, so the hit always carries keys
            // 1, 4 and 10.
            builder.setCustomDimension(1, "");
            builder.setCustomDimension(4, "");
            builder.setCustomDimension(10, "");
        }
        else{
            builder.setCustomDimension(1, uuid);
            builder.setCustomDimension(4, uuid);
            builder.setCustomDimension(10, getPostpaidSegment());
        }
        trackerApp.send(builder.build());
        log.trace("ga event: category=[{}], action=[{}], label=[{}], value=[{}]", category, action, label, value);
    }

    /**
     * Sends a fixed event with category "More" and action and label "Log Out".
     */
    public void sendLogoutEvent() {
        Tracker trackerApp = getTracker(TrackerType.APPLICATION);
        String uuid = trackerApp.get("&uid");
        HitBuilders.EventBuilder builder = new HitBuilders.EventBuilder();

        builder.setCategory("More");
        builder.setAction("Log Out");
        builder.setLabel("Log Out");
        builder.setValue(0L);
        if(validateUtil.isEmpty(uuid)){
            reportMissingUuid("sendEventTrackingForLogoutAndKickout line 460", "More", uuid);
            builder.setCustomDimension(1, "");
            builder.setCustomDimension(4, "");
            builder.setCustomDimension(10, "");
        }
        else{
            builder.setCustomDimension(1, uuid);
            builder.setCustomDimension(4, uuid);
            builder.setCustomDimension(10, getPostpaidSegment());
        }
        // setNewSession marks this hit as starting a new session, so analytics after logout fall
        // into a fresh session.
        trackerApp.send(builder.setNewSession().build());
        log.trace("ga event: category=[{}], action=[{}], label=[{}], value=[{}]", "More", "Log Out", "Log Out", 0);
    }

    /**
     * Sends an event hit, not a screen view. Because the screen name is set on the tracker, this
     * hit and later ones carry it.
     */
    public void sendScreenEvent(String screenName, String category, String action, String label) {

        Tracker trackerApp = getTracker(TrackerType.APPLICATION);
        String uuid = trackerApp.get("&uid");
        HitBuilders.EventBuilder builder = new HitBuilders.EventBuilder();

        builder.setCategory(category);
        builder.setAction(action);
        builder.setLabel(label);
        builder.setValue(0L);
        if(validateUtil.isEmpty(uuid)){
            reportMissingUuid("sendEventTrackingWithScreenName line 217", screenName, uuid);
            builder.setCustomDimension(1, "");
            builder.setCustomDimension(4, "");
            builder.setCustomDimension(10, "");
        }
        else{
            builder.setCustomDimension(1, uuid);
            builder.setCustomDimension(4, uuid);
            builder.setCustomDimension(10, getPostpaidSegment());
        }

        // The screen name is set before send so that it is included in this hit.
        trackerApp.setScreenName(screenName);
        trackerApp.send(builder.build());
        log.trace("ga event: screenName=[{}], category=[{}], action=[{}], label=[{}], value=[{}]", screenName, category, action, label);
    }
    /**
     * value must be non-null because its entries are iterated. Map entries are applied after the
     * defaults, so a key of 1, 4 or 10 overrides them. For example, {10:"x"} sends "x" in place of
     * the segment.
     */
    public void sendEventWithDimensions(String screenName, String category, String action, String label, HashMap<Integer, String> value) {
        Tracker trackerApp = getTracker(TrackerType.APPLICATION);
        String uuid = trackerApp.get("&uid");
        HitBuilders.EventBuilder builder = new HitBuilders.EventBuilder();
        builder.setCategory(category);
        builder.setAction(action);
        builder.setLabel(label);
        builder.setValue(0L);
        if (validateUtil.isEmpty(uuid)) {
            reportMissingUuid("sendEventTrackingWithScreenNameAndCustomDimensions line 273", screenName, uuid);
            builder.setCustomDimension(1, "");
            builder.setCustomDimension(4, "");
            builder.setCustomDimension(10, "");
        } else {
            builder.setCustomDimension(1, uuid);
            builder.setCustomDimension(4, uuid);
            builder.setCustomDimension(10, getPostpaidSegment());
        }

        for(Map.Entry<Integer, String> entry : value.entrySet()){
            builder.setCustomDimension(entry.getKey(), entry.getValue());
        }

        trackerApp.setScreenName(screenName);
        trackerApp.send(builder.build());
        log.trace("ga event: screenName=[{}], category=[{}], action=[{}], label=[{}], value=[{}]", screenName, category, action, label, value);
    }

    /**
     * No label is set on the builder, so the hit carries only category and action.
     */
    public void sendEventWithoutLabel(String screenName, String category, String action) {

        Tracker trackerApp = getTracker(TrackerType.APPLICATION);
        String uuid = trackerApp.get("&uid");
        HitBuilders.EventBuilder builder = new HitBuilders.EventBuilder();

        builder.setCategory(category);
        builder.setAction(action);
        builder.setValue(0L);
        if(validateUtil.isEmpty(uuid)){
            reportMissingUuid("sendEventTrackingWithoutLabel line 247", screenName, uuid);
            builder.setCustomDimension(1, "");
            builder.setCustomDimension(4, "");
            builder.setCustomDimension(10, "");
        }
        else{
            builder.setCustomDimension(1, uuid);
            builder.setCustomDimension(4, uuid);
            builder.setCustomDimension(10, getPostpaidSegment());
        }

        trackerApp.setScreenName(screenName);
        trackerApp.send(builder.build());
        log.trace("ga event: screenName=[{}], category=[{}], action=[{}], label=[{}], value=[{}]", screenName, category, action);

    }


    public void sendScreen(String screenName) {
        // An empty url makes sendScreenWithUrl take the branch without campaign parameters.
        sendScreenWithUrl(screenName, "");
    }

    /** Leaving a screen: later hits are no longer attributed to it. */
    public void trackScreenExit() {
        // This goes through getTracker, so calling it before any send still runs the one-time
        // tracker setup.
        getTracker(TrackerType.APPLICATION).setScreenName(null);
    }

    /**
     * Sends a screen-view hit. A null or empty url sends it plain; otherwise campaign parameters
     * are parsed from the url into the hit.
     */
    public void sendScreenWithUrl(String screenName, String url) {
        Tracker trackerApp = getTracker(TrackerType.APPLICATION);
        String uuid = trackerApp.get("&uid");

        HitBuilders.ScreenViewBuilder builder = new HitBuilders.ScreenViewBuilder();
        if(validateUtil.isEmpty(uuid)){
            reportMissingUuid("sendScreenTracking line 118", screenName, uuid);
            builder.setCustomDimension(1, "");
            builder.setCustomDimension(4, "");
            builder.setCustomDimension(10, "");
        }
        else{
            builder.setCustomDimension(1, uuid);
            builder.setCustomDimension(4, uuid);
            builder.setCustomDimension(10, getPostpaidSegment());
        }

        trackerApp.setScreenName(screenName);
        if (validateUtil.isEmpty(url)) {
            trackerApp.send(builder.build());
            log.trace("ga screen: screenName=[{}]", screenName);
        } else {
            trackerApp.send(builder.setCampaignParamsFromUrl(url).build());
            log.trace("ga screen: screenName=[{}], url=[{}]", screenName, url);
        }
    }

    /**
     * Works like sendScreenWithUrl without a url, but the entries of value, which must be
     * non-null, are applied after the default dimensions and can override 1, 4 or 10.
     */
    public void sendScreenWithDimensions(String screenName, HashMap<Integer, String> value) {
        Tracker trackerApp = getTracker(TrackerType.APPLICATION);
        String uuid = trackerApp.get("&uid");

        HitBuilders.ScreenViewBuilder builder = new HitBuilders.ScreenViewBuilder();

        if(validateUtil.isEmpty(uuid)){
            reportMissingUuid("sendScreenTrackingWithMutlipleCustomDimensions line 146", screenName, uuid);
            builder.setCustomDimension(1, "");
            builder.setCustomDimension(4, "");
            builder.setCustomDimension(10, "");
        }
        else{
            builder.setCustomDimension(1, uuid);
            builder.setCustomDimension(4, uuid);
            builder.setCustomDimension(10, getPostpaidSegment());
        }

        for(Map.Entry<Integer, String> entry : value.entrySet()){
            builder.setCustomDimension(entry.getKey(), entry.getValue());
        }

        trackerApp.setScreenName(screenName);
        trackerApp.send(builder.build());
        log.trace("ga screen: screenName=[{}], value=[{}]", screenName, value);
    }

    /**
     * This updates "&uid" only on trackers already in the cache. Types not yet set up read "fid"
     * from preferences on their first getTracker call. A null or empty value is stored as "",
     * which sends later hits down the missing-id path. Preferences are not written.
     */
    public void setUserId(String value) {
        for (TrackerType type : TrackerType.values()) {
            if (this.trackers.containsKey(type)) {
                Tracker trackerApp = trackers.get(type);
                if (validateUtil.isEmpty(value)) {
                    trackerApp.set("&uid", "");
                } else {
                    trackerApp.set("&uid", value);
                }
                this.trackers.put(type, trackerApp);
            }
        }
    }
}
