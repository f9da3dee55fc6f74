/*
 * Builds a fresh RoamingPurchaseConfirmationPresenter on each get() call: it runs the no-argument
 * constructor, then pulls one value from each of five stored Provider objects and writes it into
 * the presenter through the static setters of
 * RoamingPurchaseConfirmationPresenter_MembersInjector. The factory itself holds only those
 * Providers and never a built presenter.
 */
package com.selmezo.mymaxis.ui.roaming.purchaseconfirmation;

import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper;
import com.selmezo.mymaxis.lib.data.manager.PurchasePassDataManager;
import com.selmezo.mymaxis.lib.logic.AccountEngineRevamp;
import com.selmezo.mymaxis.lib.manager.AccountSyncManager;
import com.selmezo.mymaxis.lib.manager.HomeRevampManager;

import javax.inject.Provider;

/**
 * Creates the presenter with its no-argument constructor and then sets five fields from their
 * Provider objects. Every get() call returns a new presenter.
 */
public final class RoamingPurchaseConfirmationPresenter_Factory implements Provider {
    /**
     * All five Providers are final and set once by the private constructor, which is reached only
     * through create.
     */
    private final Provider<HomeRevampManager> homeRevampManagerProvider;

    private final Provider<AccountEngineRevamp> accountEngineRevampProvider;

    private final Provider<AccountSyncManager> accountSyncManagerProvider;

    private final Provider<PurchasePassDataManager> purchasePassManagerProvider;

    private final Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider;

    private RoamingPurchaseConfirmationPresenter_Factory(Provider<HomeRevampManager> homeRevampManagerProvider, Provider<AccountEngineRevamp> accountEngineRevampProvider, Provider<AccountSyncManager> accountSyncManagerProvider, Provider<PurchasePassDataManager> purchasePassManagerProvider, Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider) {
        this.homeRevampManagerProvider = homeRevampManagerProvider;
        this.accountEngineRevampProvider = accountEngineRevampProvider;
        this.accountSyncManagerProvider = accountSyncManagerProvider;
        this.purchasePassManagerProvider = purchasePassManagerProvider;
        this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
    }

    public static RoamingPurchaseConfirmationPresenter_Factory create(Provider<HomeRevampManager> homeRevampManagerProvider, Provider<AccountEngineRevamp> accountEngineRevampProvider, Provider<AccountSyncManager> accountSyncManagerProvider, Provider<PurchasePassDataManager> purchasePassManagerProvider, Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider) {
        return new RoamingPurchaseConfirmationPresenter_Factory(homeRevampManagerProvider, accountEngineRevampProvider, accountSyncManagerProvider, purchasePassManagerProvider, sharedPreferencesHelperProvider);
    }

    /**
     * Only runs the constructor; none of the five Provider values is set yet, so a presenter taken
     * from here alone lacks what get() adds afterwards.
     */
    public static RoamingPurchaseConfirmationPresenter newInstance() {
        return new RoamingPurchaseConfirmationPresenter();
    }

    @Override public RoamingPurchaseConfirmationPresenter get() {
        // The constructor takes no dependencies, so they arrive afterwards by field assignment, in
        // the order below.
        RoamingPurchaseConfirmationPresenter instance = newInstance();
        // Each line calls its Provider exactly once; if one throws, no presenter is returned and
        // the half-filled instance is dropped.
        RoamingPurchaseConfirmationPresenter_MembersInjector.injectHomeRevampManager(instance, homeRevampManagerProvider.get());
        RoamingPurchaseConfirmationPresenter_MembersInjector.injectAccountEngineRevamp(instance, accountEngineRevampProvider.get());
        RoamingPurchaseConfirmationPresenter_MembersInjector.injectAccountSyncManager(instance, accountSyncManagerProvider.get());
        RoamingPurchaseConfirmationPresenter_MembersInjector.injectPurchasePassManager(instance, purchasePassManagerProvider.get());
        RoamingPurchaseConfirmationPresenter_MembersInjector.injectSharedPreferencesHelper(instance, sharedPreferencesHelperProvider.get());
        // A new object on every call, so two get() calls never return the same presenter, even
        // when their Providers return shared dependencies.
        return instance;
    }
}
