/*
 * Assigns the four injected fields of a RoamingBookingPresenter: account sync manager, home revamp
 * manager, shared preferences helper and purchase pass data manager. The injector can fill a
 * presenter that someone else built through injectMembers, which fetches one value per provider.
 * RoamingBookingPresenter_Factory also calls the four static setters directly on each presenter it
 * creates. Because both paths use the same setters, a field added to the presenter needs a new
 * setter here and a matching call in the factory's get.
 */
package com.selmezo.mymaxis.ui.roaming.booking;

import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper;
import com.selmezo.mymaxis.lib.data.manager.PurchasePassDataManager;
import com.selmezo.mymaxis.lib.manager.AccountSyncManager;
import com.selmezo.mymaxis.lib.manager.HomeRevampManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RoamingBookingPresenter_MembersInjector implements MembersInjector<RoamingBookingPresenter> {
  private final Provider<AccountSyncManager> accountSyncManagerProvider;

  private final Provider<HomeRevampManager> homeRevampManagerProvider;

  private final Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider;

  private final Provider<PurchasePassDataManager> purchasePassManagerProvider;

  /**
   * Private; create is the only way to build the injector, and the providers are stored without
   * being called.
   */
  private RoamingBookingPresenter_MembersInjector(
      Provider<AccountSyncManager> accountSyncManagerProvider,
      Provider<HomeRevampManager> homeRevampManagerProvider,
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      Provider<PurchasePassDataManager> purchasePassManagerProvider) {
    this.accountSyncManagerProvider = accountSyncManagerProvider;
    this.homeRevampManagerProvider = homeRevampManagerProvider;
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
    this.purchasePassManagerProvider = purchasePassManagerProvider;
  }

  /**
   * Argument order matters for callers, but all four provider types differ, so a mix-up is caught
   * at compile time.
   */
  public static MembersInjector<RoamingBookingPresenter> create(
      Provider<AccountSyncManager> accountSyncManagerProvider,
      Provider<HomeRevampManager> homeRevampManagerProvider,
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      Provider<PurchasePassDataManager> purchasePassManagerProvider) {
    return new RoamingBookingPresenter_MembersInjector(accountSyncManagerProvider, homeRevampManagerProvider, sharedPreferencesHelperProvider, purchasePassManagerProvider);
  }

  /**
   * Fetches and assigns one dependency at a time; if a provider throws, the fields already set
   * stay set and the rest remain unassigned.
   */
  public void injectMembers(RoamingBookingPresenter instance) {
    injectAccountSyncManager(instance, accountSyncManagerProvider.get());
    injectHomeRevampManager(instance, homeRevampManagerProvider.get());
    injectSharedPreferencesHelper(instance, sharedPreferencesHelperProvider.get());
    injectPurchasePassManager(instance, purchasePassManagerProvider.get());
  }

  /**
   * Each setter is a plain field assignment with no null check, and it overwrites whatever the
   * presenter held before.
   */
  public static void injectAccountSyncManager(RoamingBookingPresenter instance,
      AccountSyncManager accountSyncManager) {
    instance.accountSyncManager = accountSyncManager;
  }

  public static void injectHomeRevampManager(RoamingBookingPresenter instance,
      HomeRevampManager homeRevampManager) {
    instance.homeRevampManager = homeRevampManager;
  }

  public static void injectSharedPreferencesHelper(RoamingBookingPresenter instance,
      SharedPreferencesHelper sharedPreferencesHelper) {
    instance.sharedPreferencesHelper = sharedPreferencesHelper;
  }

  /**
   * The parameter type is PurchasePassDataManager while the setter and field names say
   * purchasePassManager.
   */
  public static void injectPurchasePassManager(RoamingBookingPresenter instance,
      PurchasePassDataManager purchasePassManager) {
    instance.purchasePassManager = purchasePassManager;
  }
}
