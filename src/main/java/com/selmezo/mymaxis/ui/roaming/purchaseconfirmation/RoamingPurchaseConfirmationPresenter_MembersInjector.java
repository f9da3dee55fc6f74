package com.selmezo.mymaxis.ui.roaming.purchaseconfirmation;

import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper;
import com.selmezo.mymaxis.lib.data.manager.PurchasePassDataManager;
import com.selmezo.mymaxis.lib.logic.AccountEngineRevamp;
import com.selmezo.mymaxis.lib.manager.AccountSyncManager;
import com.selmezo.mymaxis.lib.manager.HomeRevampManager;

import injection.DealsAction;

import provider.DealsResult;

/**
 * Sets five fields of an existing RoamingPurchaseConfirmationPresenter, using one DealsResult for
 * each. The static setters below are also called by
 * RoamingPurchaseConfirmationPresenter_Factory.get.
 */
public final class RoamingPurchaseConfirmationPresenter_MembersInjector implements DealsAction<RoamingPurchaseConfirmationPresenter> {
    private final DealsResult<HomeRevampManager> homeRevampManagerProvider;

    private final DealsResult<AccountEngineRevamp> accountEngineRevampProvider;

    private final DealsResult<AccountSyncManager> accountSyncManagerProvider;

    private final DealsResult<PurchasePassDataManager> purchasePassManagerProvider;

    private final DealsResult<SharedPreferencesHelper> sharedPreferencesHelperProvider;

    /**
     * The constructor is private, so create is the only way to get an instance. Arguments are kept
     * without null checks, so a null one fails later, in injectMembers.
     */
    private RoamingPurchaseConfirmationPresenter_MembersInjector(DealsResult<HomeRevampManager> homeRevampManagerProvider, DealsResult<AccountEngineRevamp> accountEngineRevampProvider, DealsResult<AccountSyncManager> accountSyncManagerProvider, DealsResult<PurchasePassDataManager> purchasePassManagerProvider, DealsResult<SharedPreferencesHelper> sharedPreferencesHelperProvider) {
        this.homeRevampManagerProvider = homeRevampManagerProvider;
        this.accountEngineRevampProvider = accountEngineRevampProvider;
        this.accountSyncManagerProvider = accountSyncManagerProvider;
        this.purchasePassManagerProvider = purchasePassManagerProvider;
        this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
    }

    /**
     * Every parameter carries a different type argument, so a swapped pair does not compile.
     */
    public static DealsAction<RoamingPurchaseConfirmationPresenter> create(DealsResult<HomeRevampManager> homeRevampManagerProvider, DealsResult<AccountEngineRevamp> accountEngineRevampProvider, DealsResult<AccountSyncManager> accountSyncManagerProvider, DealsResult<PurchasePassDataManager> purchasePassManagerProvider, DealsResult<SharedPreferencesHelper> sharedPreferencesHelperProvider) {
        return new RoamingPurchaseConfirmationPresenter_MembersInjector(homeRevampManagerProvider, accountEngineRevampProvider, accountSyncManagerProvider, purchasePassManagerProvider, sharedPreferencesHelperProvider);
    }

    /**
     * An argument that is not a RoamingPurchaseConfirmationPresenter makes this cast throw
     * ClassCastException.
     */
    @Override public void injectMembers(Object instance) {
        injectMembers((RoamingPurchaseConfirmationPresenter) instance);
    }

    /**
     * Each call fetches one value from every DealsResult. Calling it again on the same presenter
     * replaces all five fields.
     */
    public void injectMembers(RoamingPurchaseConfirmationPresenter instance) {
        injectHomeRevampManager(instance, homeRevampManagerProvider.get());
        injectAccountEngineRevamp(instance, accountEngineRevampProvider.get());
        injectAccountSyncManager(instance, accountSyncManagerProvider.get());
        injectPurchasePassManager(instance, purchasePassManagerProvider.get());
        injectSharedPreferencesHelper(instance, sharedPreferencesHelperProvider.get());
    }

    /**
     * Each static setter writes one presenter field directly, so these fields must stay visible
     * within this package. A null argument is stored as is, and no other field changes.
     */
    public static void injectHomeRevampManager(RoamingPurchaseConfirmationPresenter instance,
            HomeRevampManager homeRevampManager) {
        instance.homeRevampManager = homeRevampManager;
    }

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

    public static void injectSharedPreferencesHelper(RoamingPurchaseConfirmationPresenter instance,
            SharedPreferencesHelper sharedPreferencesHelper) {
        instance.sharedPreferencesHelper = sharedPreferencesHelper;
    }
}
