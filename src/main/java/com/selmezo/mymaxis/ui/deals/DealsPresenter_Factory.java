/*
 * Builds DealsPresenter objects from three providers, drawing fresh values on each get() and
 * passing them to the package-private constructor through newInstance.
 */
package com.selmezo.mymaxis.ui.deals;

import android.content.Context;

import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper;
import com.selmezo.mymaxis.lib.manager.AccountSyncManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DealsPresenter_Factory implements Factory<DealsPresenter> {
    private final Provider<Context> contextProvider;

    private final Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider;

    private final Provider<AccountSyncManager> accountSyncManagerProvider;

    private DealsPresenter_Factory(Provider<Context> contextProvider,
            Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider,
            Provider<AccountSyncManager> accountSyncManagerProvider) {
        this.contextProvider = contextProvider;
        this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
        this.accountSyncManagerProvider = accountSyncManagerProvider;
    }

    @Override
    public DealsPresenter get() {
        // Nothing is cached here, so every call constructs a new presenter; sharing one presenter
        // requires scoping in the component.
        return newInstance(contextProvider.get(), sharedPreferencesHelperProvider.get(), accountSyncManagerProvider.get());
    }

    /**
     * Keeps the providers rather than their values, so each later get() asks them again.
     */
    public static DealsPresenter_Factory create(Provider<Context> contextProvider,
            Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider,
            Provider<AccountSyncManager> accountSyncManagerProvider) {
        return new DealsPresenter_Factory(contextProvider, sharedPreferencesHelperProvider, accountSyncManagerProvider);
    }

    /**
     * Lets code without providers build a presenter. It sits in the presenter's package because
     * the DealsPresenter constructor has no access modifier.
     */
    public static DealsPresenter newInstance(Context context, SharedPreferencesHelper sharedPreferencesHelper,
            AccountSyncManager accountSyncManager) {
        return new DealsPresenter(context, sharedPreferencesHelper, accountSyncManager);
    }
}
