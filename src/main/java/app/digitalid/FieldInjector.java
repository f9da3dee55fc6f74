package app.digitalid;

import com.selmezo.mymaxis.lib.manager.AccountSyncManager;
import com.selmezo.mymaxis.lib.util.CustomByteTextUtility;
import com.selmezo.mymaxis.lib.util.ValidateUtil;
import com.selmezo.mymaxis.singleton.AppSingleton;

import dagger.MembersInjector;

/**
 * Static setters that write each dependency straight into a QuotaSharingAdapter field. Those
 * fields must therefore stay visible within this package.
 */
public final class FieldInjector implements MembersInjector<QuotaSharingAdapter> {
    public static void injectByteTextUtility(QuotaSharingAdapter quotaSharingAdapter, CustomByteTextUtility customByteTextUtility) {
        quotaSharingAdapter.customByteTextUtil = customByteTextUtility;
    }

    public static void injectSingleton(QuotaSharingAdapter quotaSharingAdapter, AppSingleton appSingleton) {
        quotaSharingAdapter.appSingleton = appSingleton;
    }

    public static void injectSyncManager(QuotaSharingAdapter quotaSharingAdapter, AccountSyncManager accountSyncManager) {
        quotaSharingAdapter.accountSyncManager = accountSyncManager;
    }

    public static void injectValidateUtil(QuotaSharingAdapter quotaSharingAdapter, ValidateUtil validateUtil) {
        quotaSharingAdapter.validateUtil = validateUtil;
    }
}
