/*
 * Builds RoamingSpecificCountryPresenter objects from five dependency providers. create stores the
 * providers. get pulls one value from each and passes them, in constructor order, to newInstance,
 * which calls the presenter's constructor. Every get therefore constructs a new presenter, while
 * whether the dependencies are shared depends on the providers passed in.
 */
package com.selmezo.mymaxis.ui.roaming.country;

import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper;
import com.selmezo.mymaxis.lib.data.manager.RoamingRatesManager;
import com.selmezo.mymaxis.lib.logic.AccountEngineRevamp;
import com.selmezo.mymaxis.lib.manager.AccountSyncManager;
import com.selmezo.mymaxis.lib.manager.HomeRevampManager;

import javax.inject.Provider;

/**
 * Implements the raw Provider type, so get returns RoamingSpecificCountryPresenter only through a
 * covariant override. Callers that hold this as a plain Provider receive an Object that they must
 * cast.
 */
public final class RoamingSpecificCountryPresenter_Factory implements Provider {
    private final Provider<RoamingRatesManager> roamingRatesManagerProvider;

    private final Provider<AccountSyncManager> mAccountSyncManagerProvider;

    private final Provider<SharedPreferencesHelper> mSharedPreferencesHelperProvider;

    private final Provider<AccountEngineRevamp> accountEngineRevampProvider;

    private final Provider<HomeRevampManager> homeRevampManagerProvider;

    private RoamingSpecificCountryPresenter_Factory(Provider<RoamingRatesManager> roamingRatesManagerProvider, Provider<AccountSyncManager> mAccountSyncManagerProvider, Provider<SharedPreferencesHelper> mSharedPreferencesHelperProvider, Provider<AccountEngineRevamp> accountEngineRevampProvider, Provider<HomeRevampManager> homeRevampManagerProvider) {
        this.roamingRatesManagerProvider = roamingRatesManagerProvider;
        this.mAccountSyncManagerProvider = mAccountSyncManagerProvider;
        this.mSharedPreferencesHelperProvider = mSharedPreferencesHelperProvider;
        this.accountEngineRevampProvider = accountEngineRevampProvider;
        this.homeRevampManagerProvider = homeRevampManagerProvider;
    }

    public static RoamingSpecificCountryPresenter_Factory create(Provider<RoamingRatesManager> roamingRatesManagerProvider, Provider<AccountSyncManager> mAccountSyncManagerProvider, Provider<SharedPreferencesHelper> mSharedPreferencesHelperProvider, Provider<AccountEngineRevamp> accountEngineRevampProvider, Provider<HomeRevampManager> homeRevampManagerProvider) {
        return new RoamingSpecificCountryPresenter_Factory(roamingRatesManagerProvider, mAccountSyncManagerProvider, mSharedPreferencesHelperProvider, accountEngineRevampProvider, homeRevampManagerProvider);
    }

    /**
     * Static, so a presenter can be built from ready values without any providers. The arguments
     * go straight to the constructor in the same order, so each one must match the presenter's
     * parameter order.
     */
    public static RoamingSpecificCountryPresenter newInstance(RoamingRatesManager roamingRatesManager, AccountSyncManager mAccountSyncManager, SharedPreferencesHelper mSharedPreferencesHelper, AccountEngineRevamp accountEngineRevamp, HomeRevampManager homeRevampManager) {
        return new RoamingSpecificCountryPresenter(roamingRatesManager, mAccountSyncManager, mSharedPreferencesHelper, accountEngineRevamp, homeRevampManager);
    }

    @Override
    public RoamingSpecificCountryPresenter get() {
        // Java evaluates these arguments left to right, which fixes the order in which any side
        // effects of the providers' get calls run.
        return newInstance(roamingRatesManagerProvider.get(), mAccountSyncManagerProvider.get(), mSharedPreferencesHelperProvider.get(), accountEngineRevampProvider.get(), homeRevampManagerProvider.get());
    }
}
