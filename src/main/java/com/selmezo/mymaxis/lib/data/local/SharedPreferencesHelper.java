/*
 * Stores app settings, remote-config values, deep-link payloads, session account data and small
 * JSON records in two Android SharedPreferences files. One is the regular file, named after the
 * package plus "_preferences", which resetAll wipes. The other is a "_preferences_permenent" file
 * that resetAll leaves alone. Most setters open an editor and write synchronously through
 * commitEditor, while a few list-style writers use apply instead. Structured values are kept as
 * JSON text and parsed again on every read with Gson or org.json, so each read-modify-write method
 * loads the whole record, changes it in memory and writes all of it back. The inner AccountManager
 * uses the same two files for tokens, accounts, favourites and cache-reload flags.
 */
package com.selmezo.mymaxis.lib.data.local;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.selmezo.mymaxis.lib.data.model.api.AccountInfoRevamp.AccountDetailRevamp;
import com.selmezo.mymaxis.lib.data.model.api.Action;
import com.selmezo.mymaxis.lib.data.model.api.roaming.RoamingBookingData;
import com.selmezo.mymaxis.lib.data.model.digitalid.TokenAccount;
import com.selmezo.mymaxis.lib.data.model.digitalid.TokenAccountSubscription;
import com.selmezo.mymaxis.lib.data.model.hra.TopUpMethod;
import com.selmezo.mymaxis.lib.data.model.notification.InsiderNotificationStatus;
import com.selmezo.mymaxis.lib.data.model.remoteConfig.BOIDLimitedDataPool;
import com.selmezo.mymaxis.lib.data.model.remoteConfig.ShowDataBalance;
import com.selmezo.mymaxis.lib.injection.application.LibApplication;
import com.selmezo.mymaxis.lib.injection.scope.ApplicationContext;
import com.selmezo.mymaxis.lib.manager.AccountSyncManager;
import com.selmezo.mymaxis.lib.util.Constants;
import com.selmezo.mymaxis.lib.util.DateUtil;
import com.selmezo.mymaxis.lib.util.DeviceUtil;
import com.selmezo.mymaxis.lib.util.ExtensionKt;
import com.selmezo.mymaxis.lib.util.KotlinExtensionUtilKt;
import com.selmezo.mymaxis.lib.util.MapConstant;
import com.selmezo.mymaxis.lib.util.ValidateUtil;

import java.io.IOException;
import java.lang.reflect.Type;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * No SharedPreferences reference is held in a field: every method fetches the file again through
 * mContext by name, so all instances built on the same Context read and write the same data.
 */
public class SharedPreferencesHelper {

    private static final Logger LOG = LoggerFactory.getLogger(SharedPreferencesHelper.class);
    /**
     * Key under which setRecentSearchPlaceId stores the last place id; getRecentSearchPlaceId
     * returns null until something is written.
     */
    private static final String RECENT_SEARCH_PLACE_ID = "recent_search_place_id";
    /**
     * Key in the regular file holding a JSON object that maps each "fid" value to its consent
     * flag; see setAutoLinkConsentDone and getAutoLinkConsentDone.
     */
    private static final String AUTOLINK_CONSENT_DONE = "autoLinkConsentDone";


    /**
     * Logged by the stacked-message writers and checkIsNotificationUidExist when the stored text
     * cannot be parsed as JSON.
     */
    public static final String INVALID_STRING_ERROR = "Invalid string, unable to convert to JSON";

    /**
     * These three helpers are filled by the application component's inject call in the
     * constructor, not by this class. mDeviceUtil gives the app version for the version
     * comparisons, mDateUtil parses the important-notice end time, and mValidateUtil filters empty
     * keys in getMapFromJsonString. Any method that uses them fails if injection has not run.
     */
    DeviceUtil mDeviceUtil;
    DateUtil mDateUtil;
    ValidateUtil mValidateUtil;

    /**
     * Holds the text of an empty JSON object. It is the default for the three stacked-message keys
     * and is what clearStackedCampaignMessage writes back, so the add methods always start parsing
     * from a valid object.
     */
    public static final String EMPTY_JSON_STRING = new JSONObject().toString();

    /**
     * Used only to open the two preference files and to reach the application object; getContext
     * hands it out to callers.
     */
    private final Context mContext;

    /**
     * The application context must be a LibApplication, or the cast throws ClassCastException
     * before injection runs. The inner AccountManager is created here so that getAccountManager
     * never returns null.
     */
    public SharedPreferencesHelper(@ApplicationContext Context context) {
        mContext = context;
        LibApplication libApplication = (LibApplication) mContext.getApplicationContext();
        libApplication.getComponent().inject(this);
        accountManager = new AccountManager();
    }

    /**
     * Opened in MODE_PRIVATE, so only this app can read the file. This is the store that resetAll
     * clears and that the listener methods watch.
     */
    private SharedPreferences getSharePreferences() {
        return mContext.getSharedPreferences(mContext.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    private void clearSO1OfferViewedRecord() {
        SharedPreferences.Editor editor = getSharePreferences().edit();
        editor.remove("SO1_OFFER_VIEWED_RECORD");
        commitEditor(editor);
    }

    /**
     * Returns a fresh map on every call, so changing it has no effect on storage until
     * setSingleSO1OfferViewedRecord writes it back. The record is read from the permanent file.
     */
    public HashMap<String, String> getSO1OfferViewedRecord() {
        SharedPreferences temp = getPermenentSharePreferences();
        HashMap<String, String> localMap = new HashMap<String, String>();

        if(temp != null){
            try {
                // When the key is missing, the default empty JSON object makes the loop run zero
                // times and the method returns an empty map.
                String currentStr = temp.getString("SO1_OFFER_VIEWED_RECORD", new JSONObject().toString());
                JSONObject jsonObject = new JSONObject(currentStr);
                Iterator<String> keys = jsonObject.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    // Every stored value must be a JSON string. A number or boolean makes the cast
                    // throw, the catch only prints the trace, and the method returns only the
                    // entries copied before that point.
                    String value = (String)jsonObject.get(key);
                    localMap.put(key, value);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return localMap;
    }

    /**
     * Read-modify-write on the permanent file: it loads the whole map, replaces or adds the entry
     * for msisdn and writes everything back with a synchronous commit. For example, {"A":"x"} plus
     * ("B","y") is saved as {"A":"x","B":"y"}, and a second call with "A" overwrites "x".
     */
    public void setSingleSO1OfferViewedRecord(String msisdn,String status){
        SharedPreferences.Editor editor = getPermenentSharePreferences().edit();
        HashMap<String, String> refinedHashMap = getSO1OfferViewedRecord();
        refinedHashMap.put(msisdn,status);
        String currentStr = new JSONObject(refinedHashMap).toString();

        editor.putString("SO1_OFFER_VIEWED_RECORD",currentStr);
        editor.commit();
    }

    /**
     * Survives resetAll, which is why viewed records, tutorial flags, the device token, clicked
     * campaign ids and favourites are kept here.
     */
    private SharedPreferences getPermenentSharePreferences() {
        return mContext.getSharedPreferences(mContext.getPackageName() + "_preferences_permenent", Context.MODE_PRIVATE);
    }

    /**
     * A null uri removes the key instead of storing "null", so getDeepLink then returns null
     * rather than a parsed Uri.
     */
    public void setDeepLink(Uri uri) {
        SharedPreferences.Editor editor = getSharePreferences().edit();
        if (uri == null) {
            editor.remove("uri_schema");
        } else {
            editor.putString("uri_schema", uri.toString());
        }
        commitEditor(editor);
    }

    public Uri getDeepLink() {
        String deeplink = getSharePreferences().getString("uri_schema", null);
        // The stored text is parsed back with Uri.parse, so the round trip keeps the exact string
        // form written by uri.toString().
        return deeplink != null ? Uri.parse(deeplink) : null;
    }

    /**
     * Unlike its sibling setters, this one uses apply, so the write reaches disk asynchronously
     * and a reader in another process may briefly see the old value.
     */
    public void setDeepLinkCampId(String camp_id) {
        SharedPreferences.Editor editor = getSharePreferences().edit();
        if (camp_id == null) {
            editor.remove("deeplinkCampId");
        } else {
            editor.putString("deeplinkCampId", camp_id);
        }
        editor.apply();
    }

    public String getDeepLinkCampId() {
        return getSharePreferences().getString("deeplinkCampId", null);
    }

    /**
     * Same null-removes rule as setDeepLink: passing null clears the image, so getDeepLinkImage
     * returns null.
     */
    public void setDeeplinkImage(String image) {
        SharedPreferences.Editor editor = getSharePreferences().edit();
        if (image == null) {
            editor.remove("deeplinkImage");
        } else {
            editor.putString("deeplinkImage", image);
        }
        commitEditor(editor);
    }

    public String getDeepLinkImage() {
        return getSharePreferences().getString("deeplinkImage", null);
    }

    public void setDeeplinkTitle(String title) {
        SharedPreferences.Editor editor = getSharePreferences().edit();
        if (title == null) {
            editor.remove("deeplinkTitle");
        } else {
            editor.putString("deeplinkTitle", title);
        }
        commitEditor(editor);
    }

    public String getDeepLinkTitle() {
        return getSharePreferences().getString("deeplinkTitle", null);
    }

    public void setDeeplinkMessage(String message) {
        SharedPreferences.Editor editor = getSharePreferences().edit();
        if (message == null) {
            editor.remove("deeplinkMessage");
        } else {
            editor.putString("deeplinkMessage", message);
        }
        commitEditor(editor);
    }

    public String getDeepLinkMessage() {
        return getSharePreferences().getString("deeplinkMessage", null);
    }

    /**
     * Stored under its own key, separate from "uri_schema", so the plain deep link and this one
     * can be set and cleared independently.
     */
    public void setBranchDeeplink(String deeplink) {
        SharedPreferences.Editor editor = getSharePreferences().edit();
        if (deeplink == null) {
            editor.remove("uri_schema_branch");
        } else {
            editor.putString("uri_schema_branch", deeplink);
        }
        commitEditor(editor);
    }

    public String getBranchDeeplink() {
        return getSharePreferences().getString("uri_schema_branch", null);
    }

    /**
     * The CTA is kept as text and rebuilt by getDeepLinkCta; null removes the key, so the getter
     * returns null.
     */
    public void setDeeplinkCta(Uri cta) {
        SharedPreferences.Editor editor = getSharePreferences().edit();

        if (cta == null) {
            editor.remove("deeplinkCta");
        } else {
            editor.putString("deeplinkCta", cta.toString());
        }
        commitEditor(editor);
    }

    public Uri getDeepLinkCta() {
        String cta = getSharePreferences().getString("deeplinkCta", null);
        return cta != null ? Uri.parse(cta) : null;
    }

    /**
     * No null branch here, but Android's editor treats putString with a null value as a removal,
     * so null still clears the key.
     */
    public void setDeeplinkCtaText(String ctaText) {
        SharedPreferences.Editor editor = getSharePreferences().edit();
        editor.putString("deeplinkCtaText", ctaText);
        commitEditor(editor);
    }

    /**
     * Like the other GoTo setters, this stores a plain string flag; the getter's null default
     * tells callers that no pending navigation was recorded.
     */
    public void setDeeplinkGoToManageDataPool(String shareManageDataPool) {
        SharedPreferences.Editor editor = getSharePreferences().edit();
        editor.putString("deeplinkGoToManageDataPool", shareManageDataPool);
        commitEditor(editor);
    }

    public String getDeepLinkGoToManageDataPool() {
        return getSharePreferences().getString("deeplinkGoToManageDataPool", null);
    }

    public void setDeeplinkGoToDirectDebit(String deeplinkGoToDirectDebit) {
        SharedPreferences.Editor editor = getSharePreferences().edit();
        editor.putString("deeplinkGoToDirectDebit", deeplinkGoToDirectDebit);
        commitEditor(editor);
    }

    public String getDeepLinkGoToDirectDebit() {
        return getSharePreferences().getString("deeplinkGoToDirectDebit", null);
    }

    public void setDeeplinkGoToEBill(String sharePreferences) {
        SharedPreferences.Editor editor = getSharePreferences().edit();
        editor.putString("deeplinkGoToEBill", sharePreferences);
        commitEditor(editor);
    }

    public String getDeepLinkGoToEBill() {
        return getSharePreferences().getString("deeplinkGoToEBill", null);
    }

    public void setDeeplinkGoToShop(String gotoShop) {
        SharedPreferences.Editor editor = getSharePreferences().edit();
        editor.putString("deeplinkGoToShop", gotoShop);
        commitEditor(editor);
    }

    public void setDeeplinkDigitalSpendLimit(String spendLimitData) {
        SharedPreferences.Editor editor = getSharePreferences().edit();
        editor.putString("deeplinkDigitalSpendLimit", spendLimitData);
        commitEditor(editor);
    }

    public String getDeepLinkDigitalSpendLimit() {
        return getSharePreferences().getString("deeplinkDigitalSpendLimit", null);
    }

    public String getDeepLinkGoToShop() {
        return getSharePreferences().getString("deeplinkGoToShop", null);
    }

    /**
     * Boolean deep-link flags default to false, so a target counts as requested only after a
     * setter has stored true.
     */
    public void setDeeplinkGoToVAS(boolean state) {
        SharedPreferences.Editor editor = getSharePreferences().edit();
        editor.putBoolean("deeplinkGoToVAS", state);
        commitEditor(editor);
    }

    public boolean getDeepLinkGoToVAS() {
        return getSharePreferences().getBoolean("deeplinkGoToVAS", false);
    }

    public void setDeeplinkGoToMyActivity(boolean state) {
        SharedPreferences.Editor editor = getSharePreferences().edit();
        editor.putBoolean("deeplinkGoToMyActivity", state);
        commitEditor(editor);
    }

    public boolean getDeeplinkGoToMyActivity() {
        return getSharePreferences().getBoolean("deeplinkGoToMyActivity", false);
    }

    public void setDeeplinkGoToPassesList(String passSelector) {
        SharedPreferences.Editor editor = getSharePreferences().edit();
        editor.putString("deeplinkGoToPassesListStr", passSelector);
        commitEditor(editor);
    }

    public String getDeepLinkGoToPassesList() {
        return getSharePreferences().getString("deeplinkGoToPassesListStr", null);
    }

    public void setDeeplinkGoToSO1OfferDetail(String offerID) {
        SharedPreferences.Editor editor = getSharePreferences().edit();
        editor.putString("deeplinkGoToSo1OfferDetail", offerID);
        commitEditor(editor);
    }

    public String getDeeplinkGoToSO1OfferDetail() {
        return getSharePreferences().getString("deeplinkGoToSo1OfferDetail", null);
    }

    public void setDeeplinkGoToServiceDetail(boolean state) {
        SharedPreferences.Editor editor = getSharePreferences().edit();
        editor.putBoolean("deeplinkGoToServiceDetail", state);
        commitEditor(editor);
    }

    public boolean getDeeplinkGoToServiceDetail() {
        return getSharePreferences().getBoolean("deeplinkGoToServiceDetail", false);
    }

    public void setDeeplinkGoToRoamingBooking(boolean gotoRoamingBooking) {
        SharedPreferences.Editor editor = getSharePreferences().edit();
        editor.putBoolean("deeplinkGoToRoamingBooking", gotoRoamingBooking);
        commitEditor(editor);
    }

    /**
     * Returns a boxed Boolean built from a primitive read, so the value is never null.
     */
    public Boolean getDeepLinkGoToRoamingBooking() {
        return getSharePreferences().getBoolean("deeplinkGoToRoamingBooking", false);
    }

    /**
     * Keeps one JSON list of entries keyed by msisdn, each with its own pending purchases. If an
     * entry with the same msisdn exists, only the first pending purchase of the incoming entry is
     * appended to it. Otherwise the whole incoming entry is added. For example, with [{A:[p1]}]
     * stored, adding {A:[p2]} gives [{A:[p1,p2]}] and adding {B:[p3]} gives [{A:[p1],B:[p3]}].
     */
    public void addRoamingPending(RoamingBookingData.RoamingPendingMsisdn msisdn) {
        SharedPreferences sharePreferences = getSharePreferences();
        SharedPreferences.Editor editor = sharePreferences.edit();
        ArrayList<RoamingBookingData.RoamingPendingMsisdn> pendingList = null;
        if(sharePreferences.contains("ROAMING_PENDING")){
            String rpJson = sharePreferences.getString("ROAMING_PENDING", null);
            Gson gson = new Gson();
            Type type = new TypeToken<ArrayList<RoamingBookingData.RoamingPendingMsisdn>>() {}.getType();
            ArrayList<RoamingBookingData.RoamingPendingMsisdn> currentPendingList = gson.fromJson(rpJson, type);
            // The parsed list is copied into a new ArrayList before it is changed; the nested
            // purchase lists are the ones Gson built, and they are changed in place.
            pendingList = new ArrayList<>(currentPendingList);

            boolean found = false;
            for(RoamingBookingData.RoamingPendingMsisdn pj: pendingList){
                if(pj.getMsisdn().equals(msisdn.getMsisdn())){
                    // msisdn.getPendingPurchase() must hold at least one item, or get(0) throws
                    // IndexOutOfBoundsException.
                    pj.getPendingPurchase().add(msisdn.getPendingPurchase().get(0));
                    found = true;
                }
            }
            if(!found){
                pendingList.add(msisdn);
            }

        }else{
            pendingList = new ArrayList<>();
            pendingList.add(msisdn);
        }
        // The whole merged list is serialised and written back with apply, which replaces the
        // previous JSON in one key.
        Gson gson = new Gson();
        String updateJson = gson.toJson(pendingList);
        editor.putString("ROAMING_PENDING", updateJson);

        editor.apply();
    }

    /**
     * Finds the entry whose msisdn matches and removes the pending item whose id equals
     * transactionId, then writes the list back once and stops. If no msisdn or id matches, nothing
     * is written.
     */
    public void deleteRoamingPendingItem(String transactionId, String msisdn){
        SharedPreferences sharePreferences = getSharePreferences();
        SharedPreferences.Editor editor = sharePreferences.edit();

        if(sharePreferences.contains("ROAMING_PENDING")){
            String rpJson = sharePreferences.getString("ROAMING_PENDING", null);
            Gson gson = new Gson();
            Type type = new TypeToken<ArrayList<RoamingBookingData.RoamingPendingMsisdn>>() {}.getType();
            ArrayList<RoamingBookingData.RoamingPendingMsisdn> currentPendingList = gson.fromJson(rpJson, type);
            ArrayList<RoamingBookingData.RoamingPendingMsisdn> pendingList = new ArrayList<>(currentPendingList);
            for (RoamingBookingData.RoamingPendingMsisdn msisdnfromList : pendingList) {
                if(msisdnfromList.getMsisdn().equals(msisdn)
                        && !msisdnfromList.getPendingPurchase().isEmpty()){
                    for(RoamingBookingData.RoamingPendingItem item : msisdnfromList.getPendingPurchase()){
                        if(item.getId().equals(transactionId)){
                            // Removing inside the for-each is followed by a return before the next
                            // iteration, so the loop never advances over the changed list.
                            msisdnfromList.getPendingPurchase().remove(item);
                            // drop the msisdn entry once it has no pending purchase left
                            if(msisdnfromList.getPendingPurchase().isEmpty()){
                                pendingList.remove(msisdnfromList);
                            }
                            String updateJson = gson.toJson(pendingList);
                            editor.putString("ROAMING_PENDING", updateJson);
                            editor.apply();
                            return;
                        }
                    }
                }
            }
        }
    }

    /**
     * Parses the stored list and looks for the msisdn entry that still has purchases. It drops
     * items with no activation time or whose activation is less than six hours away, working only
     * on the parsed copy, since nothing is written back. With no stored key or no matching entry,
     * it returns a new empty list.
     */
    public ArrayList<RoamingBookingData.RoamingPendingItem> getRoamingPendingList(String msisdn){
        SharedPreferences sharePreferences = getSharePreferences();
        if(sharePreferences.contains("ROAMING_PENDING")){
            String rpJson = sharePreferences.getString("ROAMING_PENDING", null);
            Gson gson = new Gson();
            Type type = new TypeToken<ArrayList<RoamingBookingData.RoamingPendingMsisdn>>() {}.getType();
            ArrayList<RoamingBookingData.RoamingPendingMsisdn> currentPendingList = gson.fromJson(rpJson, type);
            ArrayList<RoamingBookingData.RoamingPendingMsisdn> pendingList = new ArrayList<>(currentPendingList);

            for (RoamingBookingData.RoamingPendingMsisdn msisdnfromList : pendingList) {
                if(msisdnfromList.getMsisdn().equals(msisdn)
                        && !msisdnfromList.getPendingPurchase().isEmpty()){

                    Iterator<RoamingBookingData.RoamingPendingItem> itemIterator = msisdnfromList.getPendingPurchase().iterator();
                    while (itemIterator.hasNext()) {
                        RoamingBookingData.RoamingPendingItem item = itemIterator.next();
                        if(item.getActivationDateTime() != null){
                            DateTimeFormatter dtf = DateTimeFormatter.ofPattern("yyyyMMddHHmmss");
                            // Activation times use the compact yyyyMMddHHmmss form and are read as
                            // UTC. For example, "20240101120000" is 12:00 UTC on that day.
                            LocalDateTime dateTime = LocalDateTime.parse(item.getActivationDateTime(), dtf);
                            Instant activationTime = dateTime.atOffset(ZoneOffset.UTC).toInstant();

                            // Positive when activation is in the future. With activation at 12:00
                            // UTC and the clock at 07:00 UTC, the difference is 18000000 ms, which
                            // is below 21600000 (6 × 3600 × 1000), so the item is dropped.
                            long difference = activationTime.toEpochMilli() - System.currentTimeMillis();
                            long sixHoursMillis = 21600000;

                            // items activating within six hours are dropped
                            if(difference < sixHoursMillis){
                                itemIterator.remove();
                            }

                        } else{ // items without an activation time are dropped
                            itemIterator.remove();
                        }

                        if(!msisdnfromList.getPendingPurchase().isEmpty()){
                            return msisdnfromList.getPendingPurchase();
                        }
                    }
                }
            }
        }

        return new ArrayList<>();
    }
    /**
     * Removes the whole entry for msisdn, but only if it still has pending purchases. It writes
     * with apply and breaks right after the removal, so the for-each never continues over the
     * changed list.
     */
    public void deleteRoamingPendingList(String msisdn){
        SharedPreferences sharePreferences = getSharePreferences();
        SharedPreferences.Editor editor = sharePreferences.edit();

        if(sharePreferences.contains("ROAMING_PENDING")){
            String rpJson = sharePreferences.getString("ROAMING_PENDING", null);
            Gson gson = new Gson();
            Type type = new TypeToken<ArrayList<RoamingBookingData.RoamingPendingMsisdn>>() {}.getType();

            ArrayList<RoamingBookingData.RoamingPendingMsisdn> currentPendingList = gson.fromJson(rpJson, type);
            ArrayList<RoamingBookingData.RoamingPendingMsisdn> pendingList = new ArrayList<>(currentPendingList);

            for (RoamingBookingData.RoamingPendingMsisdn msisdnfromList : pendingList) {
                if(msisdnfromList.getMsisdn().equals(msisdn) && !msisdnfromList.getPendingPurchase().isEmpty()){
                    pendingList.remove(msisdnfromList);

                    Gson gson1 = new Gson();
                    String updateJson = gson1.toJson(pendingList);
                    editor.putString("ROAMING_PENDING", updateJson);
                    editor.apply();
                    break;
                }
            }
        }
    }

    public void setDeliveryTrackerUrl(String url) {
        SharedPreferences.Editor editor = getSharePreferences().edit();
        editor.putString(Constants.RemoteConfig.KeyDeliveryTrackerUrl, url);
        commitEditor(editor);
    }

    /**
     * The remote-config key comes from Constants.RemoteConfig. When nothing has been stored, a
     * built-in tracker address is returned instead of null.
     */
    public String getDeliveryTrackerUrl() {
        return getSharePreferences().getString(Constants.RemoteConfig.KeyDeliveryTrackerUrl,
            "https://store.telco.example/ordertracking/?source=app&fromapp=telco");
    }

    public void setShowManageConnectPlan(Boolean show) {
        SharedPreferences.Editor editor = getSharePreferences().edit();
        editor.putBoolean(Constants.RemoteConfig.KeyShowManageConnectPlan, show);
        commitEditor(editor);
    }

    public Boolean getShowManageConnectPlan() {
        return getSharePreferences().getBoolean(Constants.RemoteConfig.KeyShowManageConnectPlan, false);
    }

    public void setPrepaidTopUpMethods(String topUpMethodsJson){
        SharedPreferences.Editor editor = getSharePreferences().edit();
        editor.putString(Constants.RemoteConfig.KeyPrepaidTopUpMethods, topUpMethodsJson);
        commitEditor(editor);
    }

    /**
     * Returns an empty list when remote config never stored the key. When the key exists, the
     * stored JSON array is turned into TopUpMethod objects, so a value that does not parse throws
     * from Gson.
     */
    public ArrayList<TopUpMethod> getPrepaidTopUpMethods(){
        SharedPreferences sharePreferences = getSharePreferences();
        if(sharePreferences.contains(Constants.RemoteConfig.KeyPrepaidTopUpMethods)){
            // got value from remote config
            String topUpMethodsJson = sharePreferences.getString(Constants.RemoteConfig.KeyPrepaidTopUpMethods, "[{\"method\":\"charge_to_bill\",\"visible\":true},{\"method\":\"card\",\"visible\":true},{\"method\":\"topup_ticket\",\"visible\":true},{\"method\":\"e-wallet\",\"visible\":true},{\"method\":\"online_banking\",\"visible\":true}]");
            Gson gson = new Gson();
            Type type = new TypeToken<ArrayList<TopUpMethod>>() {}.getType();

            return gson.fromJson(topUpMethodsJson,type);
        }
        return new ArrayList<>();
    }

    public void setDisplayDealHintPullToRefresh(Boolean state) {
        SharedPreferences.Editor editor = getSharePreferences().edit();
        editor.putBoolean("DisplayDealHintPullToRefresh", state);
        commitEditor(editor);
    }

    public boolean getDisplayDealHintPullToRefresh() {
        return getSharePreferences().getBoolean("DisplayDealHintPullToRefresh", false);
    }


    /**
     * Reading has a side effect: the first call returns false and at once stores true, so each
     * later call returns true. The flag is kept in the permanent file and is reset only by
     * resetAllTutorial.
     */
    public boolean isTutorialMeOrderSeen() {
        boolean seen = getPermenentSharePreferences().getBoolean("isTutorialMeOrders", false);
        if(!seen) {
            //avoid the tooltip pop out again
            SharedPreferences.Editor editor = getPermenentSharePreferences().edit();
            editor.putBoolean("isTutorialMeOrders", true);
            commitEditor(editor);
        }

        return seen;
    }

    /**
     * Same one-shot pattern, but the flag is marked only when writeIfNotSeen is true, so a caller
     * can peek without using up the first showing.
     */
    public boolean isTutorialHomeServiceCardSeen(boolean writeIfNotSeen) {
        boolean seen = getPermenentSharePreferences().getBoolean("isTutorialHomeServiceCardV3", false);
        if(!seen && writeIfNotSeen) {
            //avoid the tooltip pop out again
            SharedPreferences.Editor editor = getPermenentSharePreferences().edit();
            editor.putBoolean("isTutorialHomeServiceCardV3", true);
            commitEditor(editor);
        }

        return seen;
    }

    /**
     * First call returns false and marks the tooltip as shown; every later call returns true until
     * resetAllTutorial runs.
     */
    public boolean isTutorialServiceDetailSeen() {
        boolean seen = getPermenentSharePreferences().getBoolean("isTutorialServiceDetail", false);
        if(!seen) {
            //avoid the tooltip pop out again
            SharedPreferences.Editor editor = getPermenentSharePreferences().edit();
            editor.putBoolean("isTutorialServiceDetail", true);
            commitEditor(editor);
        }

        return seen;
    }

    /**
     * Clears all three tutorial flags in one commit, so each of the three seen-checks returns
     * false once more on its next call.
     */
    public void resetAllTutorial() {
        SharedPreferences.Editor editor = getPermenentSharePreferences().edit();
        editor.remove("isTutorialHomeServiceCardV3");
        editor.remove("isTutorialServiceDetail");
        editor.remove("isTutorialMeOrders");
        commitEditor(editor);
    }

    /**
     * commit writes synchronously and returns whether the write reached storage. Setters that call
     * it block the calling thread for that write, unlike the apply-based methods in this class.
     */
    private boolean commitEditor(SharedPreferences.Editor editor) {
        return editor.commit();
    }

    public void setRecentSearchPlaceId(String placeId) {
        SharedPreferences.Editor editor = getSharePreferences().edit();
        editor.putString(RECENT_SEARCH_PLACE_ID, placeId);
        commitEditor(editor);
    }

    public String getRecentSearchPlaceId() {
        return getSharePreferences().getString(RECENT_SEARCH_PLACE_ID, null);
    }

    public void setIsSubscribeAll(Boolean isSubscribeAll){
        SharedPreferences.Editor editor = getSharePreferences().edit();
        editor.putBoolean("isSubscribeAll", isSubscribeAll);
        commitEditor(editor);
    }

    public boolean getIsSubscribeAll(){
        return getSharePreferences().getBoolean("isSubscribeAll", false);
    }

    public void setUserType(String userType) {
        SharedPreferences.Editor editor = getSharePreferences().edit();
        editor.putString("usertype", userType);
        commitEditor(editor);
    }

    public String getUserType() {
        // Until a type is stored, callers get "NON-MOC" rather than null.
        return getSharePreferences().getString("usertype", "NON-MOC");
    }

    /**
     * Stored as the text "true" or "false" rather than as a boolean, so it has to be read back as
     * a string, for example through getStringAsBoolean.
     */
    public void setIsRelogin(boolean isRelogin){
        SharedPreferences.Editor editor = getSharePreferences().edit();
        editor.putString("IsReLogin", Boolean.toString(isRelogin));
        commitEditor(editor);
    }

    public void setCategoryReady(boolean isCategoryReady){
        SharedPreferences.Editor editor = getSharePreferences().edit();
        editor.putBoolean("IS_CATEGORY_READY", isCategoryReady);
        commitEditor(editor);
    }

    /**
     * Joins the ids with commas and no spaces. ["3","1","7"] is stored as "3,1,7", and an empty
     * list stores "". Ids that themselves contain a comma cannot be split apart again.
     */
    public void setSortedCategoryIdList(List<String> categoryIdList){
        SharedPreferences.Editor editor = getSharePreferences().edit();
        StringBuilder sb = new StringBuilder();
        int i = 0;
        for (String s : categoryIdList)//turn list of string to string separated by commas
        {
            if (i++ > 0) {
                sb.append(',');
            }
            sb.append(s);
        }
        editor.putString("rewardCategorySortedList", sb.toString());
        commitEditor(editor);
    }

    public void setIsShowLiveChat(Boolean isShowLiveChat){
        SharedPreferences.Editor editor = getSharePreferences().edit();
        editor.putBoolean(Constants.RemoteConfig.KeyShowLiveChat, isShowLiveChat);
        commitEditor(editor);
    }


    public Boolean getIsShowLiveChat(){
        return getSharePreferences().getBoolean(Constants.RemoteConfig.KeyShowLiveChat, false);
    }


    public void setIsShowSO1(Boolean isShowSO1){
        SharedPreferences.Editor editor = getSharePreferences().edit();
        editor.putBoolean(Constants.RemoteConfig.KeyShowSO1, isShowSO1);
        commitEditor(editor);
    }

    public Boolean getIsShowSO1(){
        return getSharePreferences().getBoolean(Constants.RemoteConfig.KeyShowSO1, false);
    }

    public void setShowSo1LiveChat(Boolean isShowSO1LiveChat){
        SharedPreferences.Editor editor = getSharePreferences().edit();
        editor.putBoolean(Constants.RemoteConfig.KeyShowSO1LiveChat, isShowSO1LiveChat);
        commitEditor(editor);
    }

    public Boolean isShowSO1LiveChat(){
        return getSharePreferences().getBoolean(Constants.RemoteConfig.KeyShowSO1LiveChat, false);
    }

    /**
     * Despite the "is" prefix, this overload is the setter; the no-argument overload with the same
     * name reads the flag.
     */
    public void isShowHotlinkServices(Boolean isShowHotlinkServices){
        SharedPreferences.Editor editor = getSharePreferences().edit();
        editor.putBoolean(Constants.RemoteConfig.KeyShowHotlinkServices, isShowHotlinkServices);
        commitEditor(editor);
    }

    public Boolean isShowHotlinkServices(){
        return getSharePreferences().getBoolean(Constants.RemoteConfig.KeyShowHotlinkServices, false);
    }

    public void setIsShowCricketBanner(Boolean isShow){
        SharedPreferences.Editor editor = getSharePreferences().edit();
        editor.putBoolean(Constants.RemoteConfig.KeyShowCricketBanner, isShow);
        commitEditor(editor);
    }

    public Boolean isShowCricketBanner(){
        return getSharePreferences().getBoolean(Constants.RemoteConfig.KeyShowCricketBanner, false);
    }

    public void setIsEnrollmentNotificationSubscribed(Boolean isEnrollmentNotificationSubscribed){
        SharedPreferences.Editor editor = getSharePreferences().edit();
        editor.putBoolean("isEnrollmentSubscribe", isEnrollmentNotificationSubscribed);
        commitEditor(editor);
    }

    public void setIsShopRefresh(Boolean isShopRefresh){
        SharedPreferences.Editor editor = getSharePreferences().edit();
        editor.putBoolean("IS_SHOP_REFRESH", isShopRefresh);
        commitEditor(editor);
    }

    public Boolean getIsShopRefresh(){
        return getSharePreferences().getBoolean("IS_SHOP_REFRESH", false);
    }

    public void setIsRoamingPurchaseComplete(Boolean isRoamingPurchaseComplete){
        SharedPreferences.Editor editor = getSharePreferences().edit();
        editor.putBoolean("IS_ROAMING_PURCHASE_COMPLETE", isRoamingPurchaseComplete);
        commitEditor(editor);
    }

    public Boolean getIsRoamingPurchaseComplete(){
        return getSharePreferences().getBoolean("IS_ROAMING_PURCHASE_COMPLETE", false);
    }

    public void setIsPlanNonMOP(Boolean isPlanNonMOP){
        SharedPreferences.Editor editor = getSharePreferences().edit();
        editor.putBoolean("IS_PLAN_NON_MOP", isPlanNonMOP);
        commitEditor(editor);
    }

    public void setIsGetCampaignListApiFiring(Boolean isGetCampaignListApiFiring){
        SharedPreferences.Editor editor = getSharePreferences().edit();
        editor.putBoolean("isGetCampaignApiFiring", isGetCampaignListApiFiring);
        commitEditor(editor);
    }

    public void setIsComingFromSwitchActivity(Boolean isComingFromSwitchActivity){
        SharedPreferences.Editor editor = getSharePreferences().edit();
        editor.putBoolean("IS_COMING_FROM_SWITCH_ACTIVITY", isComingFromSwitchActivity);
        commitEditor(editor);
    }

    public boolean getIsComingFromSwitchActivity(){
        return getSharePreferences().getBoolean("IS_COMING_FROM_SWITCH_ACTIVITY", false);
    }

    public void setIsMOP(boolean isMOP){
        SharedPreferences.Editor editor = getSharePreferences().edit();
        editor.putBoolean("isMaxisOnePlan", isMOP);
        commitEditor(editor);
    }

    public void setIsWBBPlan(boolean isWBBPlan) {
        SharedPreferences.Editor editor = getSharePreferences().edit();
        editor.putBoolean("isWBBPlan", isWBBPlan);
        commitEditor(editor);
    }

    public void setIsFWBBPlan(boolean isFWBBPlan) {
        SharedPreferences.Editor editor = getSharePreferences().edit();
        editor.putBoolean("isFWBBPlan", isFWBBPlan);
        commitEditor(editor);
    }

    public void setIsMOGOWP(boolean isMOGOWP) {
        SharedPreferences.Editor editor = getSharePreferences().edit();
        editor.putBoolean("isMaxisOneGoWifiPlan", isMOGOWP);
        commitEditor(editor);
    }

    public void setIsPocketWifiPlan(boolean isPocket) {
        SharedPreferences.Editor editor = getSharePreferences().edit();
        editor.putBoolean("isPocketWifiPlan", isPocket);
        commitEditor(editor);
    }

    public void setMMBEnableScheduleRoaming(Boolean isMMBEnableScheduleRoaming){
        SharedPreferences.Editor editor = getSharePreferences().edit();
        editor.putBoolean(Constants.RemoteConfig.KeyMMBEnableScheduleRoaming, isMMBEnableScheduleRoaming);
        commitEditor(editor);
    }

    public Boolean getMMBEnableScheduleRoaming(){
        return getSharePreferences().getBoolean(Constants.RemoteConfig.KeyMMBEnableScheduleRoaming, false);
    }

    public void setIsShowEPLBanner(Boolean isShowEPLBanner){
        SharedPreferences.Editor editor = getSharePreferences().edit();
        editor.putBoolean(Constants.RemoteConfig.KeyShowEPLBanner, isShowEPLBanner);
        commitEditor(editor);
    }

    public void setIsCallAppUpdateApi(boolean isCallAppUpdateApi) {
        SharedPreferences.Editor editor = getSharePreferences().edit();
        editor.putBoolean("CALLAPPUPDATE", isCallAppUpdateApi);
        commitEditor(editor);
    }

    public void setFirstTimeCallDealApi(boolean isFirstTimeCallDealApi) {
        SharedPreferences.Editor editor = getSharePreferences().edit();
        editor.putBoolean("firstCallDealApi", isFirstTimeCallDealApi);
        commitEditor(editor);
    }

    public boolean getIsWBBPlan() {
        return getSharePreferences().getBoolean("isWBBPlan", false);
    }

    public boolean getIsFWBBPlan() {
        return getSharePreferences().getBoolean("isFWBBPlan", false);
    }

    public Boolean getIsShowEPLBanner() {
        return getSharePreferences().getBoolean(Constants.RemoteConfig.KeyShowEPLBanner, false);
    }

    /**
     * Defaults to true, so the update API is called until something explicitly stores false.
     */
    public boolean isCallAppUpdateApi() {
        return getSharePreferences().getBoolean("CALLAPPUPDATE", true);
    }


    public void setLandingPageRetryCounter(int counter){
        SharedPreferences.Editor editor = getSharePreferences().edit();
        editor.putInt("LANDING_PAGE_RETRY_COUNTER", counter);
        commitEditor(editor);
    }

    public int getLandingPageRetryCounter() {
        return getSharePreferences().getInt("LANDING_PAGE_RETRY_COUNTER", 0);
    }

    public void setLanguage(String language){
        SharedPreferences.Editor editor = getSharePreferences().edit();
        editor.putString("Language", language);
        commitEditor(editor);
    }

    public String getLanguage() {
        // Language defaults to "en". getWhereToPayUrl, getAutoLinkFAQUrl and getAIFloatieMessage
        // branch on whether it equals "ms", ignoring case.
        return getSharePreferences().getString("Language", "en");
    }

    /**
     * An empty input stores "3", the same value the getter returns by default, so blank remote
     * config cannot leave an empty count. minItem must not be null, because isEmpty is called on
     * it.
     */
    public void setWhatsHotMaxItemCount(String minItem){
        SharedPreferences.Editor editor = getSharePreferences().edit();
        if (minItem.isEmpty()) {
            editor.putString(Constants.RemoteConfig.KeyWhatsHotMaxItemCount, "3");
        } else {
            editor.putString(Constants.RemoteConfig.KeyWhatsHotMaxItemCount, minItem);
        }
        commitEditor(editor);
    }

    public String getWhatsHotMaxItemCount() {
        return getSharePreferences().getString(Constants.RemoteConfig.KeyWhatsHotMaxItemCount, "3");
    }

    public void setShowReportIssueMMA(boolean showReportIssueMMA) {
        SharedPreferences.Editor editor = getSharePreferences().edit();
        editor.putBoolean(Constants.RemoteConfig.KeyShowReportIssueMMA, showReportIssueMMA);
        commitEditor(editor);
    }

    public boolean getShowReportIssueMMA() {
        return getSharePreferences().getBoolean(Constants.RemoteConfig.KeyShowReportIssueMMA, true);//default yes for MMA
    }

    public void setShowReportIssueMMB(boolean showReportIssueMMB) {
        SharedPreferences.Editor editor = getSharePreferences().edit();
        editor.putBoolean(Constants.RemoteConfig.KeyShowReportIssueMMB, showReportIssueMMB);
        commitEditor(editor);
    }

    public boolean getShowReportIssueMMB() {
        return getSharePreferences().getBoolean(Constants.RemoteConfig.KeyShowReportIssueMMB, false);//default no for MMB
    }

    public void setOnboardingIsViewed(boolean isViewed) {
        SharedPreferences.Editor editor = getSharePreferences().edit();
        editor.putBoolean("ONBOARDING_ISVIEWED", isViewed);
        commitEditor(editor);
    }

    public boolean getOnboardingIsViewed() {
        return getSharePreferences().getBoolean("ONBOARDING_ISVIEWED", false);
    }

    /**
     * First run, when the flag is unset: stores the flag and returns false. After that it returns
     * false only when the stored previous app version differs from the current one and the current
     * version is a key in MapConstant.SHOW_WHAT_NEW_VERSION_NAME. For example, if the previous
     * version is "5.1" and the current "5.2" is listed, it returns false. It does not update the
     * previous version itself; getAndUpdatePreviousVersionName does that.
     */
    public boolean isOnBoardingRead() {

        SharedPreferences sharePreferences = getSharePreferences();
        boolean isOnboardingRead = sharePreferences.getBoolean("isOnBoardingRead", false);

        if(isOnboardingRead){
            String previousVerionNumber = sharePreferences.getString("previousAppVersionNumber", "");
            String currentVersionNumber = mDeviceUtil.appVersion();

            boolean isWhatsnewVersion = MapConstant.SHOW_WHAT_NEW_VERSION_NAME.containsKey(currentVersionNumber);

            if(!previousVerionNumber.equalsIgnoreCase(currentVersionNumber) && isWhatsnewVersion){
                isOnboardingRead = false;
            }else{
                isOnboardingRead = true;
            }
        }else{
            SharedPreferences.Editor editor = sharePreferences.edit();
            editor.putBoolean("isOnBoardingRead", true);
            commitEditor(editor);
        }
        return isOnboardingRead;
    }

    /**
     * Uses the same version test as isOnBoardingRead but never writes, so an unset flag keeps
     * returning false on every call.
     */
    public boolean isOnBoardingReadForSO1() {

        SharedPreferences sharePreferences = getSharePreferences();
        boolean isOnboardingRead = sharePreferences.getBoolean("isOnBoardingRead", false);

        if(isOnboardingRead){
            String previousVerionNumber = sharePreferences.getString("previousAppVersionNumber", "");
            String currentVersionNumber = mDeviceUtil.appVersion();

            boolean isWhatsnewVersion = MapConstant.SHOW_WHAT_NEW_VERSION_NAME.containsKey(currentVersionNumber);

            if(!previousVerionNumber.equalsIgnoreCase(currentVersionNumber) && isWhatsnewVersion){
                isOnboardingRead = false;
            }
        }

        return isOnboardingRead;
    }

    /**
     * get previous version name and update the new version name as the latest.
     * @return previous version name.
     */
    public String getAndUpdatePreviousVersionName() {
        // On the very first call the default is the current version, so the caller sees no change.
        // The current version is then stored, and the next call returns it.
        SharedPreferences sharePreferences = getSharePreferences();
        String previousVersionName = sharePreferences.getString("previousAppVersionNumber", mDeviceUtil.appVersion());
        SharedPreferences.Editor editor = sharePreferences.edit();
        editor.putString("previousAppVersionNumber", mDeviceUtil.appVersion());
        commitEditor(editor);
        return previousVersionName;
    }

    /**
     * Stores the date as epoch milliseconds through setLong; read it back with getLong and new
     * Date(value). A null date throws at getTime.
     */
    public boolean setDate(String key, Date date) {
        long time = date.getTime();
        return setLong(key, time);
    }

    /**
     * Generic keyed writers: the caller chooses the key, so they can overwrite any value that the
     * named setters in this class use.
     */
    public boolean setLong(String key, long value) {
        SharedPreferences.Editor editor = getSharePreferences().edit();
        editor.putLong(key, value);
        return commitEditor(editor);
    }

    public boolean setString(String key, String value) {
        return setString(false, key, value);
    }

    public boolean setString(boolean persistent, String key, String value) {
        SharedPreferences.Editor editor = (persistent ? getSharePreferences() : getSharePreferences()).edit();
        editor.putString(key, value);
        return commitEditor(editor);
    }

    public boolean setBoolean(String key, boolean value) {
        SharedPreferences.Editor editor = getSharePreferences().edit();
        editor.putBoolean(key, value);
        return commitEditor(editor);
    }

    /**
     * Writes only when the stored token is the empty default, so the first token saved stays in
     * place and later calls leave it unchanged. The value lives in the permanent file and survives
     * resetAll.
     */
    public void setDeviceToken(String fcmToken) {
        if(getDeviceToken() != null && getDeviceToken().isEmpty()) {
            SharedPreferences.Editor editor = getPermenentSharePreferences().edit();
            editor.putString("DeviceToken", fcmToken);
            commitEditor(editor);
        }
    }

    public String getDeviceToken() {
        return getPermenentSharePreferences().getString("DeviceToken", "");
    }

    public void setFIDFCMToken(String fidFcmToken) {
        SharedPreferences.Editor editor = getSharePreferences().edit();
        editor.putString(Constants.RemoteConfig.KeyFIDFCMToken, fidFcmToken);
        commitEditor(editor);
    }

    public String getFIDFCMToken() {
        return getSharePreferences().getString(Constants.RemoteConfig.KeyFIDFCMToken, "");
    }

    /**
     * Stored under "GROUP_ID_KEY" in the regular file; this class has no matching getter.
     */
    public void setPushNotificationGroupId(String pushNotificationGroupId) {
        SharedPreferences.Editor editor = getSharePreferences().edit();
        editor.putString("GROUP_ID_KEY", pushNotificationGroupId);
        commitEditor(editor);
    }

    public void setChannelName(String channelName) {
        Log.d("SharedPreference", "Setting Preference to channel Name: " + channelName);
        SharedPreferences.Editor editor = getSharePreferences().edit();
        editor.putString("channelName", channelName);
        commitEditor(editor);
    }

    public String getChannelName() {
        return getSharePreferences().getString("channelName", "");
    }

    public void setDisabledWebViewNavigationUrls(String disabledWebViewNavigationUrls) {
        SharedPreferences.Editor editor = getSharePreferences().edit();
        editor.putString(Constants.RemoteConfig.KeyDisabledWebViewNavigationUrls, disabledWebViewNavigationUrls);
        commitEditor(editor);
    }

    /**
     * With nothing stored, the "[]" default parses to an empty list. The stored value must be a
     * JSON array of strings.
     */
    public List<String> getDisabledWebViewNavigationUrls() {
        String disabledWebViewNavigationUrlsJson = getSharePreferences().getString(
            Constants.RemoteConfig.KeyDisabledWebViewNavigationUrls, "[]");
        Gson gson = new Gson();
        Type type = new TypeToken<List<String>>() {
        }.getType();

        return (List<String>) gson.fromJson(disabledWebViewNavigationUrlsJson, type);
    }



    public void setSO1MutliDeviceNewAcceptDisclaimer(String disclaimer) {
        SharedPreferences.Editor editColor = getSharePreferences().edit();
        editColor.putString(Constants.RemoteConfig.KeySO1MultiDeviceNewAcceptDisclaimer, disclaimer);
        commitEditor(editColor);
    }

    public String getSO1MultiDeviceNewAcceptDisclaimer() {
        return getSharePreferences().getString(Constants.RemoteConfig.KeySO1MultiDeviceNewAcceptDisclaimer, "");
    }

    public void setSO1MutliDeviceExAcceptDisclaimer(String disclaimer) {
        SharedPreferences.Editor editColor = getSharePreferences().edit();
        editColor.putString(Constants.RemoteConfig.KeySO1MultiDeviceExAcceptDisclaimer, disclaimer);
        commitEditor(editColor);
    }

    public String getSO1MultiDeviceExAcceptDisclaimer() {
        return getSharePreferences().getString(Constants.RemoteConfig.KeySO1MultiDeviceExAcceptDisclaimer, "");
    }



    public void setESimDoneDelay(String secondCount) {
        SharedPreferences.Editor editColor = getSharePreferences().edit();
        editColor.putString(Constants.RemoteConfig.KeyESimDoneDelay, secondCount);
        commitEditor(editColor);
    }

    public String getESimDoneDelay() {
        return getSharePreferences().getString(Constants.RemoteConfig.KeyESimDoneDelay, "5");
    }

    /**
     * Both languages are saved in one commit. getWhereToPayUrl picks between them according to the
     * current language.
     */
    public void setWhereToPayUrl(String whereToPayEnglishUrl, String whereToPayBMUrl) {
        SharedPreferences.Editor editColor = getSharePreferences().edit();
        editColor.putString(Constants.RemoteConfig.KeyWhereToPayUrlEn, whereToPayEnglishUrl);
        editColor.putString(Constants.RemoteConfig.KeyWhereToPayUrlBm, whereToPayBMUrl);
        commitEditor(editColor);
    }

    /**
     * "ms", in any case, selects the BM address and every other language selects the English one;
     * an empty string comes back if that variant was never stored.
     */
    public String getWhereToPayUrl() {
        String language = getLanguage();
        if(language.equalsIgnoreCase("ms")) {
            return getSharePreferences().getString(Constants.RemoteConfig.KeyWhereToPayUrlBm, "");
        } else {
            return getSharePreferences().getString(Constants.RemoteConfig.KeyWhereToPayUrlEn, "");
        }
    }

    /**
     * Only non-null fields are written, so a field missing from a new Action keeps the value
     * stored by an earlier call. A null action writes nothing.
     */
    public void setDowntimeDetail(Action action) {
        if(action != null) {
            SharedPreferences.Editor editColor = getSharePreferences().edit();

            if(action.getTitle() != null ) {
                editColor.putString("downtimeTitle", action.getTitle());
            }

            if(action.getMessage() != null ) {
                editColor.putString("downtimeMessage", action.getMessage());
            }

            if(action.getStartDate() != null) {
                editColor.putString("downtimeStartDate", action.getStartDate());
            }

            if(action.getEndDate() != null) {
                editColor.putString("downtimeEndDate", action.getEndDate());
            }

            commitEditor(editColor);
        }
    }

    public String getDowntimeTitle() {
        return getSharePreferences().getString("downtimeTitle", "");
    }

    public String getDowntimeMessage() {
        return getSharePreferences().getString("downtimeMessage", "");
    }

    public String getDowntimeStartDate() {
        return getSharePreferences().getString("downtimeStartDate", "");
    }

    public String getDowntimeEndDate() {
        return getSharePreferences().getString("downtimeEndDate", "");
    }

    public void setQuotaSoftLimitList(String quotaSoftLimitList) {
        SharedPreferences.Editor editor = getSharePreferences().edit();
        editor.putString(Constants.RemoteConfig.KeyQuotaSoftLimitList, quotaSoftLimitList);
        commitEditor(editor);
    }

    /**
     * Expects the stored value to be a JSON array of {"key","value"} objects. See
     * getMapFromJsonString for how entries are kept or skipped.
     */
    public Map<String, String> getQuotaSoftLimitList() {
        return getMap(Constants.RemoteConfig.KeyQuotaSoftLimitList);
    }

    public void setKenanQuotaSoftLimitList(String kenanQuotaSoftLimitList) {
        SharedPreferences.Editor editor = getSharePreferences().edit();
        editor.putString(Constants.RemoteConfig.KeyKenanQuotaSoftLimitList, kenanQuotaSoftLimitList);
        commitEditor(editor);
    }

    public Map<String, String> getKenanQuotaSoftLimitList() {
        return getMap(Constants.RemoteConfig.KeyKenanQuotaSoftLimitList);
    }

    /**
     * getString returns "" for a missing key. Parsing "" fails, the error is logged, and an empty
     * map is returned.
     */
    private Map<String, String> getMap(String key) {
        String data = getString(key);
        return getMapFromJsonString(data);
    }

    /**
     * Keeps insertion order through LinkedHashMap and skips entries whose key is empty. For
     * example, [{"key":"a","value":"1"},{"key":"","value":"2"},{"value":"3"}] gives {a=1}. If
     * parsing fails partway, the entries read before the failure are returned and the error is
     * logged with the raw text.
     */
    private Map<String, String> getMapFromJsonString(String data) {
        Map<String, String> map = new LinkedHashMap<>();
        try {
            JSONArray jsonArray = new JSONArray(data);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                String key = jsonObject.optString("key", "");
                String value = jsonObject.optString("value","");

                if (!mValidateUtil.isEmpty(key)) {
                    map.put(key, value);
                }
            }
        } catch (Exception e) {
            generateErrorMessageLog(data, e);
        }
        return map;
    }

    /**
     * Missing keys come back as "" rather than null, so callers can call string methods on the
     * result without a null check.
     */
    public String getString(String key) {
        return getString(false, key);
    }

    public String getString(boolean persistent, String key) {
        SharedPreferences sharedPreferences = persistent ? getSharePreferences() : getSharePreferences();
        return sharedPreferences.getString(key, "");
    }

    public long getLong(String key) {
        return getSharePreferences().getLong(key, 0L);
    }

    /**
     * Boolean.parseBoolean returns true only for "true", ignoring case, so a missing key ("") and
     * any other text read as false.
     */
    public boolean getStringAsBoolean(String key) {
        return Boolean.parseBoolean(getString(key));
    }

    public boolean getBoolean(String key) {
        return getSharePreferences().getBoolean(key, false);
    }

    public void setFirstTimeLogin(boolean firstTimeLogin) {
        SharedPreferences.Editor editor = getSharePreferences().edit();
        editor.putBoolean("firstTimeLogin", firstTimeLogin);
        commitEditor(editor);
    }

    /**
     * Defaults to true, so a fresh install counts as a first login until false is stored.
     */
    public boolean isFirstTimeLogin() {
        return getSharePreferences().getBoolean("firstTimeLogin", true);
    }

    public void setFirstTimeSwitchAppDialog(boolean isComingFromSwitchActivity) {
        SharedPreferences.Editor editor = getSharePreferences().edit();
        editor.putBoolean("firstTimeSwitchAppDialog", isComingFromSwitchActivity);
        commitEditor(editor);
    }

    public boolean isFirstTimeSwitchAppDialog() {
        return getSharePreferences().getBoolean("firstTimeSwitchAppDialog", true);
    }

    /**
     * SystemClock.elapsedRealtime counts milliseconds since boot, not wall-clock time, so the
     * stored value is comparable only with later elapsedRealtime readings.
     */
    public void setIsScheduleDowntimeStartTimestamp() {
        long currentServerTimeInMillis = SystemClock.elapsedRealtime();
        SharedPreferences.Editor editor = getSharePreferences().edit();
        editor.putLong("previousDowntimeTimestamp", currentServerTimeInMillis);
        commitEditor(editor);
    }

    /**
     * Allows a downtime check when none was ever stamped, or when more than 30 seconds of boot
     * time have passed since setIsScheduleDowntimeStartTimestamp.
     */
    public boolean getIsScheduleDowntimeAllow() {
        long previousDowntimeTimeStamp = getSharePreferences().getLong("previousDowntimeTimestamp", 0L);


        if(previousDowntimeTimeStamp == 0) {
            //return if first time
            return true;
        }

        long currentServerTimeInMillis = SystemClock.elapsedRealtime();
        // Example: stamped at 100000 ms and now 125000 ms gives 25000, which is not above 30000,
        // so false. At 131000 ms the difference is 31000, so true.
        long difference = currentServerTimeInMillis - previousDowntimeTimeStamp;
        long thirtySecond = 30000;


        return difference > thirtySecond;

    }

    public void clearDealCategoryPreferences() {
        SharedPreferences.Editor editor = getSharePreferences().edit();
        editor.remove("previousSelectRewardCategoryID");
        editor.remove("previousSelectRewardCategory");
        commitEditor(editor);
    }

    /**
     * The id and the display name are committed together so the pair cannot get out of step;
     * clearDealCategoryPreferences removes both.
     */
    public void setDealCategoryPreferences(String categoryId, String category) {
        SharedPreferences.Editor editor = getSharePreferences().edit();
        editor.putString("previousSelectRewardCategoryID",categoryId);
        editor.putString("previousSelectRewardCategory", category);
        commitEditor(editor);
    }

    public String getDealCategoryIDPreferences() {
        return getSharePreferences().getString("previousSelectRewardCategoryID", "");
    }

    public String getDealCategoryPreferences() {
        return getSharePreferences().getString("previousSelectRewardCategory", "");
    }

    public void clearShopCategoryPreferences() {
        SharedPreferences.Editor editor = getSharePreferences().edit();
        editor.remove("SELECTED_SHOP_CATEGORY");
        editor.remove("SELECTED_SHOP_CATEGORY_NAME");
        commitEditor(editor);
    }

    public String getSelectedShopCategory() {
        // Falls back to "Deals" when no category is selected, while the matching name getter falls
        // back to "".
        return getSharePreferences().getString("SELECTED_SHOP_CATEGORY", "Deals");
    }

    public String getSelectedShopCategoryName() {
        return getSharePreferences().getString("SELECTED_SHOP_CATEGORY_NAME", "");
    }

    public void setSelectedShopCategory(String category) {
        SharedPreferences.Editor editor = getSharePreferences().edit();
        editor.putString("SELECTED_SHOP_CATEGORY", category);
        commitEditor(editor);
    }

    public void setSelectedShopCategoryName(String categoryName) {
        SharedPreferences.Editor editor = getSharePreferences().edit();
        editor.putString("SELECTED_SHOP_CATEGORY_NAME", categoryName);
        commitEditor(editor);
    }

    public void setWhatsappLiveChatUrlEn(String whatsappLiveChatEnglish){
        SharedPreferences.Editor editor = getSharePreferences().edit();
        editor.putString(Constants.RemoteConfig.KeyWhatsappLiveChatUrlEn, whatsappLiveChatEnglish);
        commitEditor(editor);
    }

    public void setWhatsappLiveChatUrlBm(String whatsappLiveChatBM){
        SharedPreferences.Editor editor = getSharePreferences().edit();
        editor.putString(Constants.RemoteConfig.KeyWhatsappLiveChatUrlBm, whatsappLiveChatBM);
        commitEditor(editor);
    }

    public String getWhatsappLiveChatUrlEn() {
        return getSharePreferences().getString(Constants.RemoteConfig.KeyWhatsappLiveChatUrlEn, "");
    }

    public String getWhatsappLiveChatUrlBm() {
        return getSharePreferences().getString(Constants.RemoteConfig.KeyWhatsappLiveChatUrlBm, "");
    }

    public void setTncEnURL(String tncEn) {
        SharedPreferences.Editor editor = getSharePreferences().edit();
        editor.putString(Constants.RemoteConfig.KeyTncUrlEN, tncEn);
        commitEditor(editor);
    }

    public String getTncEnURL() {
        return getSharePreferences().getString(Constants.RemoteConfig.KeyTncUrlEN, "");
    }

    public void setLocalizableString(String localizableString) {
        SharedPreferences.Editor editor = getSharePreferences().edit();
        editor.putString(Constants.RemoteConfig.KeyLocalizableString, localizableString);
        commitEditor(editor);
    }

    public String getLocalizableString() {
        // The default is a small JSON object with "en" and "ms" sections. Callers must parse it
        // themselves, and it is used until remote config stores a replacement.
        return getSharePreferences().getString(Constants.RemoteConfig.KeyLocalizableString,
            "{\n  \"en\": {\n    \"shop_personalized_title\": \"Personalized only for you!\"\n  },\n  \"ms\": {\n    \"shop_personalized_title\": \"Diperibadikan hanya untuk anda!\"\n  }\n}");
    }

    /**
     * Default JSON is an array of {brand, visible} objects with both entries visible; callers
     * parse the string themselves.
     */
    public String getShowCreditLimitString() {
        return getSharePreferences().getString(Constants.RemoteConfig.KeyShowCreditLimit,
            "[  {  \t\"brand\": \"maxis\",  \t\"visible\": true\t},\t{  \t\"brand\": \"hotlink\",  \t\"visible\": true\t}]");
    }

    public void setShowCreditLimit(String showCreditLimitString) {
        SharedPreferences.Editor editor = getSharePreferences().edit();
        editor.putString(Constants.RemoteConfig.KeyShowCreditLimit, showCreditLimitString);
        commitEditor(editor);
    }

    public void setPassTaxPercentage(String taxPercentage) {
        SharedPreferences.Editor editor = getSharePreferences().edit();
        editor.putString(Constants.RemoteConfig.KeyPassTaxPercentage, taxPercentage);
        editor.commit();
    }

    /**
     * Kept as text with a default of "6"; callers convert it to a number.
     */
    public String getPassTaxPercentage() {
        return getSharePreferences()
            .getString(Constants.RemoteConfig.KeyPassTaxPercentage, "6");
    }

    public void setTncBmURL(String tncBm) {
        SharedPreferences.Editor editor = getSharePreferences().edit();
        editor.putString(Constants.RemoteConfig.KeyTncUrlBM, tncBm);
        commitEditor(editor);
    }

    public String getTncBmURL() {
        return getSharePreferences().getString(Constants.RemoteConfig.KeyTncUrlBM, "");
    }

    public void setFAQUrl(String faqUrl) {
        SharedPreferences.Editor editor = getSharePreferences().edit();
        editor.putString(Constants.RemoteConfig.KeyFAQUrlRemoteConfig, faqUrl);
        commitEditor(editor);
    }

    public String getFAQUrl() {
        return getSharePreferences().getString(Constants.RemoteConfig.KeyFAQUrlRemoteConfig, "https://www.telco.example/support/?source=app");
    }

    public void setStoreUrl(String storeUrl) {
        SharedPreferences.Editor editor = getSharePreferences().edit();
        editor.putString(Constants.RemoteConfig.KeyStoreUrlRemoteConfig, storeUrl);
        commitEditor(editor);
    }

    public String getStoreUrl() {
        return getSharePreferences().getString(Constants.RemoteConfig.KeyStoreUrlRemoteConfig, "https://www.telco.example/centre/store-locator/?source=app");
    }

    public void setIsEnableFibreDiagnose(boolean isEnableFibreDiagnose) {
        SharedPreferences.Editor editor = getSharePreferences().edit();
        editor.putBoolean(Constants.RemoteConfig.KeyEnableFibreDiagnose, isEnableFibreDiagnose);
        commitEditor(editor);
    }

    public boolean getIsEnableFibreDiagnose() {
        return getSharePreferences().getBoolean(Constants.RemoteConfig.KeyEnableFibreDiagnose, false);
    }

    /**
     * Null removes the key, so getDeepLinkCreatedAt returns null rather than a stale timestamp.
     */
    public void setDeeplinkCreatedAt(String date) {
        SharedPreferences.Editor editor = getSharePreferences().edit();
        if (date == null) {
            editor.remove("deeplinkCreatedAt");
        }else {
            editor.putString("deeplinkCreatedAt", date);
        }
        commitEditor(editor);
    }

    public String getDeepLinkCreatedAt() {
        return getSharePreferences().getString("deeplinkCreatedAt", null);
    }


    public void setDashboardNotifiedClose(boolean isDashboardNotifiedClose) {
        SharedPreferences.Editor editor = getSharePreferences().edit();
        editor.putBoolean("isDashboardNotifiedClose", isDashboardNotifiedClose);
        commitEditor(editor);
    }

    /**
     * Defaults to true. Its key differs from the one setDashboardNotifiedClose writes, so the two
     * values are stored independently.
     */
    public boolean getIsOngoingNotificationShowing() {
        return getSharePreferences().getBoolean("isOngoingNotificationShowing", true);
    }

    public void setCurrentServiceResetBackendCache(boolean isReset) {
        SharedPreferences.Editor editor = getSharePreferences().edit();
        editor.putBoolean("CURRENT_SERVICE_RESET_BACKEND_CACHE", isReset);
        commitEditor(editor);
    }

    /**
     * Defaults to true, so the backend cache is treated as needing a reset until false is stored.
     */
    public Boolean getCurrentServiceResetBackendCache() {
        return getSharePreferences()
            .getBoolean("CURRENT_SERVICE_RESET_BACKEND_CACHE", true);
    }

    public void setCurrentServiceStatus(String serviceStatus) {
        SharedPreferences.Editor editor = getSharePreferences().edit();
        editor.putString("session_service_status", serviceStatus);
        commitEditor(editor);
    }

    public String getCurrentServiceStatus() {
        // The non-null default "A" means a missing key returns "A"; the second read repeats the
        // first.
        if (getSharePreferences().getString("session_service_status", "A") != null) {
            return getSharePreferences().getString("session_service_status", "A");
        }
        return "A";
    }

    public void setDirectDebitTnCUrl(String ddTnCUrl) {
        SharedPreferences.Editor editor = getSharePreferences().edit();
        editor.putString(Constants.RemoteConfig.KeyDirectDebitTnCURL, ddTnCUrl);
        commitEditor(editor);
    }

    public String getDirectDebitTnCUrl() {
        return getSharePreferences()
            .getString(Constants.RemoteConfig.KeyDirectDebitTnCURL,
                "https://www.telco.example/terms-conditions/personal/general/direct-debit-services-terms-and-conditions/?source=app");
    }

    /**
     * Keeps, in the permanent file, one entry per user UUID with the list of campaign ids that
     * user clicked. A known user gets the id appended only if it is not already there, and an
     * unknown user gets a new entry. For example, [{u1:[c1]}] plus (u1,c2) gives [{u1:[c1,c2]}],
     * and (u2,c1) adds {u2:[c1]}. The list is written with apply.
     */
    public void addClickedCampaignInsiderId(String userUUID, String campaignInsiderId) {
        SharedPreferences preferencesPermanent = getPermenentSharePreferences();
        SharedPreferences.Editor editor = getPermenentSharePreferences().edit();

        List<InsiderNotificationStatus> insiderNotificationStatusList;
        if (preferencesPermanent.contains("clickedcampaigninsiders")) {
            final String redeemListStr = preferencesPermanent
                .getString("clickedcampaigninsiders",
                    null);

            Gson gson = new Gson();
            Type type = new TypeToken<ArrayList<InsiderNotificationStatus>>() {
            }.getType();
            ArrayList<InsiderNotificationStatus> insiderNotificationStatusArrayList = gson
                .fromJson(redeemListStr, type);
            insiderNotificationStatusList = new ArrayList<>(insiderNotificationStatusArrayList);

            boolean alreadyExistWithSameUserId = false;
            for (InsiderNotificationStatus insiderNotificationStatus : insiderNotificationStatusList) {
                if (insiderNotificationStatus.getUserUUID().equals(userUUID)) {
                    if (!insiderNotificationStatus.getReadNotificationIdList()
                        .contains(campaignInsiderId)) {
                        insiderNotificationStatus.getReadNotificationIdList()
                            .add(campaignInsiderId);
                    }
                    alreadyExistWithSameUserId = true;
                }
            }

            if (!alreadyExistWithSameUserId) {
                ArrayList<String> campaignReadNotificationIdList = new ArrayList<>();
                campaignReadNotificationIdList.add(campaignInsiderId);

                InsiderNotificationStatus insiderNotificationStatus = new InsiderNotificationStatus(
                    userUUID, campaignReadNotificationIdList);
                insiderNotificationStatusList.add(insiderNotificationStatus);
            }

        } else {
            insiderNotificationStatusList = new ArrayList<>();
            ArrayList<String> campaignReadNotificationIdList = new ArrayList<>();
            campaignReadNotificationIdList.add(campaignInsiderId);

            InsiderNotificationStatus insiderNotificationStatus = new InsiderNotificationStatus(
                userUUID, campaignReadNotificationIdList);
            insiderNotificationStatusList.add(insiderNotificationStatus);
        }

        Gson gson = new Gson();
        String notificationStatusString = gson.toJson(insiderNotificationStatusList);

        editor.putString("clickedcampaigninsiders",
            notificationStatusString);
        editor.apply();
    }

    public List<InsiderNotificationStatus> getClickedCampaignInsiderIdList() {
        SharedPreferences preferencesPermanent = getPermenentSharePreferences();

        if (preferencesPermanent.contains("clickedcampaigninsiders")) {
            final String redeemListStr = preferencesPermanent
                .getString("clickedcampaigninsiders",
                    null);
            // Arrays.asList returns a fixed-size list, so callers that add or remove elements get
            // UnsupportedOperationException; a missing key gives a normal empty ArrayList instead.
            return Arrays
                .asList(new Gson().fromJson(redeemListStr, InsiderNotificationStatus[].class));

        }
        return new ArrayList<>();
    }

    public void clearClickCampaignInsiderIdPreferences() {
        SharedPreferences.Editor editor = getSharePreferences().edit();
        editor.remove("clickedcampaigninsiders");
        commitEditor(editor);
    }

    public String getStackedCampaignMessage() {
        return getSharePreferences().getString("notificationCampaignMessage", EMPTY_JSON_STRING);
    }

    public String getStackedPromotionMessage() {
        return getSharePreferences().getString("notificationPromotionMessage", EMPTY_JSON_STRING);
    }

    public String getStackedRewardMessage() {
        return getSharePreferences().getString("notificationRewardMessage", EMPTY_JSON_STRING);
    }

    /**
     * Appends under the next numeric key, so messages are numbered 1, 2, 3 in arrival order. With
     * {"1":"a"} stored, adding "b" writes {"1":"a","2":"b"}. If the stored text does not parse,
     * the error is logged and only an empty object is written, which drops the earlier messages.
     */
    public void addStackedCampaignMessage(String message) {
        SharedPreferences.Editor editor = getSharePreferences().edit();
        JSONObject stackedMessages = new JSONObject();
        try {
            stackedMessages = new JSONObject(getStackedCampaignMessage());
            stackedMessages.put(String.valueOf(stackedMessages.length() + 1), message);
        } catch (JSONException e) {
            LOG.error(INVALID_STRING_ERROR, e);
        }
        editor.putString("notificationCampaignMessage", stackedMessages.toString());
        commitEditor(editor);
    }

    /**
     * Same numbering scheme as addStackedCampaignMessage, applied to the promotion key.
     */
    public void addStackedPromotionMessage(String message) {
        SharedPreferences.Editor editor = getSharePreferences().edit();
        JSONObject stackedMessages = new JSONObject();
        try {
            stackedMessages = new JSONObject(getStackedPromotionMessage());
            stackedMessages.put(String.valueOf(stackedMessages.length() + 1), message);
        } catch (JSONException e) {
            LOG.error(INVALID_STRING_ERROR + ", " + e);
        }
        editor.putString("notificationPromotionMessage", stackedMessages.toString());
        commitEditor(editor);
    }

    /**
     * Same numbering scheme as addStackedCampaignMessage, applied to the reward key.
     */
    public void addStackedRewardMessage(String message) {
        SharedPreferences.Editor editor = getSharePreferences().edit();
        JSONObject stackedMessages = new JSONObject();
        try {
            stackedMessages = new JSONObject(getStackedRewardMessage());
            stackedMessages.put(String.valueOf(stackedMessages.length() + 1), message);
        } catch (JSONException e) {
            LOG.error(INVALID_STRING_ERROR + ", " + e);
        }
        editor.putString("notificationRewardMessage", stackedMessages.toString());
        commitEditor(editor);
    }

    /**
     * Resets the campaign stack to an empty object, so the next add starts again at key "1".
     */
    public void clearStackedCampaignMessage() {
        SharedPreferences.Editor editor = getSharePreferences().edit();
        editor.putString("notificationCampaignMessage", EMPTY_JSON_STRING);
        commitEditor(editor);
    }

    /**
     * Works as both a check and a record. It returns true when uid is already stored. Otherwise it
     * appends uid and returns false, so calling it twice with a new uid gives false and then true.
     * Unreadable stored JSON is logged and returns false without writing.
     */
    public boolean checkIsNotificationUidExist(String uid) {
        SharedPreferences sharePreferences = getSharePreferences();
        String uidListJson = sharePreferences.getString("notificationUid", new JSONArray().toString());
        SharedPreferences.Editor editor = sharePreferences.edit();
        List<String> uidList = new ArrayList<>();
        try {
            JSONArray jsonArray = new JSONArray(uidListJson);
            for (int i = 0; i < jsonArray.length(); i++) {
                uidList.add(jsonArray.getString(i));
            }
            if (uidList.contains(uid)) {
                return true;
            }
            // only the latest ten uids are kept
            if (uidList.size() >= 10) {
                // With ten stored ids u1..u10, a new u11 first drops u1 from the front, so the
                // list becomes u2..u11.
                uidList.remove(0);
            }
            uidList.add(uid);
            editor.putString("notificationUid", new JSONArray(uidList).toString());
            commitEditor(editor);
            return false;
        } catch (JSONException e) {
            LOG.error(INVALID_STRING_ERROR + ", " + e);
            return false;
        }
    }

    public void setDirectDebitProcessingSecond(int processingSecond) {
        SharedPreferences.Editor editor = getSharePreferences().edit();
        editor.putInt(Constants.RemoteConfig.KeyDirectDebitProcessingSecond, processingSecond);
        commitEditor(editor);
    }

    public int getDirectDebitProcessingSecond() {
        return getSharePreferences()
            .getInt(Constants.RemoteConfig.KeyDirectDebitProcessingSecond, 0);
    }

    /**
     * Records the current epoch milliseconds under key in a JSON map, replacing any earlier time
     * for that key. isDirectDebitProcessing compares against that time.
     */
    public void setNewDirectDebitChange(String key) {
        Date now = new Date(System.currentTimeMillis());
        String directDebitJson = getSharePreferences().getString("setDirectDebit", "");
        Map<String, Long> directDebitChanges;
        if (directDebitJson != null) {
            if (!directDebitJson.isEmpty()) {
                directDebitChanges = new Gson().fromJson(directDebitJson, new TypeToken<HashMap<String, Long>>() {}.getType());
            } else {
                directDebitChanges = new LinkedHashMap<>();
            }
        } else {
            directDebitChanges = new LinkedHashMap<>();
        }
        directDebitChanges.put(key, now.getTime());
        JSONObject jsonObject = new JSONObject(directDebitChanges);
        SharedPreferences.Editor editor = getSharePreferences().edit();
        editor.putString("setDirectDebit", jsonObject.toString());
        commitEditor(editor);
    }

    /**
     * Returns true while fewer than getDirectDebitProcessingSecond seconds have passed since
     * setNewDirectDebitChange stored a time for key. For example, a change at 10:00:00 with 30
     * seconds configured is processing until 10:00:30. A key that was never set, a stored time of
     * 0 or less, or the default of 0 seconds gives false.
     */
    public boolean isDirectDebitProcessing(String key) {
        String directDebitJson = getSharePreferences().getString("setDirectDebit", "");
        Map<String, Long> directDebitChanges;
        if (directDebitJson != null && !directDebitJson.isEmpty()) {
            directDebitChanges = new Gson().fromJson(directDebitJson, new TypeToken<HashMap<String, Long>>() {}.getType());
        } else {
            directDebitChanges = new LinkedHashMap<>();
        }
        Long lastChange = directDebitChanges.get(key);
        if (lastChange != null) {
            int processingSecond = getDirectDebitProcessingSecond();
            if (lastChange > 0L) {
                // still processing until the configured seconds have passed since the last change
                Date lastChangeDate = new Date(lastChange);
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(lastChangeDate);
                calendar.add(Calendar.SECOND, processingSecond);
                Date after = calendar.getTime();
                Date now = new Date(System.currentTimeMillis());
                Log.d("DD Change",
                        "Last change: " + lastChangeDate.toString() + "\nAfter: " + after.toString() + "\nNow: " + now.toString());
                return now.before(after);
            }
        }
        return false;
    }

    /**
     * Null removes the key instead of storing a value, which getHasMobileInternet then reads as
     * the default false.
     */
    public void setHasMobileInternet(Boolean value) {
        SharedPreferences.Editor editor = getSharePreferences().edit();

        if(value == null) {
            editor.remove("HAS_MOBILE_INTERNET");
        } else {
            editor.putBoolean("HAS_MOBILE_INTERNET", value);
        }

        commitEditor(editor);
    }

    public boolean getHasMobileInternet() {
        return getSharePreferences().getBoolean("HAS_MOBILE_INTERNET",
            false);
    }

    public void setShowDataBalance(String showDataBalance) {
        SharedPreferences.Editor editor = getSharePreferences().edit();
        editor.putString(Constants.RemoteConfig.KeyShowDataBalance, showDataBalance);
        commitEditor(editor);
    }

    /**
     * With nothing stored, the "[]" default parses to an empty list; a stored value must be a JSON
     * array matching ShowDataBalance.
     */
    public List<ShowDataBalance> getShowDataBalance() {
        String disabledShowDataBalanceData = getSharePreferences().getString(
            Constants.RemoteConfig.KeyShowDataBalance, "[]");
        Gson gson = new Gson();
        Type type = new TypeToken<List<ShowDataBalance>>() {
        }.getType();

        return (List<ShowDataBalance>) gson.fromJson(disabledShowDataBalanceData, type);
    }

    public void setAccount5GEligibilityList(String account5GEligibilityList) {
        SharedPreferences.Editor editor = getSharePreferences().edit();
        editor.putString(Constants.RemoteConfig.KeyAccount5GEligibility, account5GEligibilityList);
        commitEditor(editor);
    }

    public String getAccount5GEligibilityList() {
        return getSharePreferences()
            .getString(Constants.RemoteConfig.KeyAccount5GEligibility, "");
    }

    public void setRemoveUnlimitedOptionBoidList(String removeUnlimitedOptionBoids) {
        SharedPreferences.Editor editor = getSharePreferences().edit();
        editor.putString(Constants.RemoteConfig.KeyRemoveUnlimitedOptionBoid,
            removeUnlimitedOptionBoids);
        commitEditor(editor);
    }

    /**
     * Same pattern as getShowDataBalance: "[]" by default, otherwise a JSON array turned into
     * BOIDLimitedDataPool objects.
     */
    public List<BOIDLimitedDataPool> getRemoveUnlimitedOptionBoidList() {
        String removeUnlimitedOptionBoidsData = getSharePreferences().getString(
            Constants.RemoteConfig.KeyRemoveUnlimitedOptionBoid, "[]");
        Gson gson = new Gson();
        Type type = new TypeToken<List<BOIDLimitedDataPool>>() {
        }.getType();

        return (List<BOIDLimitedDataPool>) gson.fromJson(removeUnlimitedOptionBoidsData, type);
    }

    public void setAccountMainLine(String mainAccount) {
        SharedPreferences.Editor editor = getSharePreferences().edit();
        editor.putString("ACCOUNT_MAINLINE", mainAccount);
        commitEditor(editor);
    }

    public String getAccountMainLine() {
        return getSharePreferences().getString("ACCOUNT_MAINLINE", "");
    }

    /**
     * The map is saved as a JSON object with one synchronous commit; getForceUpdateRecord reads it
     * back.
     */
    public void setForceUpdateRecord(HashMap<String, String> forceUpdateRecord) {
        SharedPreferences.Editor editor = getSharePreferences().edit();
        editor.putString("FORCE_UPDATE_CONFIG_RECORD", new JSONObject(forceUpdateRecord).toString());
        editor.commit();
    }

    /**
     * Returns a fresh map built from the stored object, or an empty one when nothing is stored. A
     * value that is not a JSON string makes the cast throw, so only the entries copied before it
     * are returned.
     */
    public HashMap<String, String> getForceUpdateRecord() {
        SharedPreferences temp = getSharePreferences();
        HashMap<String, String> localMap = new HashMap<String, String>();
        if (temp != null) {
            try {
                String currentStr = temp.getString("FORCE_UPDATE_CONFIG_RECORD", new JSONObject().toString());
                JSONObject jsonObject = new JSONObject(currentStr);
                Iterator<String> keys = jsonObject.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    String value = (String)jsonObject.get(key);
                    localMap.put(key, value);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return localMap;
    }

    /**
     * Available only when the stored notice exists, is not blank, parses with a non-empty
     * "message" and has not passed its end time. The dismissed flag is not consulted here; callers
     * check isImportantNoticeDismissed separately.
     */
    public boolean isImportantNoticeAvailable() {
        String importantNoticeData = getSharePreferences()
            .getString(Constants.RemoteConfig.KeyImportantNotice, null);

        // If no value present, do nothing. Return false as not available.
        if(importantNoticeData == null) return false;

        // If there is value present, but has empty data. Return false
        if(importantNoticeData.isEmpty()) return false;

        // If there is a message
        String importantNoticeMessage = getImportantNoticeMessage();
        if(importantNoticeMessage.isEmpty()) return false;

        // If expired return false, but if not expired return true
        return !isImportantNoticeExpired();
    }

    /**
     * Returns "" when no notice is stored or it cannot be parsed, and "Important Notice" when the
     * JSON has no "title" field.
     */
    public String getImportantNoticeTitle() {
        String importantNoticeData = getSharePreferences()
            .getString(Constants.RemoteConfig.KeyImportantNotice, null);

        String importantNoticeTitle = "";
        if(importantNoticeData == null) return importantNoticeTitle;

        JSONObject importantNoticeJson = getJsonObject(importantNoticeData);
        if(importantNoticeJson != null) {
            importantNoticeTitle = importantNoticeJson.optString("title", "Important Notice");
        }

        return importantNoticeTitle;
    }

    /**
     * Returns "" when no notice is stored, when it cannot be parsed, or when it has no "message",
     * which isImportantNoticeAvailable treats as not available.
     */
    public String getImportantNoticeMessage() {
        String importantNoticeData = getSharePreferences()
            .getString(Constants.RemoteConfig.KeyImportantNotice, null);

        String importantNoticeMessage = "";
        if(importantNoticeData == null) return importantNoticeMessage;

        JSONObject importantNoticeJson = getJsonObject(importantNoticeData);
        if(importantNoticeJson != null) {
            importantNoticeMessage = importantNoticeJson.optString("message", "");
        }

        return importantNoticeMessage;
    }

    /**
     * The "dismiss" field tells whether the notice may be closed. It defaults to false for a
     * missing key, unparsable JSON or a missing field.
     */
    public boolean getImportantNoticeEnableDismiss() {
        String importantNoticeData = getSharePreferences()
            .getString(Constants.RemoteConfig.KeyImportantNotice, null);

        boolean dismiss = false;
        if(importantNoticeData == null) return false;

        JSONObject importantNoticeJson = getJsonObject(importantNoticeData);
        if(importantNoticeJson != null) {
            dismiss = importantNoticeJson.optBoolean("dismiss", false);
        }

        return dismiss;
    }

    /**
     * An empty or unparsable notice counts as expired. Otherwise the "end" field is parsed as
     * yyyyMMddHHmmss in the Asia/Kuala_Lumpur zone and compared with the device clock, so
     * "20250101000000" expires after midnight at the start of that day in that zone.
     */
    private boolean isImportantNoticeExpired() {
        String importantNoticeData = getSharePreferences()
            .getString(Constants.RemoteConfig.KeyImportantNotice, "");
        JSONObject importantNoticeJson = getJsonObject(importantNoticeData);
        if(importantNoticeJson != null) {
            String endTime = importantNoticeJson.optString("end", "");

            Date end = mDateUtil.convertStringToDate(
                endTime, "yyyyMMddHHmmss", "Asia/Kuala_Lumpur");

            Calendar calendar = Calendar.getInstance();
            Date now = calendar.getTime();

            return now.after(end);// expired once now is past the end time

        }

        return true;
    }

    public void dismissImportantNotice() {
        SharedPreferences.Editor editor = getSharePreferences().edit();
        editor.putBoolean(Constants.RemoteConfig.KeyImportantNoticeDismissed, true);
        commitEditor(editor);
    }

    public boolean isImportantNoticeDismissed() {
        return getSharePreferences().getBoolean(Constants.RemoteConfig.KeyImportantNoticeDismissed, false);
    }

    /**
     * Saving a new notice also clears the dismissed flag in the same commit, so a new notice shows
     * even if the previous one was dismissed.
     */
    public void setImportantNotice(String importantNotice) {
        SharedPreferences.Editor editor = getSharePreferences().edit();
        editor.putString(Constants.RemoteConfig.KeyImportantNotice, importantNotice);
        editor.putBoolean(Constants.RemoteConfig.KeyImportantNoticeDismissed, false);
        commitEditor(editor);
    }

    public void setImportantNoticeByChannel(String importantNoticeByChannel) {
        SharedPreferences.Editor editor = getSharePreferences().edit();
        editor.putString(Constants.RemoteConfig.KeyImportantNoticeByChannel, importantNoticeByChannel);
        commitEditor(editor);
    }

    /**
     * Shared parser that turns null, empty or invalid text into null instead of throwing. Invalid
     * text is logged with its raw content, so callers only need a null check.
     */
    private JSONObject getJsonObject(String data) {

        if(data == null) return null;
        if(data.isEmpty()) return null;

        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(data);
        } catch(JSONException e) {
            generateErrorMessageLog(data, e);
        }
        return jsonObject;
    }

    /**
     * Array version of getJsonObject, with the same rule: null, empty or unparsable input returns
     * null.
     */
    private JSONArray getJsonArray(String data) {
        if (data == null) return null;
        if(data.isEmpty()) return null;
        JSONArray jsonArray = null;
        try {
            jsonArray = new JSONArray(data);
        } catch(JSONException e) {
            generateErrorMessageLog(data, e);
        }
        return jsonArray;
    }

    /**
     * The log line includes the raw input, so malformed remote-config values can be read from the
     * log.
     */
    private void generateErrorMessageLog(String data, Exception e){
        String message = "Error at parsing json=[" + data + "], " + e;
        LOG.error(message);
    }

    /**
     * The three deal-blocking values are written in one commit, so readers never see a block flag
     * from one config update paired with a message from another.
     */
    public void setDealsBlockAndMessage(boolean isBlockDeals, String blockDealsMessage,boolean downloadBtnState) {
        SharedPreferences.Editor editor = getSharePreferences().edit();
        editor.putBoolean(Constants.RemoteConfig.KeyDealsBlockRemoteConfig, isBlockDeals);
        editor.putString(Constants.RemoteConfig.KeyDealsBlockMsgRemoteConfig, blockDealsMessage);
        editor.putBoolean(Constants.RemoteConfig.KeyDealDownloadBlockRemoteConfig, downloadBtnState);
        commitEditor(editor);
    }

    public void setDealsClaimRewardStatus(String claimRewardStatus) {
        SharedPreferences.Editor editor = getSharePreferences().edit();
        editor.putString(Constants.RemoteConfig.KeyDealsClaimRewardStatus, claimRewardStatus);
        commitEditor(editor);
    }

    public boolean getIsDealsBlock() {
        return getSharePreferences().getBoolean(Constants.RemoteConfig.KeyDealsBlockRemoteConfig, false);
    }

    public String getDealsBlockMsg() {
        return getSharePreferences().getString(Constants.RemoteConfig.KeyDealsBlockMsgRemoteConfig,
            "");
    }

    /**
     * True only when the stored config parses and holds "isAutolinkEnabled" as true; optBoolean
     * treats a missing field as false.
     */
    public boolean isAutoLinkServiceEnabled() {
        String config = getSharePreferences()
            .getString(Constants.RemoteConfig.KeyAutoLinkServiceConfig, "");
        JSONObject jsonObject = getJsonObject(config);

        return jsonObject != null && jsonObject.optBoolean("isAutolinkEnabled");
    }

    /**
     * Picks the FAQ link by language from the "faqURL" object: key "0" for "ms", key "1" for any
     * other language. optString returns "" for a missing key, and an exception inside the try
     * leaves faqUrl null.
     */
    public String getAutoLinkFAQUrl() {
        String config = getSharePreferences()
            .getString(Constants.RemoteConfig.KeyAutoLinkServiceConfig, "");
        JSONObject jsonObject = getJsonObject(config);
        String faqUrl = null;

        JSONObject urlJson = jsonObject.optJSONObject("faqURL");
        try {
            if (getLanguage().equalsIgnoreCase("ms")) {
                faqUrl = urlJson.optString("0");
            } else {
                faqUrl = urlJson.optString("1");
            }
        } catch (Exception e){
            //do nothing
        }

        return faqUrl;
    }

    public void setAutoLinkServiceConfig(String autolinkService) {
        SharedPreferences.Editor editor = getSharePreferences().edit();
        editor.putString(Constants.RemoteConfig.KeyAutoLinkServiceConfig, autolinkService);
        commitEditor(editor);
    }

    /**
     * Updates the consent map entry for the current "fid" value and rewrites the whole map. Any
     * failure while reading or saving is swallowed, so the earlier stored state stays as it was.
     */
    public void setAutoLinkConsentDone(boolean isDone) {
        String fid = getString("fid");
        try {
            Map<String, Boolean> hashMap = getAutoLinkConsentDoneList();
            hashMap.put(fid, isDone);

            SharedPreferences.Editor editor = getSharePreferences().edit();
            Gson gson = new Gson();
            String json = gson.toJson(hashMap);
            editor.putString(AUTOLINK_CONSENT_DONE, json);
            commitEditor(editor);
        } catch (Exception e) {
            //do nothing
        }
    }

    /**
     * Returns null when no consent map exists or the current fid has no entry, so callers can tell
     * "never asked" apart from an explicit false.
     */
    public Boolean getAutoLinkConsentDone() {
        Boolean consentDone = null;
        String fid = getString("fid");
        if (getSharePreferences().contains(AUTOLINK_CONSENT_DONE)) {
            Map<String, Boolean> hashMap = getAutoLinkConsentDoneList();
            consentDone = hashMap.get(fid);
        }

        return consentDone;
    }

    /**
     * Gson parses the stored JSON object into a HashMap keyed by fid; the "[]" default applies
     * only when the key is missing, and getAutoLinkConsentDone checks that the key exists before
     * calling this.
     */
    private Map<String, Boolean> getAutoLinkConsentDoneList() {
        String jsonString = getSharePreferences().getString(AUTOLINK_CONSENT_DONE, "[]");

        Gson gson = new Gson();
        Type type = new TypeToken<HashMap<String, Boolean>>(){}.getType();

        Map<String, Boolean> jsonHashMap = gson.fromJson(jsonString, type);
        return jsonHashMap;
    }


    public void setRoamingHidePpuList(String roamingPPUList) {
        SharedPreferences.Editor editor = getSharePreferences().edit();
        editor.putString(Constants.RemoteConfig.KeyRoamingHidePpu, roamingPPUList);
        commitEditor(editor);
    }

    /**
     * Defaults to "[]", so with nothing stored the result is an empty list; the stored value must
     * be a JSON array of strings.
     */
    public List<String> getRoamingHidePpuList() {
        String roamingHidePpuJson = getSharePreferences()
            .getString(Constants.RemoteConfig.KeyRoamingHidePpu, "[]");
        Gson gson = new GsonBuilder().create();
        Type type = new TypeToken<List<String>>() {
        }.getType();

        return (List<String>) gson.fromJson(roamingHidePpuJson, type);
    }

    /**
     * Login addresses are committed synchronously, so a value saved from remote config can be read
     * back on the next line.
     */
    public void setConsumerLoginUrl(String consumerLoginUrl) {
        SharedPreferences.Editor editor = getSharePreferences().edit();
        editor.putString(Constants.RemoteConfig.KeyConsumerLoginUrl, consumerLoginUrl);
        editor.commit();
    }

    /**
     * Returns a built-in authorize address until remote config stores one.
     */
    public String getConsumerLoginUrl() {
        return getSharePreferences().getString(Constants.RemoteConfig.KeyConsumerLoginUrl,
            "https://id2.telco.example/oauth2/authorize?responseType=code&clientId=CONSUMER_CLIENT_ID&redirectUrl=myapp://mmalogin&scope=openid%20telco_profile&nonce=telco&brand=telco");
    }

    public void setEnterpriseLoginUrl(String enterpriseLoginUrl) {
        SharedPreferences.Editor editor = getSharePreferences().edit();
        editor.putString(Constants.RemoteConfig.KeyEnterpriseLoginUrl, enterpriseLoginUrl);
        editor.commit();
    }

    public String getEnterpriseLoginUrl() {
        return getSharePreferences().getString(Constants.RemoteConfig.KeyEnterpriseLoginUrl,
            "https://id2.telco.example/oauth2/authorize?responseType=code&clientId=ENTERPRISE_CLIENT_ID&redirectUrl=myapp://mmblogin&scope=openid%20telco_profile&nonce=mmb&brand=enterprise&logout=true");
    }

    public void setHideEnterpriseLogin(boolean isHideEnterpriseLogin) {
        SharedPreferences.Editor editor = getSharePreferences().edit();
        editor.putBoolean(Constants.RemoteConfig.KeyHideEnterpriseLogin, isHideEnterpriseLogin);
        editor.commit();
    }

    public boolean getHideEnterpriseLogin() {
        return getSharePreferences().getBoolean(Constants.RemoteConfig.KeyHideEnterpriseLogin, false);
    }

    public void setAutoCompleteLimit(String autocompleteLimitString) {
        SharedPreferences.Editor editor = getSharePreferences().edit();
        editor.putString(Constants.RemoteConfig.KeyAutocompleteLimit, autocompleteLimitString);
        commitEditor(editor);
    }


    /**
     * Reads "max_input_char" from the autocomplete config and falls back to 35 when the config is
     * missing, does not parse or lacks the field.
     */
    public int getAutoCompleteMaxInputChar() {
        String autocompleteLimitString = getSharePreferences().getString(Constants.RemoteConfig.KeyAutocompleteLimit, "");
        JSONObject jsonObject = getJsonObject(autocompleteLimitString);

        if (jsonObject != null) {
            int maxLength = jsonObject.optInt("max_input_char", 35);
            return maxLength;
        }

       return 35;
    }

    /**
     * Same config object as the max limit; "min_input_char" defaults to 3 in every fallback case.
     */
    public int getAutoCompleteMinInputChar() {
        String autocompleteLimitString = getSharePreferences().getString(Constants.RemoteConfig.KeyAutocompleteLimit, "");
        JSONObject jsonObject = getJsonObject(autocompleteLimitString);

        if (jsonObject != null) {
            int minLength = jsonObject.optInt("min_input_char", 3);
            return minLength;
        }

        return 3;
    }

    /**
     * Returns "debounce_period" from the same config, defaulting to 500 in every fallback case, in
     * whatever unit the caller applies.
     */
    public int getAutoCompleteDebouncePeriod() {
        String autocompleteLimitString = getSharePreferences().getString(Constants.RemoteConfig.KeyAutocompleteLimit, "");
        JSONObject jsonObject = getJsonObject(autocompleteLimitString);

        if (jsonObject != null) {
            int debouncePeriod = jsonObject.optInt("debounce_period", 500);
            return debouncePeriod;
        }

        return 500;
    }

    public void setZerolution360Coverage(String zerolution360Coverage) {
        SharedPreferences.Editor editor = getSharePreferences().edit();
        editor.putString(Constants.RemoteConfig.KeyZerolution360Coverage, zerolution360Coverage);
        commitEditor(editor);
    }

    public String getZerolution360SO1UIType() {
        return getSharePreferences().getString(Constants.RemoteConfig.KeyZerolution360SO1UIType, "1");
    }

    public void setZerolution360SO1UIType(String uiType) {
        SharedPreferences.Editor editor = getSharePreferences().edit();
        editor.putString(Constants.RemoteConfig.KeyZerolution360SO1UIType, uiType);
        commitEditor(editor);
    }

    /**
     * Despite the name, this stores an msisdn under "currentHomeMsisdn"; getCurrentHomePosition
     * returns null until it is set.
     */
    public void setCurrentHomePosition(String msisdn) {
        SharedPreferences.Editor editor = getSharePreferences().edit();
        editor.putString("currentHomeMsisdn", msisdn);
        commitEditor(editor);
    }

    public String getCurrentHomePosition() {
        return getSharePreferences().getString("currentHomeMsisdn", null);
    }


    /**
     * SO-1 disclaimers and messages for each product
     */
    public void setSO1CRPAcceptDisclaimer(String CRPDisclaimer) {
        SharedPreferences.Editor editColor = getSharePreferences().edit();
        editColor.putString(Constants.RemoteConfig.KeySO1CRPAcceptDisclaimer, CRPDisclaimer);
        commitEditor(editColor);
    }

    public String getSO1CRPAcceptDisclaimer() {
        return getSharePreferences().getString(Constants.RemoteConfig.KeySO1CRPAcceptDisclaimer, "");
    }

    public void setSO1TabletAcceptDisclaimer(String tabletDisclaimer) {
        SharedPreferences.Editor editor = getSharePreferences().edit();
        editor.putString(Constants.RemoteConfig.KeySO1TabletAcceptDisclaimer, tabletDisclaimer);
        commitEditor(editor);
    }

    public String getSO1TabletAcceptDisclaimer() {
        return getSharePreferences().getString(Constants.RemoteConfig.KeySO1TabletAcceptDisclaimer, "");
    }

    public void setSO1ASLAcceptDisclaimer(String ASLDisclaimer) {
        SharedPreferences.Editor editor = getSharePreferences().edit();
        editor.putString(Constants.RemoteConfig.KeySO1ASLAcceptDisclaimer,ASLDisclaimer);
        commitEditor(editor);
    }

    public String getSO1ASLAcceptDisclaimer() {
        return getSharePreferences().getString(Constants.RemoteConfig.KeySO1ASLAcceptDisclaimer,"");
    }

    public void setSO1FiberAcceptDisclaimer(String fiberDisclaimer) {
        SharedPreferences.Editor editor = getSharePreferences().edit();
        editor.putString(Constants.RemoteConfig.KeySO1FiberAcceptDisclaimer,fiberDisclaimer);
        commitEditor(editor);
    }

    public String getSO1FiberAcceptDisclaimer() {
        return getSharePreferences().getString(Constants.RemoteConfig.KeySO1FiberAcceptDisclaimer,"");
    }

    public void setSO1FWBBDisclaimer(String FWBBDisclaimer) {
        SharedPreferences.Editor editor = getSharePreferences().edit();
        editor.putString(Constants.RemoteConfig.KeySO1FWBBAcceptDisclaimer,FWBBDisclaimer);
        commitEditor(editor);
    }

    public String getSO1FWBBAcceptDisclaimer() {
        return getSharePreferences().getString(Constants.RemoteConfig.KeySO1FWBBAcceptDisclaimer,"");
    }


    public void setSO1CRPThankYouMessage(String CRPThankYouMessage) {
        SharedPreferences.Editor editColor = getSharePreferences().edit();
        editColor.putString(Constants.RemoteConfig.KeySO1CRPThankYouMessage, CRPThankYouMessage);
        commitEditor(editColor);
    }

    public String getSO1CRPThankYouMessage() {
        return getSharePreferences().getString(Constants.RemoteConfig.KeySO1CRPThankYouMessage, "");
    }

    public void setSO1ASLThankYouMessage(String ASLThankYouMessage) {
        SharedPreferences.Editor editColor = getSharePreferences().edit();
        editColor.putString(Constants.RemoteConfig.KeySO1ASLThankYouMessage, ASLThankYouMessage);
        commitEditor(editColor);
    }

    public String getSO1ASLThankYouMessage() {
        return getSharePreferences().getString(Constants.RemoteConfig.KeySO1ASLThankYouMessage, "");
    }

    public void setSO1FiberInstallationTime(String installionTime) {
        SharedPreferences.Editor editColor = getSharePreferences().edit();
        editColor.putString(Constants.RemoteConfig.KeySO1FiberInstallationTime, installionTime);
        commitEditor(editColor);
    }

    /**
     * Expects a JSON array of strings and copies each element with optString. A missing, empty or
     * invalid value gives an empty list, and the error is logged by getJsonArray.
     */
    public ArrayList<String> getSO1FiberInstallationTime() {
        ArrayList<String> timeframe = new ArrayList<String>();
        String timeString = getSharePreferences().getString(Constants.RemoteConfig.KeySO1FiberInstallationTime, "");
        JSONArray jsonTimeframe = getJsonArray(timeString);
        if(jsonTimeframe != null) {
            for (int index = 0; index < jsonTimeframe.length(); index++) {
                timeframe.add(jsonTimeframe.optString(index));
            }
        }
        return timeframe;
    }

    public void setSO1FiberProcessingDescription(String processingDescription) {
        SharedPreferences.Editor editColor = getSharePreferences().edit();
        editColor.putString(Constants.RemoteConfig.KeySO1FiberProcessingDescription, processingDescription);
        commitEditor(editColor);
    }

    public String getSO1FiberProcessingDescription() {
        return getSharePreferences().getString(Constants.RemoteConfig.KeySO1FiberProcessingDescription, "");
    }

    public void setSo1CallCustomerService(String csNumber) {
        SharedPreferences.Editor editColor = getSharePreferences().edit();
        editColor.putString(Constants.RemoteConfig.KeySO1CallCustomerService, csNumber);
        commitEditor(editColor);
    }

    /**
     * A built-in number is returned when remote config has not supplied one.
     */
    public String getSo1CallCustomerService() {
        return getSharePreferences().getString(Constants.RemoteConfig.KeySO1CallCustomerService, "1800000000");
    }

    /**
     * Clears only the regular file, asynchronously with apply. Permanent values such as
     * favourites, the device token, tutorial flags and clicked campaign ids are kept.
     */
    public void resetAll() {
        SharedPreferences p = getSharePreferences();
        p.edit().clear().apply();
    }

    /**
     * Listeners see changes to the regular file only. Android keeps registered listeners weakly,
     * so the caller must hold a strong reference for callbacks to keep arriving.
     */
    public void registerOnSharedPreferenceChangeListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        SharedPreferences p = getSharePreferences();
        p.registerOnSharedPreferenceChangeListener(listener);
    }

    public void unregisterOnSharedPreferenceChangeListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        SharedPreferences p = getSharePreferences();
        p.unregisterOnSharedPreferenceChangeListener(listener);
    }

    public void setBarredPTPExpiry(String barredPTPExpiry) {
        SharedPreferences.Editor editor = getSharePreferences().edit();
        editor.putString("BARRED_PTP_EXPIRY", barredPTPExpiry);
        commitEditor(editor);
    }

    public String getBarredPTPExpiry() {
        return getSharePreferences().getString("BARRED_PTP_EXPIRY", "");
    }

    /**
     * Returns the stored version, or "6.00" when none is stored, then stores the current version.
     * The next call therefore returns the current version. The key is separate from the one
     * getAndUpdatePreviousVersionName uses.
     */
    public String getPreviousVersionNumber(){
        SharedPreferences sharePreferences = getSharePreferences();
        String previousVersionNumber = sharePreferences.getString("OLD_VERSION_NUMBER", "6.00");
        SharedPreferences.Editor editor = sharePreferences.edit();
        editor.putString("OLD_VERSION_NUMBER", mDeviceUtil.appVersion());
        commitEditor(editor);
        return previousVersionNumber;
    }

    public int getUserSkipped() {
        return getSharePreferences().getInt(Constants.RemoteConfig.KeySkipUpdate, 0);
    }

    /**
     * Read-increment-write: a stored 2 becomes 3. It is not atomic, so two concurrent callers can
     * both write the same count. refreshUserSkipped sets it back to 0.
     */
    public void increaseUserSkipped() {
        int skipped = getSharePreferences().getInt(Constants.RemoteConfig.KeySkipUpdate, 0) + 1;
        SharedPreferences.Editor editor = getSharePreferences().edit();
        editor.putInt(Constants.RemoteConfig.KeySkipUpdate, skipped);
        commitEditor(editor);
    }

    public void refreshUserSkipped() {
        SharedPreferences.Editor editor = getSharePreferences().edit();
        editor.putInt(Constants.RemoteConfig.KeySkipUpdate, 0);
        commitEditor(editor);
    }

    public Boolean getBlockPushNotificationAPI() {
        return getSharePreferences()
                .getBoolean(Constants.RemoteConfig.KeyBlockPushNotificationAPI, false);
    }

    public void setBlockPushNotificationAPI(Boolean block) {
        SharedPreferences.Editor editor = getSharePreferences().edit();
        editor.putBoolean(Constants.RemoteConfig.KeyBlockPushNotificationAPI, block);
        commitEditor(editor);
    }

    /**
     * Null removes the key, so getPreviousTimeStamp returns its 0 default.
     */
    public void setPreviousTimeStamp(Long timesamp){
        SharedPreferences.Editor editor = getSharePreferences().edit();
        if (timesamp == null) {
            editor.remove("DeepLink_ExpiryTime");
        } else {
            editor.putLong("DeepLink_ExpiryTime", timesamp);
        }
        commitEditor(editor);

    }

    public long getPreviousTimeStamp(){
        return getSharePreferences().getLong("DeepLink_ExpiryTime", 0L);
    }

    /**
     * Replaces the whole record with the given map in one synchronous commit, written to the
     * regular file.
     */
    public void setSO1OfferRefinedHashMap(HashMap<String, String> refinedHashMap) {
        SharedPreferences.Editor editor = getSharePreferences().edit();
        String currentStr = new JSONObject(refinedHashMap).toString();

        editor.putString("SO1_OFFER_VIEWED_RECORD",currentStr);
        editor.commit();
    }

    public void setAiaBannerConfig(String config) {
        SharedPreferences.Editor editor = getSharePreferences().edit();
        editor.putString(Constants.RemoteConfig.KeyAIABannerModalConfig, config);
        commitEditor(editor);
    }

    public String getAiaBannerConfig() {
        return getSharePreferences().getString(Constants.RemoteConfig.KeyAIABannerModalConfig, "");
    }

    public void setAIFloatieConfig(String config) {
        SharedPreferences.Editor editor = getSharePreferences().edit();
        editor.putString(Constants.RemoteConfig.KeyAIFloatie, config);
        commitEditor(editor);
    }

    /**
     * For "ms" it uses "message_ms" and falls back to "message_en" when that is null or empty; any
     * other language uses "message_en". With no parsable config, it returns "".
     */
    public String getAIFloatieMessage() {
        String floatieString = getSharePreferences().getString(Constants.RemoteConfig.KeyAIFloatie, "");
        JSONObject config = getJsonObject(floatieString);
        String floatieMessage = "";

        if (config != null) {
            if (getLanguage().equalsIgnoreCase("ms")) {
                floatieMessage = config.optString("message_ms", "");
                if (KotlinExtensionUtilKt.isNotNullOrEmpty(floatieMessage)) {
                    return floatieMessage;
                } else {
                    return config.optString("message_en", "");
                }
            } else {
                floatieMessage = config.optString("message_en", "");
            }
        }
        return floatieMessage;
    }

    public void setRoamingBannerVersion(String version) {
        SharedPreferences.Editor editor = getSharePreferences().edit();
        editor.putString(Constants.RemoteConfig.KeyRoamingBannerVersion, version);
        commitEditor(editor);
    }

    public String getRoamingBannerVersion() {
        // Defaults to "_2_0"; callers use the text as it is.
        return getSharePreferences().getString(Constants.RemoteConfig.KeyRoamingBannerVersion, "_2_0");
    }

    public void setRoamingDiscoveryBannerURL(String url) {
        SharedPreferences.Editor editor = getSharePreferences().edit();
        editor.putString(Constants.RemoteConfig.KeyRoamingDiscoveryBannerURL, url);
        commitEditor(editor);
    }

    public String getRoamingDiscoveryBannerURL() {
        return getSharePreferences().getString(Constants.RemoteConfig.KeyRoamingDiscoveryBannerURL, "");
    }

    public void setRoamingPassCountryCTAURL(String url) {
        SharedPreferences.Editor editor = getSharePreferences().edit();
        editor.putString(Constants.RemoteConfig.KeyRoamingPassCountryCTAURL, url);
        commitEditor(editor);
    }

    public String getRoamingPassCountryCTAURL() {
        return getSharePreferences().getString(Constants.RemoteConfig.KeyRoamingPassCountryCTAURL, "");
    }

    public void setRoamingPassCountryHotlinkCTAURL(String url) {
        SharedPreferences.Editor editor = getSharePreferences().edit();
        editor.putString(Constants.RemoteConfig.KeyRoamingPassCountryHotlinkCTAURL, url);
        commitEditor(editor);
    }

    public String getRoamingPassCountryHotlinkCTAURL() {
        return getSharePreferences().getString(Constants.RemoteConfig.KeyRoamingPassCountryHotlinkCTAURL, "");
    }

    public void setRoamingPassCountryMMBCTAURL(String url) {
        SharedPreferences.Editor editor = getSharePreferences().edit();
        editor.putString(Constants.RemoteConfig.KeyRoamingPassCountryMMBCTAURL, url);
        commitEditor(editor);
    }

    public String getRoamingPassCountryMMBCTAURL() {
        return getSharePreferences().getString(Constants.RemoteConfig.KeyRoamingPassCountryMMBCTAURL, "");
    }

    public void setRoamingPassAnnouncement(String announcement) {
        SharedPreferences.Editor editor = getSharePreferences().edit();
        editor.putString(Constants.RemoteConfig.KeyRoamingPassAnnouncement, announcement);
        commitEditor(editor);
    }

    public String getRoamingPassAnnouncement() {
        return getSharePreferences().getString(Constants.RemoteConfig.KeyRoamingPassAnnouncement, "");
    }

    public void setRoamingTopDestinationColors(String color) {
        SharedPreferences.Editor editor = getSharePreferences().edit();
        editor.putString(Constants.RemoteConfig.KeyRoamingTopDestinationColors, color);
        commitEditor(editor);
    }

    public String getRoamingTopDestinationColors() {
        // The default JSON gives two colour entries for each of the "mma" and "hfa" keys, each
        // with a colour code and an opacity.
        return getSharePreferences().getString(Constants.RemoteConfig.KeyRoamingTopDestinationColors,
                "{\"mma\":[{\"colourCode\":\"#40c706\",\"opacity\":8},{\"colourCode\":\"#EDF2F0\",\"opacity\":100}],\"hfa\":[{\"colourCode\":\"#40c706\",\"opacity\":8},{\"colourCode\":\"#EDF2F0\",\"opacity\":100}]}");
    }

    /**
     * Raw JSON is returned to the caller; "" means remote config never supplied a quick-link
     * layout.
     */
    public String getMeScreenQuickLink() { return getSharePreferences().getString(Constants.RemoteConfig.KeyMeScreenQuickLink, ""); }

    public void setMeScreenQuickLink(String meScreenQuickLinkJson){
        SharedPreferences.Editor editor = getSharePreferences().edit();
        editor.putString(Constants.RemoteConfig.KeyMeScreenQuickLink, meScreenQuickLinkJson);
        commitEditor(editor);
    }

    public String getPreLoginQuickLink() { return getSharePreferences().getString(Constants.RemoteConfig.KeyPreLoginQuickLink, ""); }

    public void setPreLoginQuickLink(String preLoginQuickLinkJson){
        SharedPreferences.Editor editor = getSharePreferences().edit();
        editor.putString(Constants.RemoteConfig.KeyPreLoginQuickLink, preLoginQuickLinkJson);
        commitEditor(editor);
    }

    public String getPreLoginOnboardingSlideshow() { return getSharePreferences().getString(Constants.RemoteConfig.KeyPreLoginOnboardingSlideshow, ""); }

    public void setPreLoginOnboardingSlideshow(String preLoginOnboardingSlideshowJson){
        SharedPreferences.Editor editor = getSharePreferences().edit();
        editor.putString(Constants.RemoteConfig.KeyPreLoginOnboardingSlideshow, preLoginOnboardingSlideshowJson);
        commitEditor(editor);
    }

    public String getPreLoginJumpStartSlideShow() { return getSharePreferences().getString(Constants.RemoteConfig.KeyPreLoginJumpStartSlideshow, ""); }

    public void setPreLoginJumpStartSlideshow(String preLoginJumpStartSlideshowJson){
        SharedPreferences.Editor editor = getSharePreferences().edit();
        editor.putString(Constants.RemoteConfig.KeyPreLoginJumpStartSlideshow, preLoginJumpStartSlideshowJson);
        commitEditor(editor);
    }

    /**
     * Created once in the constructor and shared; being an inner class instance, it is tied to
     * this helper and its context.
     */
    AccountManager accountManager;

    public AccountManager getAccountManager(){
        return accountManager;
    }

    public Context getContext() {
        return mContext;
    }

    /**
     * Non-static inner class, so every method here reads and writes through the outer helper's two
     * files and its commitEditor. Session values go to the regular file, which resetAll clears,
     * while favourites go to the permanent file.
     */
    public class AccountManager {
        private static final String SESSION_ACCOUNTS_HOTLINK = "session_accounts_hotlink";
        private static final String SESSION_ACCOUNTS = "session_accounts";
        /**
         * The refresh token is stored under the key "ticketId", so anything reading that key
         * directly gets this token.
         */
        private static final String SESSION_REFRESH_TOKEN = "ticketId";
        private static final String SESSION_ACCESS_TOKEN = "accesstoken";
        private static final String SESSION_MOC_ACCOUNTS = "session_moc_accounts";
        private static final String SESSION_EMAIL = "session_email";
        private static final String SESSION_COOKIE = "Cookie";
        private static final String SESSION_FAVOURITE_SERVICES = "session_favourite_services";
        private static final String SESSION_ALREADY_VERIFY_PDPA = "verifyPdpa";
        private static final String SESSION_ALREADY_MIGRATE_DID = "session_already_migrate_did";
        private static final String SESSION_CACHING_TRACKER = "session_caching_tracker";

        /**
         * Tokens are committed synchronously, so a request built right after this call sees the
         * new token.
         */
        public void setRefreshToken(String refreshToken) {
            SharedPreferences.Editor editColor = getSharePreferences().edit();
            editColor.putString(SESSION_REFRESH_TOKEN, refreshToken);
            commitEditor(editColor);
        }

        public String getRefreshToken() {
            return getSharePreferences().getString(SESSION_REFRESH_TOKEN, "");
        }

        public void setAccessToken(String accessToken) {
            SharedPreferences.Editor editColor = getSharePreferences().edit();
            editColor.putString(SESSION_ACCESS_TOKEN, accessToken);
            commitEditor(editColor);
        }

        public String getAccessToken() {
            return getSharePreferences().getString(SESSION_ACCESS_TOKEN, "");
        }

        public String getMainMsisdn() {
            return getSharePreferences().getString("mainMsisdn", "");
        }

        /**
         * Shadows the outer getString(String) but behaves the same, returning "" for a missing key
         * from the regular file.
         */
        public String getString(String key) {
            return getSharePreferences().getString(key, "");
        }

        /**
         * Overloads for string and boolean values each commit on their own, so a sequence of calls
         * here makes that many disk writes.
         */
        private void setPreference(String key, String value) {
            SharedPreferences.Editor editor = getSharePreferences().edit();
            editor.putString(key, value);
            commitEditor(editor);
        }

        private void setPreference(String key, boolean value) {
            SharedPreferences.Editor editor = getSharePreferences().edit();
            editor.putBoolean(key, value);
            commitEditor(editor);
        }

        /**
         * Null removes the stored detail, so getCurrentHomeAccountDetail then returns null. A
         * detail also becomes the session's account values (rate plan, LOB, address...).
         */
        public void setCurrentHomeAccountDetail(AccountDetailRevamp currentHomeAccountDetail) {
            // Writes both the JSON snapshot of the detail and the individual session keys derived
            // from it through storeAccountDetails.
            if(currentHomeAccountDetail != null) {
                Gson gson = new Gson();
                String accountDetailString = gson.toJson(currentHomeAccountDetail);
                setPreference("current_home_account_detail", accountDetailString);
                storeAccountDetails(currentHomeAccountDetail);
            }else {
                removePreference("current_home_account_detail");
            }
        }

        /**
         * Parses the stored snapshot on each call, so callers get a new object and changes to it
         * are not saved until they call the setter again.
         */
        public AccountDetailRevamp getCurrentHomeAccountDetail() {
            AccountDetailRevamp accountDetailRevamp = null;
            Gson gson = new Gson();
            String accountDetailJson = getSharePreferences().getString("current_home_account_detail", "");
            if(accountDetailJson != null && !accountDetailJson.isEmpty()) {
                accountDetailRevamp = gson.fromJson(accountDetailJson, new TypeToken<AccountDetailRevamp>() {
                }.getType());
            }
            return accountDetailRevamp;
        }

        /**
         * Counterparts of setPreference and setPermanentPreference; each removal is committed by
         * itself.
         */
        private void removePreference(String key) {
            SharedPreferences.Editor editor = getSharePreferences().edit();
            editor.remove(key);
            commitEditor(editor);
        }

        private void removePermanentPreference(String key) {
            SharedPreferences.Editor editor = getPermenentSharePreferences().edit();
            editor.remove(key);
            commitEditor(editor);
        }

        /**
         * Copies fields of the detail into separate session keys, one commit per key. getAddress()
         * is dereferenced without a null check, so the detail must carry an address. The account's
         * member status is also recorded through setAccountNoMOCStatus.
         */
        private void storeAccountDetails(AccountDetailRevamp detailsRevamp) {
            setPreference("isMigrated", detailsRevamp.isMigrated());
            setPreference("isRoaming", detailsRevamp.isRoaming());
            setPreference("mocStatus", detailsRevamp.getMocStatus());
            setPreference("customerName", detailsRevamp.getCustomerName());
            setPreference("currentCountry", detailsRevamp.getCurrentCountry());
            setPreference("fullAddress", detailsRevamp.getAddress().getFullAddress());
            setPreference("addressLine1", detailsRevamp.getAddress().getAddressLine1());
            setPreference("addressLine2", detailsRevamp.getAddress().getAddressLine2());
            setPreference("addressLine3", detailsRevamp.getAddress().getAddressLine3());
            setPreference("postcode", detailsRevamp.getAddress().getPostcode());
            setPreference("city", detailsRevamp.getAddress().getCity());
            setPreference("state", detailsRevamp.getAddress().getState());
            setPreference("ratePlanBillingOfferId", detailsRevamp.getRatePlanBillingOfferId());
            setPreference("ratePlanName", detailsRevamp.getRatePlanName());
            setPreference("modemNo", detailsRevamp.getModemNo());
            setPreference("contactNo", detailsRevamp.getContactNo());
            setPreference("lob", detailsRevamp.getLob());
            setPreference("isGprs", detailsRevamp.isGprs());
            setPreference("canAccessLiveChat", detailsRevamp.getCanAccessLiveChat());
            setPreference("canAccessRoaming", detailsRevamp.getCanAccessRoaming());
            setPreference("canAccessShop", detailsRevamp.getCanAccessShop());
            setPreference("canTestMyHomeWifi", detailsRevamp.getCanTestMyHomeWifi());
            setPreference("canGetMoreData", detailsRevamp.getCanGetMoreData());
            // A missing new-Kenan flag is stored as false, so "IsNewKenan" always has a definite
            // value after this method.
            if (detailsRevamp.isNewKenan() == null) {
                setPreference("IsNewKenan", false);
            } else {
                setPreference("IsNewKenan", detailsRevamp.isNewKenan().booleanValue());
            }
            accountManager.setAccountNoMOCStatus(detailsRevamp.getAccountNo(), detailsRevamp.getMocStatus());
        }

        @Deprecated
        public void oldStoreAccountDetails( AccountSyncManager syncManager, AccountDetailRevamp detailsRevamp) {
            // Pushes the same session fields into an AccountSyncManager instead of this helper's
            // file; the address block is written only when an address is present.
            syncManager.setUserDataAsBoolean("isMigrated", detailsRevamp.isMigrated());
            syncManager.setUserDataAsBoolean("isRoaming", detailsRevamp.isRoaming());
            syncManager.setUserDataAsString("mocStatus", detailsRevamp.getMocStatus());
            syncManager.setUserDataAsString("customerName", detailsRevamp.getCustomerName());
            syncManager.setUserDataAsString("currentCountry", detailsRevamp.getCurrentCountry());
            if (detailsRevamp.getAddress() != null) {
                syncManager.setUserDataAsString("fullAddress", detailsRevamp.getAddress().getFullAddress());
                syncManager.setUserDataAsString("addressLine1", detailsRevamp.getAddress().getAddressLine1());
                syncManager.setUserDataAsString("addressLine2", detailsRevamp.getAddress().getAddressLine2());
                syncManager.setUserDataAsString("addressLine3", detailsRevamp.getAddress().getAddressLine3());
                syncManager.setUserDataAsString("postcode", detailsRevamp.getAddress().getPostcode());
                syncManager.setUserDataAsString("city", detailsRevamp.getAddress().getCity());
                syncManager.setUserDataAsString("state", detailsRevamp.getAddress().getState());
            }
            syncManager.setUserDataAsString("ratePlanBillingOfferId", detailsRevamp.getRatePlanBillingOfferId());
            syncManager.setUserDataAsString("modemNo", detailsRevamp.getModemNo());
            syncManager.setUserDataAsString("contactNo", detailsRevamp.getContactNo());
            syncManager.setUserDataAsString("ratePlanName", detailsRevamp.getRatePlanName());
            syncManager.setUserDataAsBoolean("canAccessLiveChat", detailsRevamp.getCanAccessLiveChat());
            syncManager.setUserDataAsBoolean("canAccessRoaming", detailsRevamp.getCanAccessRoaming());
            syncManager.setUserDataAsBoolean("canAccessShop", detailsRevamp.getCanAccessShop());
            syncManager.setUserDataAsBoolean("canTestMyHomeWifi", detailsRevamp.getCanTestMyHomeWifi());
            syncManager.setUserDataAsString("lob", detailsRevamp.getLob());
            syncManager.setUserDataAsBoolean("isGprs", detailsRevamp.isGprs());
            syncManager.setUserDataAsBoolean("canGetMoreData", detailsRevamp.getCanGetMoreData());
            syncManager.setUserDataAsBoolean("canAccessRoaming", detailsRevamp.getCanAccessRoaming());
            syncManager.setUserDataAsString("lob", detailsRevamp.getLob());
            syncManager.setSessionAccountNumberMOCStatus(detailsRevamp.getAccountNo(), detailsRevamp.getMocStatus());
            syncManager.setSessionAccountNumberMOCStatus(detailsRevamp.getAccountNo(), detailsRevamp.getMocStatus());
            // As in storeAccountDetails, a null new-Kenan flag is written as false.
            if (detailsRevamp.isNewKenan() == null) {
                syncManager.setUserDataAsBoolean("IsNewKenan", false);
            } else {
                syncManager.setUserDataAsBoolean("IsNewKenan", detailsRevamp.isNewKenan());
            }
            accountManager.setAccountNoMOCStatus(detailsRevamp.getAccountNo(), detailsRevamp.getMocStatus());
        }

        /**
         * Adds a favourite only while fewer than four are stored and its msisdn, compared ignoring
         * case, is not already there, so at most four favourites can exist. A full list is logged
         * and left unchanged, as is a null argument.
         */
        public void setFavouriteServiceV2(TokenAccountSubscription tokensAccountSubscription) {
            if(tokensAccountSubscription != null) {
                ArrayList<TokenAccountSubscription> list = getFavouriteServicesV2();
                if (list.size() < 4) {
                    for(TokenAccountSubscription item: list){
                        if(item.getMsisdn().equalsIgnoreCase(tokensAccountSubscription.getMsisdn())){
                            return;// already in favourite
                        }
                    }

                    list.add(tokensAccountSubscription);

                    setPermanentPreference(SESSION_FAVOURITE_SERVICES, new Gson().toJson(list));
                } else {
                    LOG.error("Favourite service cannot be more than 3: " + list);
                }
            } else {
                LOG.error("Favourite service is null");
            }
        }

        /**
         * Replaces the whole favourites list, sorted by ExtensionKt.sortFavourites against the
         * current session accounts. Four or more entries throw IOException and nothing is stored.
         */
        public void setFavouriteServiceV2(ArrayList<TokenAccountSubscription> favouriteServices) throws IOException {
            if(favouriteServices.size() < 4) {
                setPermanentPreference(SESSION_FAVOURITE_SERVICES, new Gson().toJson(ExtensionKt.sortFavourites(favouriteServices,
                        getAccounts())));
            } else {
                throw new IOException("Favourite service cannot be more than 3: " + favouriteServices);
            }
        }

        /**
         * Permanent-file writers: values set here survive resetAll.
         */
        private void setPermanentPreference(String key, String value) {
            SharedPreferences.Editor editor = getPermenentSharePreferences().edit();
            editor.putString(key, value);
            commitEditor(editor);
        }

        private void setPermanentPreference(String key, boolean value) {
            SharedPreferences.Editor editor = getPermenentSharePreferences().edit();
            editor.putBoolean(key, value);
            commitEditor(editor);
        }

        public void setAlreadyMigrateDID() {
            SharedPreferences.Editor editor = getSharePreferences().edit();
            editor.putBoolean(SESSION_ALREADY_MIGRATE_DID, true);
            commitEditor(editor);
        }

        public void setCookie(String cookie) {
            SharedPreferences.Editor editColor = getSharePreferences().edit();
            editColor.putString(SESSION_COOKIE, cookie);
            commitEditor(editColor);
        }

        /**
         * Reads favourites from the permanent file; a missing or empty value gives a new empty
         * list. A non-empty value is parsed by Gson into a fresh list.
         */
        public ArrayList<TokenAccountSubscription> getFavouriteServicesV2() {
            ArrayList<TokenAccountSubscription> favouriteServiceList;
            String itemListString = getPermenentSharePreferences().getString(SESSION_FAVOURITE_SERVICES, "");
            if(itemListString == null)
                favouriteServiceList = new ArrayList<TokenAccountSubscription>();
            else
                if(itemListString.isEmpty())
                    favouriteServiceList = new ArrayList<TokenAccountSubscription>();
                else
                    favouriteServiceList = (ArrayList)(new Gson()).fromJson(itemListString, new TypeToken<List<TokenAccountSubscription>>() {
                    }.getType());

            return favouriteServiceList;
        }

        public void setEmailOrMsisdn(String email) {
            SharedPreferences.Editor editor = getSharePreferences().edit();
            editor.putString(SESSION_EMAIL, email);
            commitEditor(editor);
        }

        public boolean getAlreadyMigrateDID() {
            return getSharePreferences().getBoolean(SESSION_ALREADY_MIGRATE_DID, false);
        }

        public String getCookie() {
            return getSharePreferences().getString(SESSION_COOKIE, "");
        }

        /**
         * Uses the session msisdn unless it belongs to the hotlink-key accounts, in which case the
         * main msisdn is used instead; the result is then mapped to its account number and can be
         * null.
         */
        public String getCurrentAccountNoEscapeHotlink() {
            String currentMsisdn = getSharePreferences().getString("session_msisdn", "");

            if(isMsisdnHotlink(currentMsisdn)) {
                currentMsisdn = getMainMsisdn();
            }

            return getAccountNoByMsisdn(currentMsisdn);
        }

        public String getEmailOrMsisdn() {
            return getSharePreferences().getString(SESSION_EMAIL, "");
        }

        public void setDeviceUUID(String deviceUUID) {
            setPreference("account_deviceUdid", deviceUUID);
        }

        /**
         * Creates the device id lazily. The first read with nothing stored generates a random UUID
         * and saves it, and every later read returns that same value. clearDeviceUUID stores "",
         * which makes the next read generate a new one.
         */
        public String getDeviceUUID() {
            String deviceUUID = getSharePreferences().getString("account_deviceUdid", "");

            // generated once and then reused
            if(TextUtils.isEmpty(deviceUUID)) {
                UUID uuid = UUID.randomUUID();
                deviceUUID = String.valueOf(uuid);
                setDeviceUUID(deviceUUID);
            }

            return deviceUUID;
        }

        /**
         * The JSON is parsed as a map of objects and cast to Boolean values; JSON booleans become
         * Boolean, which isMocAccount depends on.
         */
        private HashMap<String, Boolean> getSessionMocAccounts(){
            String sessionMOCAccountsJson = getSharePreferences().getString(SESSION_MOC_ACCOUNTS, "");
            if(sessionMOCAccountsJson == null)
                return new HashMap<>();
            else
            if(sessionMOCAccountsJson.isEmpty())
                return new HashMap<>();
            else {
                return (HashMap<String, Boolean>) new Gson().fromJson(sessionMOCAccountsJson, new TypeToken<HashMap<String, Object>>() {
                }.getType());
            }
        }

        /**
         * An unknown account number, or a null entry, reads as false, so only accounts recorded
         * through setAccountNoMOCStatus with a member status return true.
         */
        public boolean isMocAccount(String accountNo){
            HashMap<String, Boolean> sessionMOCAccounts = getSessionMocAccounts();
            if(sessionMOCAccounts.containsKey(accountNo)){
                Boolean isMoc =  sessionMOCAccounts.get(accountNo);
                if(isMoc != null){
                    return isMoc;
                }
                else
                    return false;
            }
            return false;
        }

        /**
         * Searches the regular session accounts only (not the hotlink list); a null msisdn returns
         * null without reading storage.
         */
        public String getAccountNoByMsisdn(String msisdn) {
            if (msisdn != null) {
                List<TokenAccount> accounts = getAccounts();
                return ExtensionKt.getAccountNoByMsisdn(new ArrayList<>(accounts), msisdn);
            }
            return null;
        }

        public TokenAccountSubscription getSubscriptionDetails(String msisdn) {
            if (msisdn != null) {
                List<TokenAccount> accounts = getAccounts();
                return ExtensionKt.findTokenAccountSubscription(new ArrayList<>(accounts), msisdn);
            }
            return null;
        }

        /**
         * Counts GSM or MOBILE subscriptions, ignoring case, across all session accounts and
         * returns true only when there is exactly one. No accounts, or two mobile lines, give
         * false.
         */
        public boolean isSingleLine() {
            List<TokenAccount> accounts = getAccounts();
            ArrayList<TokenAccountSubscription> list = new ArrayList<>();
            if (!accounts.isEmpty()) {
                Iterator<TokenAccount> tokenAccountIterator = accounts.iterator();
                while (tokenAccountIterator.hasNext()) {
                    TokenAccount account = tokenAccountIterator.next();
                    List<TokenAccountSubscription> subscriptions = account.getSubscriptions();
                    for (TokenAccountSubscription subscription : subscriptions) {
                        if (subscription.getServiceType() != null && (subscription.getServiceType().equalsIgnoreCase("GSM") || subscription.getServiceType().equalsIgnoreCase("MOBILE"))) {
                            list.add(subscription);
                        }
                    }
                }
            }
            return list.size() == 1;
        }

        /**
         * Returns true as soon as any subscription's type is "Principle" or "Principal", ignoring
         * case; both spellings are accepted.
         */
        public boolean isPrincipal() {
            List<TokenAccount> accounts = getAccounts();
            if (!accounts.isEmpty()) {
                Iterator<TokenAccount> tokenAccountIterator = accounts.iterator();
                while (tokenAccountIterator.hasNext()) {
                    TokenAccount account = tokenAccountIterator.next();
                    List<TokenAccountSubscription> subscriptions = account.getSubscriptions();
                    for (TokenAccountSubscription subscription : subscriptions) {
                        if (subscription.getType() != null && (subscription.getType().equalsIgnoreCase("Principle") || subscription.getType().equalsIgnoreCase("Principal"))) {
                            return true;
                        }
                    }
                }
            }
            return false;
        }

        /**
         * True when any subscription's service type passes Constants.ServiceType.isFTTH; an empty
         * account list gives false.
         */
        public boolean hasFibreService() {
            List<TokenAccount> accounts = getAccounts();
            Iterator<TokenAccount> tokenAccountIterator = accounts.iterator();
            while (tokenAccountIterator.hasNext()) {
                TokenAccount account = tokenAccountIterator.next();
                List<TokenAccountSubscription> subscriptions = account.getSubscriptions();
                for (TokenAccountSubscription subscription : subscriptions) {
                    if (Constants.ServiceType.isFTTH(subscription.getServiceType())) {
                        return true;
                    }
                }
            }
            return false;
        }

        /**
         * Removes only the first favourite whose msisdn matches ignoring case, then rewrites the
         * list. If nothing matches, the same list is written back unchanged.
         */
        public void removeFavouriteServiceV2(TokenAccountSubscription tokenAccountSubscription) {
            ArrayList<TokenAccountSubscription> favouritesList = getFavouriteServicesV2();
            for (int i = 0; i < favouritesList.size(); i++) {
                if(tokenAccountSubscription.getMsisdn().equalsIgnoreCase(favouritesList.get(i).getMsisdn())) {
                    favouritesList.remove(i);
                    break;
                }
            }

            setPermanentPreference(SESSION_FAVOURITE_SERVICES, (new Gson()).toJson(favouritesList));
        }

        /**
         * Stores an empty JSON array rather than removing the key, so getFavouriteServicesV2
         * parses it to an empty list.
         */
        public void removeAllFavouriteServices() {
            ArrayList<TokenAccountSubscription> favouritesList = getFavouriteServicesV2();
            favouritesList.clear();
            setPermanentPreference(SESSION_FAVOURITE_SERVICES, (new Gson()).toJson(favouritesList));
        }

        /**
         * Generic session writers; the Boolean overload unboxes the value, so a null argument
         * throws.
         */
        public void save(String key, String value) {
            SharedPreferences.Editor editColor = getSharePreferences().edit();
            editColor.putString(key, value);
            commitEditor(editColor);
        }

        public void save(String key, Boolean value) {
            SharedPreferences.Editor editColor = getSharePreferences().edit();
            editColor.putBoolean(key, value);
            commitEditor(editColor);
        }

        /**
         * Looks only inside the account matching getCurrentAccountNo and returns the msisdn of its
         * first GSM or MOBILE subscription, or null when there is none.
         */
        public String getAccountFirstGsmOrMobileMsisdn() {
            String accountNo = getCurrentAccountNo();
            List<TokenAccount> accounts = getAccounts();
            if (!accounts.isEmpty()) {
                Iterator<TokenAccount> tokenAccountIterator = accounts.iterator();
                while (tokenAccountIterator.hasNext()) {
                    TokenAccount account = tokenAccountIterator.next();
                    if(account.getAccountNo().equals(accountNo)) {
                        List<TokenAccountSubscription> subscriptions = account.getSubscriptions();
                        for (TokenAccountSubscription subscription : subscriptions) {
                            if (subscription.getServiceType() != null && (subscription.getServiceType().equalsIgnoreCase("GSM") || subscription.getServiceType().equalsIgnoreCase("MOBILE"))) {
                                return subscription.getMsisdn();
                            }
                        }
                    }
                }
            }
            return null;
        }

        /**
         * Same search as getAccountFirstGsmOrMobileMsisdn, but reports only whether such a
         * subscription exists in the current account.
         */
        public boolean accountHasGsmOrMobile() {
            String accountNo = getCurrentAccountNo();
            List<TokenAccount> accounts = getAccounts();
            if (!accounts.isEmpty()) {
                Iterator<TokenAccount> tokenAccountIterator = accounts.iterator();
                while (tokenAccountIterator.hasNext()) {
                    TokenAccount account = tokenAccountIterator.next();
                    if(account.getAccountNo().equals(accountNo)) {
                    List<TokenAccountSubscription> subscriptions = account.getSubscriptions();
                    for (TokenAccountSubscription subscription : subscriptions) {
                        if (subscription.getServiceType() != null && (subscription.getServiceType().equalsIgnoreCase("GSM") || subscription.getServiceType().equalsIgnoreCase("MOBILE"))) {
                            return true;
                        }
                    }
                    }}
            }
            return false;
        }

        public Boolean getBoolean(String key) {
            return getSharePreferences().getBoolean(key, false);
        }

        /**
         * Before saving, every subscription with a null main-line flag gets Boolean.FALSE, so
         * isMainLine never returns null for accounts read back through getAccounts. The argument's
         * objects are changed in place.
         */
        public void setAccounts(ArrayList<TokenAccount> accounts) {
            Iterator<TokenAccount> tokenAccountIterator = accounts.iterator();

            while (tokenAccountIterator.hasNext()) {
                TokenAccount account = tokenAccountIterator.next();
                List<TokenAccountSubscription> subscriptions = account.getSubscriptions();
                for (TokenAccountSubscription subscription : subscriptions) {
                    if (subscription.isMainLine() == null) {
                        subscription.setMainLine(Boolean.FALSE);
                    }
                }
            }

            setPreference(SESSION_ACCOUNTS, (new Gson()).toJson(accounts));
        }

        /**
         * A missing or empty value returns Collections.emptyList(), which cannot be modified; a
         * stored value is parsed into a new list on each call.
         */
        public List<TokenAccount> getAccounts() {
            String sessionAccountsJson = getSharePreferences().getString(SESSION_ACCOUNTS, "");
            if(sessionAccountsJson == null)
                return Collections.emptyList();
            else if(sessionAccountsJson.isEmpty())
                return Collections.emptyList();
            else {
                List<TokenAccount> accounts = (List<TokenAccount>) new Gson().fromJson(sessionAccountsJson, new TypeToken<List<TokenAccount>>() {
                }.getType());
                return accounts;
            }
        }

        /**
         * Maps the session msisdn to its account number and turns "not found" into "", so callers
         * can compare with equals without a null check.
         */
        public String getCurrentAccountNo() {
            String currentMsisdn = getSharePreferences().getString("session_msisdn", "");
            String accountNo = getAccountNoByMsisdn(currentMsisdn);
            return accountNo == null ? "" : accountNo;
        }

        /**
         * Returns the main msisdn instead of the session one when the session msisdn belongs to a
         * hotlink-key account; otherwise it returns the session msisdn, which is "" when unset.
         */
        public String getCurrentMsisdnEscapeHotlink() {
            String currentMsisdn = getSharePreferences().getString("session_msisdn", "");
            if(isMsisdnHotlink(currentMsisdn)) {
                currentMsisdn = getMainMsisdn();
            }

            return currentMsisdn;
        }

        /**
         * Checks the msisdn against the session accounts and the hotlink-key accounts together.
         */
        public Boolean isMsisdnHotlink(String msisdn) {
            return ExtensionKt.isHotlink(getMaxisHotlinkAccounts(), msisdn);
        }

        /**
         * Builds a new list each call, regular session accounts first and then the hotlink-key
         * ones.
         */
        private ArrayList<TokenAccount> getMaxisHotlinkAccounts() {
            ArrayList<TokenAccount> tokenList = new ArrayList<TokenAccount>();
            tokenList.addAll(getAccounts());
            tokenList.addAll(getHotlinkAccounts());
            return tokenList;
        }

        /**
         * Returns the session msisdn only when it is found among the session accounts'
         * subscriptions; an unknown or unset msisdn gives "".
         */
        public String getCurrentMsisdn(){
            String currentMsisdn = getSharePreferences().getString("session_msisdn", "");
            TokenAccountSubscription accountSubscription = getSubscriptionDetails(currentMsisdn);
            String msisdn = "";
            if(accountSubscription != null){
                msisdn = accountSubscription.getMsisdn();
            }

            if(msisdn != null && !msisdn.equalsIgnoreCase("")){
                return msisdn;
            }else{
                return "";
            }

        }

        /**
         * "NON-MEMBER", ignoring case, or a null status stores false; any other status stores
         * true. The whole map is then saved again as a JSON object, so entries for other accounts
         * are kept.
         */
        public void setAccountNoMOCStatus(String accountNo, String mocStatus){
            HashMap<String, Boolean> sessionMOCAccounts = getSessionMocAccounts();

            if(mocStatus != null) {
                if (mocStatus.equalsIgnoreCase("NON-MEMBER"))
                    sessionMOCAccounts.put(accountNo, false);
                else {
                    sessionMOCAccounts.put(accountNo, true);
                }
            } else {
                sessionMOCAccounts.put(accountNo, false);
            }

            setPreference(SESSION_MOC_ACCOUNTS, new JSONObject(sessionMOCAccounts).toString());
        }

        /**
         * Read from its own key and, like getAccounts, returns an immutable empty list when
         * nothing is stored.
         */
        private List<TokenAccount> getHotlinkAccounts() {
            String hotlinkAccountsJson = getSharePreferences().getString(SESSION_ACCOUNTS_HOTLINK, "");
            if(hotlinkAccountsJson == null)
                return Collections.emptyList();
            else
            if(hotlinkAccountsJson.isEmpty())
                return Collections.emptyList();
            else {
                List<TokenAccount> accounts = (List<TokenAccount>) new Gson().fromJson(hotlinkAccountsJson, new TypeToken<List<TokenAccount>>() {
                }.getType());
                return accounts;
            }
        }

        /**
         * Sets or replaces the reload flag for ckey and saves the whole tracker map again.
         */
        public void addUpdateTrackBackendCaching(String ckey, Boolean isShouldReload) {
            HashMap<String, Boolean> trackBackendCaching = getAllBackendCachingTracker();
            try {
                trackBackendCaching.remove(ckey);
            } catch (Exception e){}
            trackBackendCaching.put(ckey, isShouldReload);
            setPreference(SESSION_CACHING_TRACKER, new Gson().toJson(trackBackendCaching));
        }

        /**
         * Unreadable tracker JSON is cleared in storage and read as an empty map, so one bad value
         * does not break later calls.
         */
        public HashMap<String, Boolean> getAllBackendCachingTracker(){
            String serviceCachingTracker = getSharePreferences().getString(SESSION_CACHING_TRACKER, "");
            if(serviceCachingTracker != null) {
                try {
                    if (!serviceCachingTracker.isEmpty()) {
                        return (HashMap<String, Boolean>) new Gson().fromJson(serviceCachingTracker, new TypeToken<HashMap<String, Boolean>>() {
                        }.getType());
                    }
                }catch (Exception e){
                    clearBackendCachingTracker();
                }
            }
            return new HashMap<String, Boolean>();
        }

        /**
         * A key that was never tracked counts as "reload", so the first request for any cache key
         * returns true.
         */
        public Boolean isResetCache(String ckey){
            HashMap<String, Boolean> allTracker = getAllBackendCachingTracker();
            try {
                Boolean isShouldReload = allTracker.get(ckey);
                if (isShouldReload != null) {
                    return isShouldReload;
                }
            } catch (Exception e){}
            return true;
        }

        /**
         * Stores "" rather than removing the key; getAllBackendCachingTracker treats "" as an
         * empty tracker.
         */
        public void clearBackendCachingTracker(){
            setPreference(SESSION_CACHING_TRACKER, "");
        }

        /**
         * Writing "" makes the next getDeviceUUID call generate and store a new random id.
         */
        public void clearDeviceUUID() {
            setDeviceUUID("");
        }
    }
}
