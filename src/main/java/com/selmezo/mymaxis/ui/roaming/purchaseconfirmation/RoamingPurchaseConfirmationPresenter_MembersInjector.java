/*
 * Writes five dependencies into an existing RoamingPurchaseConfirmationPresenter. create stores
 * one Provider per field; injectMembers then fetches one value from each and hands it to the
 * matching public static setter. Those setters are plain field assignments shared with
 * RoamingPurchaseConfirmationPresenter_Factory.get, so a presenter filled by either path gets the
 * same five fields set the same way.
 */
package com.selmezo.mymaxis.ui.roaming.purchaseconfirmation;

import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper;
import com.selmezo.mymaxis.lib.data.manager.PurchasePassDataManager;
import com.selmezo.mymaxis.lib.logic.AccountEngineRevamp;
import com.selmezo.mymaxis.lib.manager.AccountSyncManager;
import com.selmezo.mymaxis.lib.manager.HomeRevampManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets five fields of an existing RoamingPurchaseConfirmationPresenter, using one Provider for
 * each. The static setters below are also called by
 * RoamingPurchaseConfirmationPresenter_Factory.get.
 */
public final class RoamingPurchaseConfirmationPresenter_MembersInjector implements MembersInjector<RoamingPurchaseConfirmationPresenter> {
    /**
     * The injector keeps these Providers for its whole life and calls them again on every
     * injectMembers call.
     */
    private final Provider<HomeRevampManager> homeRevampManagerProvider;

    private final Provider<AccountEngineRevamp> accountEngineRevampProvider;

    private final Provider<AccountSyncManager> accountSyncManagerProvider;

    private final Provider<PurchasePassDataManager> purchasePassManagerProvider;

    private final Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider;

    /**
     * Stores arguments without null checks; a null Provider surfaces as a NullPointerException
     * only when injectMembers calls get() on it.
     */
    private RoamingPurchaseConfirmationPresenter_MembersInjector(Provider<HomeRevampManager> homeRevampManagerProvider, Provider<AccountEngineRevamp> accountEngineRevampProvider, Provider<AccountSyncManager> accountSyncManagerProvider, Provider<PurchasePassDataManager> purchasePassManagerProvider, Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider) {
        this.homeRevampManagerProvider = homeRevampManagerProvider;
        this.accountEngineRevampProvider = accountEngineRevampProvider;
        this.accountSyncManagerProvider = accountSyncManagerProvider;
        this.purchasePassManagerProvider = purchasePassManagerProvider;
        this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
    }

    /**
     * Only route to a new instance. The five parameters have distinct Provider type arguments, so
     * swapping two in a call fails to compile.
     */
    public static MembersInjector<RoamingPurchaseConfirmationPresenter> create(Provider<HomeRevampManager> homeRevampManagerProvider, Provider<AccountEngineRevamp> accountEngineRevampProvider, Provider<AccountSyncManager> accountSyncManagerProvider, Provider<PurchasePassDataManager> purchasePassManagerProvider, Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider) {
        return new RoamingPurchaseConfirmationPresenter_MembersInjector(homeRevampManagerProvider, accountEngineRevampProvider, accountSyncManagerProvider, purchasePassManagerProvider, sharedPreferencesHelperProvider);
    }


    /**
     * Each call fetches one value from every Provider. Calling it again on the same presenter
     * replaces all five fields.
     */
    @Override
    public void injectMembers(RoamingPurchaseConfirmationPresenter instance) {
        // Setters run in this fixed order; an exception from one Provider leaves the earlier
        // fields set and the later ones as they were.
        injectHomeRevampManager(instance, homeRevampManagerProvider.get());
        injectAccountEngineRevamp(instance, accountEngineRevampProvider.get());
        injectAccountSyncManager(instance, accountSyncManagerProvider.get());
        injectPurchasePassManager(instance, purchasePassManagerProvider.get());
        injectSharedPreferencesHelper(instance, sharedPreferencesHelperProvider.get());
    }

    /**
     * Each static setter below assigns one field directly with no null check, so passing null
     * stores null and a later call overwrites the earlier value.
     */
    public static void injectHomeRevampManager(RoamingPurchaseConfirmationPresenter instance,
            HomeRevampManager homeRevampManager) {
        instance.homeRevampManager = homeRevampManager;
    }

    /**
     * Writes the accountEngineRevamp field; needing no injector instance lets the factory call it
     * on a presenter it has just constructed.
     */
    public static void injectAccountEngineRevamp(RoamingPurchaseConfirmationPresenter instance,
            AccountEngineRevamp accountEngineRevamp) {
        instance.accountEngineRevamp = accountEngineRevamp;
    }

    public static void injectAccountSyncManager(RoamingPurchaseConfirmationPresenter instance,
            AccountSyncManager accountSyncManager) {
        instance.accountSyncManager = accountSyncManager;
    }

    public static void injectPurchasePassManager(RoamingPurchaseConfirmationPresenter instance,
            PurchasePassDataManager purchasePassManager) {
        instance.purchasePassManager = purchasePassManager;
    }

    /**
     * Last setter called by both injectMembers and the factory's get(), so in either path the
     * SharedPreferencesHelper Provider runs after the other four.
     */
    public static void injectSharedPreferencesHelper(RoamingPurchaseConfirmationPresenter instance,
            SharedPreferencesHelper sharedPreferencesHelper) {
        instance.sharedPreferencesHelper = sharedPreferencesHelper;
    }
}
