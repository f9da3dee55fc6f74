/*
 * Gives the newer screens one object for session data, kept in two preference files plus
 * SharedPreferencesHelper. Some values go straight to the session file by key, others through the
 * helper, and the tutorial flags go to a second, separate file. Tokens, TokenAccountStore and
 * SessionManager are inner classes. They keep no state of their own, so each read returns whatever
 * is stored at that moment. Every write uses commit(), which finishes writing the file before the
 * setter returns. Account lookups scan the helper's account list on each call, so results follow
 * the most recently stored accounts.
 */
package com.selmezo.mymaxis.singleton;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper;
import com.selmezo.mymaxis.lib.data.model.api.AccountInfoRevamp.AccountDetailRevamp;
import com.selmezo.mymaxis.lib.data.model.digitalid.TokenAccount;
import com.selmezo.mymaxis.lib.data.model.digitalid.TokenAccountSubscription;
import com.selmezo.mymaxis.lib.util.Constants;
import com.selmezo.mymaxis.lib.util.DateUtil;
import com.selmezo.mymaxis.lib.util.DeviceUtil;
import com.selmezo.mymaxis.lib.util.MaxisConfig;
import com.selmezo.mymaxis.lib.util.ValidateUtil;
import com.selmezo.mymaxis.model.deal.DealsClaimRewardStatus;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The session as the newer (Kotlin) screens read it: the same stored preferences that
 * SharedPreferencesHelper keeps, with the signed-in account under {@link #getSessionManager()}.
 * Values it shares with SharedPreferencesHelper are read and written through it, so both see one
 * session.
 */
public class SessionPreferences {

    private final Context mContext;
    private final ValidateUtil mValidateUtil;
    private final SharedPreferencesHelper mHelper;
    /**
     * Created once with this object; being an inner class, it reaches the outer helper and
     * preference files rather than holding copies.
     */
    private final SessionManager mSessionManager = new SessionManager();

    public SessionPreferences(Context context, ValidateUtil validateUtil, DeviceUtil deviceUtil, DateUtil dateUtil) {
        mContext = context;
        mValidateUtil = validateUtil;
        // The helper is built from the same context, and every value delegated to it below is read
        // and written through this one instance.
        mHelper = new SharedPreferencesHelper(context);
    }

    /** The file SharedPreferencesHelper keeps the session in. */
    private SharedPreferences prefs() {
        // The file is looked up by name on each call; Android caches the instance per file name
        // within the process, so this does not reread the file from disk.
        return mContext.getSharedPreferences(mContext.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    private SharedPreferences permanentPrefs() {
        // Tutorial flags are kept here, in a file apart from the session file, so writes to
        // session keys never touch them.
        return mContext.getSharedPreferences(mContext.getPackageName() + "_preferences_permenent", Context.MODE_PRIVATE);
    }

    /** The SharedPreferencesHelper this session reads and writes through. */
    public SharedPreferencesHelper getHelper() {
        return mHelper;
    }

    public SessionManager getSessionManager() {
        return mSessionManager;
    }

    /** The stored text under key, "" when none. */
    public String getStringValue(String key) {
        // Missing keys give "" rather than null, which is why callers such as isCustomerLogin test
        // with isNullOrEmptyString instead of a null check.
        return prefs().getString(key, "");
    }

    public void putStringAndCommit(String key, String value) {
        // commit() returns whether the write succeeded; that result is dropped here.
        prefs().edit().putString(key, value).commit();
    }

    public String getLanguage() {
        return mHelper.getLanguage();
    }

    /** 0 for Malay ("ms"), 1 for English, as the backend's languageId. */
    public int getLanguageIndex() {
        // Anything other than exactly "ms", including null or "en", gives 1.
        return "ms".equals(getLanguage()) ? 0 : 1;
    }

    public Tokens tokens() {
        // A new wrapper on each call costs little because it holds no state and reads tokens live
        // from the helper.
        return new Tokens();
    }

    public TokenAccountStore tokenAccountStore() {
        return new TokenAccountStore();
    }

    public String getDeviceToken() {
        return mHelper.getDeviceToken();
    }

    public String getDeeplinkGoToSo1OfferDetail() {
        return mHelper.getDeeplinkGoToSO1OfferDetail();
    }

    public void setDeeplinkGoToSo1OfferDetail(String offerId) {
        mHelper.setDeeplinkGoToSO1OfferDetail(offerId);
    }

    public String getDeeplinkGoToRoamingResume() {
        // Unlike getStringValue, a missing key here gives null.
        return prefs().getString("deeplinkGoToRoamingResume", null);
    }

    public String getCurrentHomeMsisdn() {
        return prefs().getString("currentHomeMsisdn", null);
    }

    public void setCurrentHomeMsisdn(String msisdn) {
        prefs().edit().putString("currentHomeMsisdn", msisdn).commit();
    }

    public String getServiceStatus() {
        return mHelper.getCurrentServiceStatus();
    }

    public void setServiceStatus(String serviceStatus) {
        mHelper.setCurrentServiceStatus(serviceStatus);
    }

    public void savePtpExpiry(String accountNo, String ptpExpiry) {
        // The key is built per account, e.g. accountNo "123" gives "ptpExpiry_123"; a null
        // accountNo is concatenated as the text "null".
        prefs().edit().putString("ptpExpiry_" + accountNo, ptpExpiry).commit();
    }

    /** True when the stored service status of the session line is "B" (barred). */
    public boolean isSessionServiceStatusBarred() {
        // Comparing from the literal makes a null status give false instead of throwing.
        return "B".equals(getServiceStatus());
    }

    /**
     * The barred-line PTP expiry that SharedPreferencesHelper keeps (epoch milliseconds as text);
     * one value, kept for the session's account.
     */
    public boolean hasBarredPtpExpiry(String accountNo) {
        String expiry = mHelper.getBarredPTPExpiry();
        // Both a missing value and an empty one count as no expiry.
        return expiry != null && !expiry.isEmpty();
    }

    public boolean isBarredPtpExpired(String accountNo) {
        // Long.parseLong throws NumberFormatException on null, empty or non-numeric text, so call
        // this only after hasBarredPtpExpiry returns true. A stored "1000" is always below the
        // current time, so it counts as expired.
        return Long.parseLong(mHelper.getBarredPTPExpiry()) < System.currentTimeMillis();
    }

    public void setBarredPtpExpiry(String expiryMillis) {
        mHelper.setBarredPTPExpiry(expiryMillis);
    }

    public boolean getAutoLinkChecked() {
        return prefs().getBoolean("autoLinkChecked", false);
    }

    public void setAutoLinkChecked(boolean checked) {
        prefs().edit().putBoolean("autoLinkChecked", checked).commit();
    }

    public boolean isAutoLinkEnabled() {
        return mHelper.isAutoLinkServiceEnabled();
    }

    public boolean isConnectPlanEnabled() {
        // The helper returns a Boolean that may be null; Boolean.TRUE.equals turns null into false
        // without an unboxing exception.
        return Boolean.TRUE.equals(mHelper.getShowManageConnectPlan());
    }

    public boolean isDealDownloadBlocked() {
        // False until remote config has stored the key.
        return prefs().getBoolean(Constants.RemoteConfig.KeyDealDownloadBlockRemoteConfig, false);
    }

    public boolean getSkipPersonalizedOffers() {
        return prefs().getBoolean("skipPersonalizedOffers", false);
    }

    /**
     * The claim-reward polling settings from remote config (JSON with attempts and interval in
     * ms); 3 attempts 3000 ms apart when none are stored.
     */
    public DealsClaimRewardStatus getDealsClaimRewardStatus() {
        String json = prefs().getString(Constants.RemoteConfig.KeyDealsClaimRewardStatus, "");
        // The emptiness check comes first because Gson returns null for empty input instead of a
        // status object.
        if (!mValidateUtil.isNullOrEmptyString(json)) {
            try {
                DealsClaimRewardStatus status = new Gson().fromJson(json, DealsClaimRewardStatus.class);
                // A stored JSON literal null also parses to null and falls through to the
                // defaults.
                if (status != null) {
                    return status;
                }
            } catch (RuntimeException ignored) {
                // an unreadable setting falls back to the defaults
            }
        }
        // Defaults: 3 attempts 3000 ms apart.
        return new DealsClaimRewardStatus(3, 3000);
    }

    public String getAiFloatieMessage() {
        return mHelper.getAIFloatieMessage();
    }

    /** How long the AI floatie stays up: "dismiss_millis" of its remote config, 5000 ms when unset. */
    public long getAiFloatieDismissMillis() {
        try {
            // A missing setting is stored as "", which new JSONObject rejects with JSONException,
            // giving 5000; optLong also gives 5000 when the key is absent or not a number, while
            // {"dismiss_millis":8000} gives 8000.
            return new JSONObject(prefs().getString(Constants.RemoteConfig.KeyAIFloatie, "")).optLong("dismiss_millis", 5000L);
        } catch (JSONException e) {
            return 5000L;
        }
    }

    public boolean isTutorialMiya() {
        return permanentPrefs().getBoolean("isTutorialMiya", false);
    }

    /** Returns whether the Miya tutorial was seen, then stores seen. */
    public boolean getAndSetTutorialMiya(boolean seen) {
        // The old value is read before the write, so the first getAndSetTutorialMiya(true) returns
        // false and any later one returns true.
        boolean wasSeen = isTutorialMiya();
        permanentPrefs().edit().putBoolean("isTutorialMiya", seen).commit();
        return wasSeen;
    }

    public boolean isTutorialHomeToMiya() {
        return permanentPrefs().getBoolean("isTutorialHomeToMiya", false);
    }

    public void setTutorialHomeToMiyaSeen(boolean seen) {
        permanentPrefs().edit().putBoolean("isTutorialHomeToMiya", seen).commit();
    }

    public boolean isTutorialBills() {
        return permanentPrefs().getBoolean("isTutorialBills", false);
    }

    public boolean isTutorialDeals() {
        return permanentPrefs().getBoolean("isTutorialDeals", false);
    }

    public boolean isTutorialHomeServiceCardV3() {
        // Reads through the helper with false as its argument; the matching setter below writes to
        // the permanent file directly.
        return mHelper.isTutorialHomeServiceCardSeen(false);
    }

    public void setTutorialHomeServiceCardV3Seen(boolean seen) {
        permanentPrefs().edit().putBoolean("isTutorialHomeServiceCardV3", seen).commit();
    }

    /** Whether the next profile visit must run the account migration flow once; false until set. */
    public boolean shouldMmuMigrate() {
        // Stored in the session file, not the permanent one.
        return prefs().getBoolean("shouldMmuMigrate", false);
    }

    public void setShouldMmuMigrate(boolean migrate) {
        prefs().edit().putBoolean("shouldMmuMigrate", migrate).commit();
    }

    /** The terms and conditions page in Malay, from remote config. */
    public String getTermsUrlMs() {
        return mHelper.getTncBmURL();
    }

    /** The terms and conditions page in English, from remote config. */
    public String getTermsUrlEn() {
        return mHelper.getTncEnURL();
    }

    /** Keeps the channel of the last roaming pass purchase. */
    public void savePurchaseChannel(String channel) {
        prefs().edit().putString("purchaseChannel", channel).commit();
    }

    public boolean shouldHaltLanralia() {
        // Defaults to false when never set.
        return prefs().getBoolean("shouldHaltLanralia", false);
    }

    public void setShouldHaltLanralia(boolean halt) {
        prefs().edit().putBoolean("shouldHaltLanralia", halt).commit();
    }

    /** The session's tokens. */
    public class Tokens {
        public String accessToken() {
            // Each call asks the helper's AccountManager afresh, so a token refreshed elsewhere is
            // seen right away.
            return mHelper.getAccountManager().getAccessToken();
        }

        public String refreshToken() {
            return mHelper.getAccountManager().getRefreshToken();
        }
    }

    /** The accounts the sign-in returned. */
    public class TokenAccountStore {
        public List<TokenAccount> tokenAccounts() {
            // Goes through the outer SessionManager, so this gives the same list as
            // SessionManager.getTokenAccounts.
            return mSessionManager.getTokenAccounts();
        }
    }

    /** The signed-in customer, the accounts and lines, and the one the screens show. */
    public class SessionManager {

        private SharedPreferencesHelper.AccountManager accounts() {
            // Fetched on every call rather than kept in a field, so every SessionManager read goes
            // to the helper's current state.
            return mHelper.getAccountManager();
        }

        /** The token the gateway's refresh and logout calls carry in their refreshToken header. */
        public String getAuthToken() {
            // No separate auth token is stored: this is the same value that Tokens.refreshToken()
            // returns.
            return accounts().getRefreshToken();
        }

        public boolean isCustomerLogin() {
            // A missing customerId reads as "" and so counts as not signed in.
            return !mValidateUtil.isNullOrEmptyString(getCustomerId());
        }

        public String getCustomerId() {
            return getStringValue("customerId");
        }

        /** The session line (sent as msisdn), which the sign-in stores. */
        public String getContractId() {
            // This comes from its own key, apart from getMsisdn, which asks the AccountManager for
            // the current line.
            return getStringValue("session_msisdn");
        }

        public String getCardOwnerId() {
            return getStringValue("cardOwnerId");
        }

        public String getPaymentReference() {
            return getStringValue("paymentReference");
        }

        public String getClientId() {
            return getStringValue("clientId");
        }

        /** The web session the sign-in opened: its cookie (sent as the sessionId header of the main-line change). */
        public String getSessionId() {
            return accounts().getCookie();
        }

        /** The signed-in user's id (the "fid" the sign-in stores). */
        public String getUserId() {
            return getStringValue("fid");
        }

        /** The login id: the e-mail or number the customer signed in with. */
        public String getMaxisId() {
            return accounts().getEmailOrMsisdn();
        }

        public String getChannel() {
            return MaxisConfig.CHANNEL_NAME;
        }

        public String getMsisdn() {
            return accounts().getCurrentMsisdn();
        }

        public String getAccountNo() {
            return accounts().getCurrentAccountNo();
        }

        public String getAccountNumber() {
            // Another name for getAccountNo, returning the same value.
            return getAccountNo();
        }

        public String getPrimaryMsisdn() {
            return getStringValue("mainMsisdn");
        }

        public String getPrimaryAccountNo() {
            // The stored main msisdn is mapped to its account number by the helper; the result
            // depends on how the helper handles an msisdn with no account.
            return accounts().getAccountNoByMsisdn(getPrimaryMsisdn());
        }

        public boolean isPrincipal() {
            return accounts().isPrincipal();
        }

        /** True when any line of the session's accounts is a principal line. */
        public boolean hasPrincipalSubscription() {
            return isPrincipal();
        }

        public String getSessionMsisdn() {
            return getMsisdn();
        }

        /** True when the session's current line is postpaid. */
        public boolean isPostpaid() {
            TokenAccountSubscription subscription = getCurrentSubscription();
            // False when no subscription matches, as when accounts are not loaded or the current
            // msisdn is null or unknown.
            return subscription != null && subscription.isPostpaid();
        }

        public boolean getBooleanValue(String key) {
            // Reads the session file; a missing key is false.
            return prefs().getBoolean(key, false);
        }

        public boolean isEsimEligible() {
            return getBooleanValue("isEsimEligible");
        }

        public List<TokenAccount> getTokenAccounts() {
            return accounts().getAccounts();
        }

        public List<TokenAccount> getAccounts() {
            // This method and the three after it are other names for getTokenAccounts and return
            // the same list.
            return getTokenAccounts();
        }

        public List<TokenAccount> getSessionAccounts() {
            return getTokenAccounts();
        }

        public List<TokenAccount> getSubscriptions() {
            return getTokenAccounts();
        }

        public List<TokenAccount> getAllSubscriptions() {
            return getTokenAccounts();
        }

        public void setAccounts(ArrayList<TokenAccount> tokenAccounts) {
            accounts().setAccounts(tokenAccounts);
        }

        public boolean isAccountsLoaded() {
            List<TokenAccount> list = getTokenAccounts();
            // A null list and an empty one both count as not loaded.
            return list != null && !list.isEmpty();
        }

        public AccountDetailRevamp getCurrentHomeAccountDetail() {
            return accounts().getCurrentHomeAccountDetail();
        }

        public void setCurrentHomeAccountDetail(AccountDetailRevamp accountDetail) {
            accounts().setCurrentHomeAccountDetail(accountDetail);
        }

        public AccountDetailRevamp getCurrentAccountDetail() {
            return getCurrentHomeAccountDetail();
        }

        public AccountDetailRevamp getAccountDetail() {
            return getCurrentHomeAccountDetail();
        }

        public AccountDetailRevamp getAccountDetailRevamp() {
            return getCurrentHomeAccountDetail();
        }

        /** A field of the current account detail by its JSON name, null when absent. */
        public String getAccountValue(String key) {
            AccountDetailRevamp detail = getAccountDetail();
            if (detail == null) {
                return null;
            }
            try {
                // The detail is serialized with Gson and reparsed, so fields are found by their
                // serialized JSON names, and the whole object is serialized on every call.
                JSONObject json = new JSONObject(new Gson().toJson(detail));
                // A missing key and a JSON null both give null; other values are turned into text,
                // so a number 5 gives "5" and a nested object gives its JSON text.
                return json.has(key) && !json.isNull(key) ? json.get(key).toString() : null;
            } catch (JSONException e) {
                return null;
            }
        }

        public String getCurrentHomeMsisdn() {
            // The qualifier is needed because a bare call inside this inner method of the same
            // name would call itself.
            return SessionPreferences.this.getCurrentHomeMsisdn();
        }

        public TokenAccount getCurrentAccount() {
            // Null when accounts are not loaded or no account has the current account number.
            return findAccount(getAccountNo());
        }

        public TokenAccountSubscription getCurrentSubscription() {
            return findSubscriptionByMsisdn(getMsisdn());
        }

        public TokenAccount getTokenAccount() {
            return getCurrentAccount();
        }

        public TokenAccountSubscription getTokenAccountSubscription() {
            return getCurrentSubscription();
        }

        public TokenAccountSubscription findSubscriptionByMsisdn(String msisdn) {
            List<TokenAccount> list = getTokenAccounts();
            // Both a missing list and a null msisdn give null without scanning.
            if (list == null || msisdn == null) {
                return null;
            }
            for (TokenAccount account : list) {
                // Each account's subscription list is iterated directly, so it must not be null;
                // when two lines share an msisdn, the first one in list order wins.
                for (TokenAccountSubscription subscription : account.getSubscriptions()) {
                    if (msisdn.equals(subscription.getMsisdn())) {
                        return subscription;
                    }
                }
            }
            return null;
        }

        /** True when the session's account itself has service status "B" (barred). */
        public boolean getHasBarredAccount() {
            AccountDetailRevamp detail = getAccountDetail();
            // Comparing from the constant makes a null service status give false.
            return detail != null && Constants.ServicesStatus.SERVICES_STATUS_BARRED.equals(detail.getServiceStatus());
        }

        /** The key of the account shown on home: the msisdn of its current line. */
        public String getCurrentAccountKey() {
            // No separate key is stored; this is the same value as getCurrentHomeMsisdn.
            return getCurrentHomeMsisdn();
        }

        /** The number of the account that holds the line with this msisdn, null when none does. */
        public String findAccountNo(String key) {
            List<TokenAccount> list = getTokenAccounts();
            if (list == null || key == null) {
                return null;
            }
            // Same scan order as findSubscriptionByMsisdn, but it returns the number of the
            // account that holds the first matching line.
            for (TokenAccount account : list) {
                for (TokenAccountSubscription subscription : account.getSubscriptions()) {
                    if (key.equals(subscription.getMsisdn())) {
                        return account.getAccountNo();
                    }
                }
            }
            return null;
        }

        private TokenAccount findAccount(String accountNo) {
            List<TokenAccount> list = getTokenAccounts();
            if (list == null || accountNo == null) {
                return null;
            }
            for (TokenAccount account : list) {
                // Matches on the exact account number; the first matching account in list order is
                // returned.
                if (accountNo.equals(account.getAccountNo())) {
                    return account;
                }
            }
            return null;
        }

        /** True when a line of the account is on a MaxisONE plan. */
        public boolean isMaxisOneAccount(String accountNo) {
            TokenAccount account = findAccount(accountNo);
            if (account == null) {
                return false;
            }
            for (TokenAccountSubscription subscription : account.getSubscriptions()) {
                // Lines with no plan name are skipped before the plan check, and one matching line
                // is enough.
                if (subscription.getPlanName() != null && ValidateUtil.isMaxisOnePlan(subscription.getPlanName())) {
                    return true;
                }
            }
            return false;
        }

        /** Keeps the account and line the user picked on the home screen. */
        public void saveSelectedService(TokenAccount account, TokenAccountSubscription service) {
            // Only identifiers are stored, not the objects. A null account or service is written
            // as null, which on Android removes that key.
            prefs().edit()
                    .putString("selectedAccountNo", account == null ? null : account.getAccountNo())
                    .putString("selectedServiceMsisdn", service == null ? null : service.getMsisdn())
                    .commit();
        }

        public void setSelectedService(TokenAccount account, TokenAccountSubscription service) {
            saveSelectedService(account, service);
        }

        public TokenAccount getSelectedAccount() {
            // The stored number is resolved against the current account list, so it gives null
            // when that account is no longer among the loaded ones.
            return findAccount(prefs().getString("selectedAccountNo", null));
        }

        public TokenAccountSubscription getSelectedService() {
            // Resolved the same way through findSubscriptionByMsisdn; a removed key gives null.
            return findSubscriptionByMsisdn(prefs().getString("selectedServiceMsisdn", null));
        }
    }

    // Deeplink targets that DeeplinkManager stores and the screens read back when they open.
    public String getDeeplinkDigitalSpendLimit() {
        // Deeplink targets that the helper already keeps are delegated to it, so screens reading
        // them through either class see the same value.
        return mHelper.getDeepLinkDigitalSpendLimit();
    }

    public void setDeeplinkDigitalSpendLimit(String value) {
        mHelper.setDeeplinkDigitalSpendLimit(value);
    }

    public String getDeeplinkGoToDirectDebit() {
        return mHelper.getDeepLinkGoToDirectDebit();
    }

    public void setDeeplinkGoToDirectDebit(String value) {
        mHelper.setDeeplinkGoToDirectDebit(value);
    }

    public String getDeeplinkGoToEBill() {
        return mHelper.getDeepLinkGoToEBill();
    }

    public void setDeeplinkGoToEBill(String value) {
        mHelper.setDeeplinkGoToEBill(value);
    }

    public String getDeeplinkGoToManageDataPool() {
        return mHelper.getDeepLinkGoToManageDataPool();
    }

    public void setDeeplinkGoToManageDataPool(String value) {
        mHelper.setDeeplinkGoToManageDataPool(value);
    }

    public void setDeeplinkGoToShop(String value) {
        mHelper.setDeeplinkGoToShop(value);
    }

    public void setDeeplinkGoToRoamingBooking(boolean value) {
        mHelper.setDeeplinkGoToRoamingBooking(value);
    }

    public String getDeeplinkExternalUrl() {
        // The deeplink targets from here on live directly in the session file under their own
        // keys; strings default to null.
        return prefs().getString("deeplinkExternalUrl", null);
    }

    public void setDeeplinkExternalUrl(String value) {
        prefs().edit().putString("deeplinkExternalUrl", value).commit();
    }

    public String getDeeplinkGoToAllServices() {
        return prefs().getString("deeplinkGoToAllServices", null);
    }

    public void setDeeplinkGoToAllServices(String value) {
        prefs().edit().putString("deeplinkGoToAllServices", value).commit();
    }

    public String getDeeplinkGoToAllServicesJourney() {
        return prefs().getString("deeplinkGoToAllServicesJourney", null);
    }

    public void setDeeplinkGoToAllServicesJourney(String value) {
        prefs().edit().putString("deeplinkGoToAllServicesJourney", value).commit();
    }

    public String getDeeplinkGoToAllServicesType() {
        return prefs().getString("deeplinkGoToAllServicesType", null);
    }

    public void setDeeplinkGoToAllServicesType(String value) {
        prefs().edit().putString("deeplinkGoToAllServicesType", value).commit();
    }

    public String getDeeplinkGoToAnnualSummary() {
        return prefs().getString("deeplinkGoToAnnualSummary", null);
    }

    public void setDeeplinkGoToAnnualSummary(String value) {
        prefs().edit().putString("deeplinkGoToAnnualSummary", value).commit();
    }

    public String getDeeplinkGoToBillStatement() {
        return prefs().getString("deeplinkGoToBillStatement", null);
    }

    public void setDeeplinkGoToBillStatement(String value) {
        prefs().edit().putString("deeplinkGoToBillStatement", value).commit();
    }

    public String getDeeplinkGoToBillingAccount() {
        return prefs().getString("deeplinkGoToBillingAccount", null);
    }

    public void setDeeplinkGoToBillingAccount(String value) {
        prefs().edit().putString("deeplinkGoToBillingAccount", value).commit();
    }

    public String getDeeplinkGoToEInvoice() {
        return prefs().getString("deeplinkGoToEInvoice", null);
    }

    public void setDeeplinkGoToEInvoice(String value) {
        prefs().edit().putString("deeplinkGoToEInvoice", value).commit();
    }

    public String getDeeplinkGoToPayBill() {
        return prefs().getString("deeplinkGoToPayBill", null);
    }

    public void setDeeplinkGoToPayBill(String value) {
        prefs().edit().putString("deeplinkGoToPayBill", value).commit();
    }

    public String getDeeplinkGoToPtp() {
        return prefs().getString("deeplinkGoToPtp", null);
    }

    public void setDeeplinkGoToPtp(String value) {
        prefs().edit().putString("deeplinkGoToPtp", value).commit();
    }

    public void setDeeplinkGoToRoamingResume(String value) {
        prefs().edit().putString("deeplinkGoToRoamingResume", value).commit();
    }

    public boolean getDeeplinkGoToBillingAddress() {
        // Flag-type targets default to false when never set.
        return prefs().getBoolean("deeplinkGoToBillingAddress", false);
    }

    public void setDeeplinkGoToBillingAddress(boolean value) {
        prefs().edit().putBoolean("deeplinkGoToBillingAddress", value).commit();
    }

    public boolean getDeeplinkGoToDealsByCategory() {
        return prefs().getBoolean("deeplinkGoToDealsByCategory", false);
    }

    public void setDeeplinkGoToDealsByCategory(boolean value) {
        prefs().edit().putBoolean("deeplinkGoToDealsByCategory", value).commit();
    }

    public boolean getDeeplinkGoToDealsById() {
        return prefs().getBoolean("deeplinkGoToDealsById", false);
    }

    public void setDeeplinkGoToDealsById(boolean value) {
        prefs().edit().putBoolean("deeplinkGoToDealsById", value).commit();
    }

    public boolean getDeeplinkGoToDealsDownloaded() {
        return prefs().getBoolean("deeplinkGoToDealsDownloaded", false);
    }

    public void setDeeplinkGoToDealsDownloaded(boolean value) {
        prefs().edit().putBoolean("deeplinkGoToDealsDownloaded", value).commit();
    }

    public void setTutorialBillsSeen(boolean seen) {
        // Written to the permanent file, where isTutorialBills reads it.
        permanentPrefs().edit().putBoolean("isTutorialBills", seen).commit();
    }

    public void setTutorialDealsSeen(boolean seen) {
        // Written to the permanent file, where isTutorialDeals reads it.
        permanentPrefs().edit().putBoolean("isTutorialDeals", seen).commit();
    }
}
