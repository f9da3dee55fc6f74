/*
 * Keeps the signed-in user's session values as string user data on the first Android account of
 * the configured type, and copies every non-null write into shared preferences, which reads fall
 * back to. Each typed getter and setter goes through getUserDataAsString or setUserDataAsString. A
 * second path stores account-number MOC flags and an MSISDN-to-line-of-business map in static
 * maps, so every instance shares them for the life of the process. clearSession empties the
 * session keys, removes the account and then resets the preferences.
 */
package com.selmezo.mymaxis.lib.manager;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.text.TextUtils;

import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper;
import com.selmezo.mymaxis.lib.injection.application.LibApplication;
import com.selmezo.mymaxis.lib.util.FormatUtil;
import com.selmezo.mymaxis.lib.util.Util;

import java.util.HashMap;
import java.util.UUID;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import com.selmezo.mymaxis.R;

@Deprecated
public class AccountSyncManager {
    private static final Logger LOG = LoggerFactory.getLogger(AccountSyncManager.class);

    private AccountManager mAccountManager;
    private String accountType;
    private SharedPreferencesHelper mSharedPreferencesHelper;
    private Context mContext;

    /**
     * Package-private so AccountSyncManager_MembersInjector can assign it; it is filled by the
     * component's inject call in the constructor, and getUserDataAsInteger depends on it.
     */
    FormatUtil mFormatUtil;

    /**
     * Static and returned as the live map by getMapMsisdnTolOb, so entries callers put in are what
     * isHomeProduct later looks up by session MSISDN.
     */
    private static HashMap<String, String> mapMsisdnTolOb = new HashMap();
    /**
     * Static cache of account number to MOC flag, written only by
     * setSessionAccountNumberMOCStatus; while it is empty, isMocAccount reads the preferences
     * instead.
     */
    private static HashMap<String, Boolean> mMOCAccountMap = new HashMap();
    /**
     * Static, so a code set through the static setter is visible from getsErrorCode on every
     * instance.
     */
    private static int sErrorCode;

    public static void setsErrorCode(int sErrorCode) {
        AccountSyncManager.sErrorCode = sErrorCode;
    }

    public enum LoginType {
        PRINCIPAL, SUPPLEMENTARY, WIRELESS_BROADBAND, NO_ACCESS
    }

    /**
     * Runs injection first so mFormatUtil is set before any method uses it, then resolves the
     * account type from resources.
     */
    public AccountSyncManager(Context context) {
        mContext = context;
        LibApplication app = (LibApplication) context.getApplicationContext();
        app.getComponent().inject(this);
        mAccountManager = ((AccountManager) mContext.getSystemService(Context.ACCOUNT_SERVICE));
        accountType = mContext.getString(R.string.account_type);
        mSharedPreferencesHelper = new SharedPreferencesHelper(context);
    }

    public HashMap<String, String> getMapMsisdnTolOb() {
        return mapMsisdnTolOb;
    }

    /**
     * Overwrites each session key on the account, some with defaults such as "-1" or "false"
     * rather than null, before removing the account.
     */
    public void clearSession() {
        Account at = getCurrentAccount();
        if (at != null) {
            mAccountManager.setUserData(at, "session_userDeviceId", null);
            mAccountManager.setUserData(at, "session_msisdn", null);
            mAccountManager.setUserData(at, "session_preferredno", null);
            mAccountManager.setUserData(at, "session_email", null);
            mAccountManager.setUserData(at, "session_accountNo", null);
            mAccountManager.setUserData(at, "session_nickname", null);
            mAccountManager.setUserData(at, "session_loginType", null);
            mAccountManager.setUserData(at, "session_display_name", null);
            mAccountManager.setUserData(at, "session_buttonStyleId", "-1");
            mAccountManager.setUserData(at, "session_rate_plan_name", null);
            mAccountManager.setUserData(at, "session_show_green_quota", "false");
            mAccountManager.setUserData(at, "customerName", null);
            mAccountManager.setUserData(at, "isMigrated", "false");
            mAccountManager.setUserData(at, "mocStatus", null);
            mAccountManager.setUserData(at, "fullAddress", null);
            mAccountManager.setUserData(at, "addressLine1", null);
            mAccountManager.setUserData(at, "addressLine2", null);
            mAccountManager.setUserData(at, "addressLine3", null);
            mAccountManager.setUserData(at, "postcode", null);
            mAccountManager.setUserData(at, "city", null);
            mAccountManager.setUserData(at, "state", null);
            mAccountManager.setUserData(at, "verifyPdpa", "false");
            mAccountManager.setUserData(at, "IsNewKenan", "false");
            // Removal is asynchronous because no callback or handler is passed, so the account may
            // still be listed right after this call.
            mAccountManager.removeAccount(at, null, null);
        }
        // Runs even when no account exists, so the preference copies are always cleared.
        mSharedPreferencesHelper.resetAll();
    }

    /**
     * Returns null when no account of the configured type exists; callers then read and write only
     * the preferences.
     */
    public Account getCurrentAccount() {
        Account account = null;
        Account[] accs = mAccountManager.getAccountsByType(accountType);
        // always pick the first one
        if (accs.length > 0) {
            account = accs[0];
        }
        return account;
    }

    /**
     * The string found by getUserDataAsString, which may be null, is converted by FormatUtil with
     * 0 passed as its second argument.
     */
    public int getUserDataAsInteger(String dataString) {
        String temp = getUserDataAsString(dataString);
        return mFormatUtil.stringToInteger(temp, 0);
    }

    /**
     * parseBoolean is true only for "true" in any case, so a missing or "false" account value
     * defers to the preference. If that preference Boolean is null, unboxing it at the return
     * throws, and the catch reads it again and returns false.
     */
    public boolean getUserDataAsBoolean(String dataString) {
        try {
            boolean flag = Boolean.parseBoolean(getUserDataAsString(dataString));
            if (!flag) {
                return (mSharedPreferencesHelper.getAccountManager().getBoolean(dataString));
            } else {
                return flag;
            }
        } catch (Exception e) {
            Boolean flag = mSharedPreferencesHelper.getAccountManager().getBoolean(dataString);
            if (flag != null) {
                return flag;
            } else {
                return false;
            }
        }

    }

    /**
     * valueOf throws on a null or unknown name, and either case yields null.
     */
    public LoginType getUserDataAsLoginType(String dataString) {
        LoginType loginType;
        try {
            loginType = LoginType.valueOf(getUserDataAsString(dataString));
        } catch (Exception ex) {
            loginType = null;
        }

        return loginType;
    }

    /**
     * Only a null from the account (no account, or key unset) triggers the preference fallback, so
     * an empty string stored on the account comes back as "". An empty preference value is turned
     * into null.
     */
    public String getUserDataAsString(String dataString) {
        String stringValue = null;
        String tempValue = null;
        Account at = getCurrentAccount();
        if (at != null) {
            tempValue = mAccountManager.getUserData(at, dataString);
            stringValue = tempValue;
        }
        if (stringValue == null) {
            stringValue = mSharedPreferencesHelper.getAccountManager().getString(dataString);
            if (stringValue.isEmpty()) {
                stringValue = null;
            }
        }
        return stringValue;
    }

    /**
     * Unlike getUserDataAsString, an empty account value also falls back to preferences, and a
     * missing value comes back as "" instead of null.
     */
    public String getUserDataAsStringOptional(String dataString) {
        String stringValue = "";
        Account at = getCurrentAccount();
        if (at != null) {
            stringValue = mAccountManager.getUserData(at, dataString);
        }
        if (TextUtils.isEmpty(stringValue)) {
            stringValue = mSharedPreferencesHelper.getAccountManager().getString(dataString);
            if (stringValue.isEmpty()) {
                stringValue = "";
            }
        }

        return stringValue;
    }

    /**
     * A null type writes nothing, so the earlier stored value stays.
     */
    public void setUserDataAsLoginType(String dataString, LoginType data) {
        if (data != null) {
            setUserDataAsString(dataString, data.name());
        }
    }

    public void setUserDataAsBoolean(String dataString, boolean data) {
        setUserDataAsString(dataString, String.valueOf(data));
    }

    /**
     * A null value clears only the account entry and leaves the preference copy, so a later
     * getUserDataAsString can still return the old value.
     */
    public void setUserDataAsString(String dataString, String data) {

        // Without an account only the shared preferences are updated
        Account at = getCurrentAccount();
        if (at != null) {
            mAccountManager.setUserData(at, dataString, data);
        }
        if (data != null) {
            // "TRUE" or "false" are saved as booleans so getUserDataAsBoolean's getBoolean
            // fallback can read them; all other strings are saved as text.
            if (data.equalsIgnoreCase("false") || data.equalsIgnoreCase("true")) {
                mSharedPreferencesHelper.getAccountManager().save(dataString, Boolean.parseBoolean(data));
            } else {
                mSharedPreferencesHelper.getAccountManager().save(dataString, data);
            }
        }
    }

    /**
     * Returns "" instead of null when no email is stored.
     */
    public String getEmail() {
        String email = getUserDataAsString("session_email");
        if (email != null) {
            email = getUserDataAsString("session_email");
        } else {
            email = "";
        }

        return email;
    }

    /**
     * Both the account number and the MSISDN must be non-empty; either one missing makes the
     * session invalid.
     */
    public boolean isSessionValid() {
        String accountNumber = getUserDataAsString("session_accountNo");
        String msisdn = getUserDataAsString("session_msisdn");

        return !(TextUtils.isEmpty(accountNumber) || TextUtils.isEmpty(msisdn));
    }

    public boolean isPrincipal(String msisdn) {
        return false;
    }

    /**
     * A null email is stored as "", both as the session email and as the preference login
     * identifier.
     */
    public void setEmail(String email) {
        if (email == null) {
            setUserDataAsString("session_email", "");
            mSharedPreferencesHelper.getAccountManager().setEmailOrMsisdn("");
        } else {
            setUserDataAsString("session_email", email);
            mSharedPreferencesHelper.getAccountManager().setEmailOrMsisdn(email);
        }
    }


    /**
     * Once the static map holds any entry it alone decides, and an unknown account number gives
     * false even if the preferences hold a status for it.
     */
    public boolean isMocAccount(String accountNo) {

        if (!mMOCAccountMap.isEmpty()) {
            boolean isMocAccount = false;
            if (mMOCAccountMap.containsKey(accountNo)) {
                isMocAccount = mMOCAccountMap.get(accountNo);
            }

            return isMocAccount;
        } else {
            return (mSharedPreferencesHelper.getAccountManager().isMocAccount(accountNo));
        }
    }


    /**
     * Returns null when the session MSISDN has no entry in the static map. It returns false for
     * ADSL, FTTH or VOIP in any case (for example "ftth") and true for any other value. It also
     * returns null after logging if the lookup throws.
     */
    @Deprecated
    public Boolean isHomeProduct() {
        String SelectedMsisdn = AccountSyncManager.this.getUserDataAsString("session_msisdn");
        boolean isHome = true;
        try {

            String lob = getMapMsisdnTolOb().get(SelectedMsisdn);
            if (lob != null) {

                if (lob.equalsIgnoreCase("ADSL") || lob.equalsIgnoreCase("FTTH")
                        || lob.equalsIgnoreCase("VOIP")) {
                    isHome = false;
                }
                return isHome;
            } else {
                return null;
            }
        } catch (Exception ex) {
            Util.logExceptionWithChecking(mContext, new Throwable("Lob is null in Account Engine"));
            return null;
        }
    }

    /**
     * A null status or "NON-MEMBER" in any case maps to false and anything else to true, while the
     * raw status string goes to preferences.
     */
    public void setSessionAccountNumberMOCStatus(String accountNumber, String mocStatus) {

        if (mocStatus == null || mocStatus.equalsIgnoreCase("NON-MEMBER")) {
            mMOCAccountMap.put(accountNumber, false);
        } else {
            mMOCAccountMap.put(accountNumber, true);
        }
        mSharedPreferencesHelper.getAccountManager().setAccountNoMOCStatus(accountNumber, mocStatus);
    }

    public int getsErrorCode() {
        return sErrorCode;
    }

    /**
     * Clears the stored device uuid.
     */
    @Deprecated
    public void clearDeviceUUID() {
        // Only the account entry is cleared by the null write, so the preference copy is cleared
        // separately on the next line.
        setUserDataAsString("account_deviceUdid", null);
        mSharedPreferencesHelper.getAccountManager().clearDeviceUUID();
    }

    /**
     * Returns the device uuid, generating and storing one if none exists yet.
     */
    @Deprecated
    public String deviceUUID() {
        // If uuid is not generated yet, generate using UUID, else return the existing one
        String uuid = getUserDataAsString("account_deviceUdid");
        if (TextUtils.isEmpty(uuid)) {
            uuid = UUID.randomUUID().toString();
            setUserDataAsString("account_deviceUdid", uuid);
        }

        // Runs on every call, so the preference copy matches the returned value even when the UUID
        // was found already stored.
        mSharedPreferencesHelper.getAccountManager().setDeviceUUID(uuid);
        return uuid;
    }

}
