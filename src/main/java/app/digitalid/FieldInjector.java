/*
 * Implements a Dagger members injector that fills four dependency fields of a QuotaSharingAdapter.
 * Each provider is stored at construction. injectMembers takes one object from each provider per
 * call and passes it to a static setter that writes the matching field directly. The static
 * setters can also be called on their own to inject a single field without building an injector.
 */
package app.digitalid;

import com.selmezo.mymaxis.lib.manager.AccountSyncManager;
import com.selmezo.mymaxis.lib.util.CustomByteTextUtility;
import com.selmezo.mymaxis.lib.util.ValidateUtil;
import com.selmezo.mymaxis.singleton.GoogleAnalyticsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FieldInjector implements MembersInjector<QuotaSharingAdapter> {

    private final Provider<ValidateUtil> validateUtilProvider;
    private final Provider<CustomByteTextUtility> customByteTextUtilityProvider;
    private final Provider<GoogleAnalyticsHelper> appSingletonProvider;
    private final Provider<AccountSyncManager> accountSyncManagerProvider;

    /**
     * Stores the providers only; nothing is fetched until injectMembers runs, so each adapter
     * receives whatever its provider returns at that moment.
     */
    public FieldInjector(Provider<ValidateUtil> validateUtilProvider, Provider<CustomByteTextUtility> customByteTextUtilityProvider, Provider<GoogleAnalyticsHelper> appSingletonProvider, Provider<AccountSyncManager> accountSyncManagerProvider) {
        this.validateUtilProvider = validateUtilProvider;
        this.customByteTextUtilityProvider = customByteTextUtilityProvider;
        this.appSingletonProvider = appSingletonProvider;
        this.accountSyncManagerProvider = accountSyncManagerProvider;
    }

    @Override
    public void injectMembers(QuotaSharingAdapter instance) {
        // Fetches and assigns in a fixed order: validation helper, byte-text helper, analytics
        // helper, then sync manager.
        injectValidateUtil(instance, validateUtilProvider.get());
        injectByteTextUtility(instance, customByteTextUtilityProvider.get());
        injectSingleton(instance, appSingletonProvider.get());
        injectSyncManager(instance, accountSyncManagerProvider.get());
    }
    public static void injectByteTextUtility(QuotaSharingAdapter quotaSharingAdapter, CustomByteTextUtility customByteTextUtility) {
        quotaSharingAdapter.mCustomByteTextUtil = customByteTextUtility;
    }

    public static void injectSingleton(QuotaSharingAdapter quotaSharingAdapter, GoogleAnalyticsHelper appSingleton) {
        quotaSharingAdapter.appSingleton = appSingleton;
    }

    public static void injectSyncManager(QuotaSharingAdapter quotaSharingAdapter, AccountSyncManager accountSyncManager) {
        quotaSharingAdapter.mAccounSyncManager = accountSyncManager;
    }

    public static void injectValidateUtil(QuotaSharingAdapter quotaSharingAdapter, ValidateUtil validateUtil) {
        quotaSharingAdapter.mValidateUtil = validateUtil;
    }
}
