/*
 * Builds RoamingBookingPresenter objects on request as a javax.inject Provider. get creates a
 * presenter with its no-argument constructor through newInstance. It then sets four fields through
 * the static setters of RoamingBookingPresenter_MembersInjector, in the same order that injector's
 * injectMembers uses. Each get call returns a new presenter filled with freshly fetched
 * dependencies.
 */
package com.selmezo.mymaxis.ui.roaming.booking;

import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper;
import com.selmezo.mymaxis.lib.data.manager.PurchasePassDataManager;
import com.selmezo.mymaxis.lib.manager.AccountSyncManager;
import com.selmezo.mymaxis.lib.manager.HomeRevampManager;

import javax.inject.Provider;

public final class RoamingBookingPresenter_Factory implements Provider<RoamingBookingPresenter> {
  private final Provider<AccountSyncManager> accountSyncManagerProvider;

  private final Provider<HomeRevampManager> homeRevampManagerProvider;

  private final Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider;

  private final Provider<PurchasePassDataManager> purchasePassManagerProvider;

  /**
   * Keeps the four providers unused until get; instances are made only through create.
   */
  private RoamingBookingPresenter_Factory(
      Provider<AccountSyncManager> accountSyncManagerProvider,
      Provider<HomeRevampManager> homeRevampManagerProvider,
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      Provider<PurchasePassDataManager> purchasePassManagerProvider) {
    this.accountSyncManagerProvider = accountSyncManagerProvider;
    this.homeRevampManagerProvider = homeRevampManagerProvider;
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
    this.purchasePassManagerProvider = purchasePassManagerProvider;
  }

  @Override
  public RoamingBookingPresenter get() {
    // The presenter is built first with no dependencies and is not usable until the four setters
    // below have run.
    RoamingBookingPresenter instance = newInstance();
    // Reuses the injector's static setters instead of constructor arguments, because the
    // presenter's constructor takes none.
    RoamingBookingPresenter_MembersInjector.injectAccountSyncManager(instance, accountSyncManagerProvider.get());
    RoamingBookingPresenter_MembersInjector.injectHomeRevampManager(instance, homeRevampManagerProvider.get());
    RoamingBookingPresenter_MembersInjector.injectSharedPreferencesHelper(instance, sharedPreferencesHelperProvider.get());
    RoamingBookingPresenter_MembersInjector.injectPurchasePassManager(instance, purchasePassManagerProvider.get());
    return instance;
  }

  /**
   * Returns the concrete factory so it can be passed anywhere a Provider of
   * RoamingBookingPresenter is expected.
   */
  public static RoamingBookingPresenter_Factory create(
      Provider<AccountSyncManager> accountSyncManagerProvider,
      Provider<HomeRevampManager> homeRevampManagerProvider,
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      Provider<PurchasePassDataManager> purchasePassManagerProvider) {
    return new RoamingBookingPresenter_Factory(accountSyncManagerProvider, homeRevampManagerProvider, sharedPreferencesHelperProvider, purchasePassManagerProvider);
  }

  /**
   * Public and static so a presenter can be constructed without a factory; the result has all four
   * injected fields unset.
   */
  public static RoamingBookingPresenter newInstance() {
    return new RoamingBookingPresenter();
  }
}
