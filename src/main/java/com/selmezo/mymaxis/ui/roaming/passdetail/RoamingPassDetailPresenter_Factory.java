/*
 * Builds RoamingPassDetailPresenter objects in two phases. First, get passes the
 * shared-preferences helper to the presenter's constructor through newInstance. Then it sets four
 * manager fields through the static methods of RoamingPassDetailPresenter_MembersInjector. The
 * five providers are captured by create and each is read once per get call. Because newInstance
 * always calls the constructor, every get returns a new presenter object.
 */
package com.selmezo.mymaxis.ui.roaming.passdetail;

import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper;
import com.selmezo.mymaxis.lib.data.manager.PurchasePassDataManager;
import com.selmezo.mymaxis.lib.logic.AccountEngineRevamp;
import com.selmezo.mymaxis.lib.manager.AccountSyncManager;
import com.selmezo.mymaxis.lib.manager.HomeRevampManager;

import javax.inject.Provider;

public final class RoamingPassDetailPresenter_Factory implements Provider<RoamingPassDetailPresenter> {
  private final Provider<SharedPreferencesHelper> sharedPrefProvider;

  private final Provider<HomeRevampManager> homeRevampManagerProvider;

  private final Provider<AccountEngineRevamp> accountEngineRevampProvider;

  private final Provider<AccountSyncManager> accountSyncManagerProvider;

  private final Provider<PurchasePassDataManager> purchasePassManagerProvider;

  private RoamingPassDetailPresenter_Factory(
      Provider<SharedPreferencesHelper> sharedPrefProvider,
      Provider<HomeRevampManager> homeRevampManagerProvider,
      Provider<AccountEngineRevamp> accountEngineRevampProvider,
      Provider<AccountSyncManager> accountSyncManagerProvider,
      Provider<PurchasePassDataManager> purchasePassManagerProvider) {
    this.sharedPrefProvider = sharedPrefProvider;
    this.homeRevampManagerProvider = homeRevampManagerProvider;
    this.accountEngineRevampProvider = accountEngineRevampProvider;
    this.accountSyncManagerProvider = accountSyncManagerProvider;
    this.purchasePassManagerProvider = purchasePassManagerProvider;
  }

  public static RoamingPassDetailPresenter_Factory create(
      Provider<SharedPreferencesHelper> sharedPrefProvider,
      Provider<HomeRevampManager> homeRevampManagerProvider,
      Provider<AccountEngineRevamp> accountEngineRevampProvider,
      Provider<AccountSyncManager> accountSyncManagerProvider,
      Provider<PurchasePassDataManager> purchasePassManagerProvider) {
    return new RoamingPassDetailPresenter_Factory(sharedPrefProvider, homeRevampManagerProvider, accountEngineRevampProvider, accountSyncManagerProvider, purchasePassManagerProvider);
  }

  /**
   * Uses only the constructor argument. A presenter built by calling this directly has its four
   * manager fields unassigned until something injects them separately.
   */
  public static RoamingPassDetailPresenter newInstance(SharedPreferencesHelper sharedPref) {
    return new RoamingPassDetailPresenter(sharedPref);
  }

  @Override
  public RoamingPassDetailPresenter get() {
    // Constructor injection must come first because the later steps need the instance. The four
    // managers are assigned only after the constructor returns, so this factory has not set them
    // while the constructor runs.
    RoamingPassDetailPresenter instance = newInstance(sharedPrefProvider.get());
    // Calls the static injector methods directly, so no injector object is created. The order of
    // the four assignments matches the order used in that injector's injectMembers.
    RoamingPassDetailPresenter_MembersInjector.injectHomeRevampManager(instance, homeRevampManagerProvider.get());
    RoamingPassDetailPresenter_MembersInjector.injectAccountEngineRevamp(instance, accountEngineRevampProvider.get());
    RoamingPassDetailPresenter_MembersInjector.injectAccountSyncManager(instance, accountSyncManagerProvider.get());
    RoamingPassDetailPresenter_MembersInjector.injectPurchasePassManager(instance, purchasePassManagerProvider.get());
    return instance;
  }
}
