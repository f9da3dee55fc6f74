/*
 * Assigns four manager dependencies to fields of an existing RoamingPassDetailPresenter.
 * injectMembers reads each of its four providers once and forwards the value to a matching public
 * static setter. RoamingPassDetailPresenter_Factory also calls those same setters directly after
 * constructing a presenter, so both paths write the same fields in the same order. The
 * shared-preferences helper is not handled here; it reaches the presenter through its constructor
 * instead.
 */
package com.selmezo.mymaxis.ui.roaming.passdetail;

import com.selmezo.mymaxis.lib.data.manager.PurchasePassDataManager;
import com.selmezo.mymaxis.lib.logic.AccountEngineRevamp;
import com.selmezo.mymaxis.lib.manager.AccountSyncManager;
import com.selmezo.mymaxis.lib.manager.HomeRevampManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RoamingPassDetailPresenter_MembersInjector implements MembersInjector<RoamingPassDetailPresenter> {
  private final Provider<HomeRevampManager> homeRevampManagerProvider;

  private final Provider<AccountEngineRevamp> accountEngineRevampProvider;

  private final Provider<AccountSyncManager> accountSyncManagerProvider;

  private final Provider<PurchasePassDataManager> purchasePassManagerProvider;

  /**
   * Private, so create is the only entry point. Providers are stored as given and are not read
   * until injectMembers runs.
   */
  private RoamingPassDetailPresenter_MembersInjector(
      Provider<HomeRevampManager> homeRevampManagerProvider,
      Provider<AccountEngineRevamp> accountEngineRevampProvider,
      Provider<AccountSyncManager> accountSyncManagerProvider,
      Provider<PurchasePassDataManager> purchasePassManagerProvider) {
    this.homeRevampManagerProvider = homeRevampManagerProvider;
    this.accountEngineRevampProvider = accountEngineRevampProvider;
    this.accountSyncManagerProvider = accountSyncManagerProvider;
    this.purchasePassManagerProvider = purchasePassManagerProvider;
  }

  public static MembersInjector<RoamingPassDetailPresenter> create(
      Provider<HomeRevampManager> homeRevampManagerProvider,
      Provider<AccountEngineRevamp> accountEngineRevampProvider,
      Provider<AccountSyncManager> accountSyncManagerProvider,
      Provider<PurchasePassDataManager> purchasePassManagerProvider) {
    return new RoamingPassDetailPresenter_MembersInjector(homeRevampManagerProvider, accountEngineRevampProvider, accountSyncManagerProvider, purchasePassManagerProvider);
  }

  @Override
  public void injectMembers(RoamingPassDetailPresenter instance) {
    // Each get call happens just before its assignment, so a provider that throws leaves the
    // remaining fields unset.
    injectHomeRevampManager(instance, homeRevampManagerProvider.get());
    injectAccountEngineRevamp(instance, accountEngineRevampProvider.get());
    injectAccountSyncManager(instance, accountSyncManagerProvider.get());
    injectPurchasePassManager(instance, purchasePassManagerProvider.get());
  }

  /**
   * Writes straight to the field without any check, so a null argument leaves the field null. The
   * other three setters follow the same rule.
   */
  public static void injectHomeRevampManager(RoamingPassDetailPresenter instance,
      HomeRevampManager homeRevampManager) {
    instance.homeRevampManager = homeRevampManager;
  }

  public static void injectAccountEngineRevamp(RoamingPassDetailPresenter instance,
      AccountEngineRevamp accountEngineRevamp) {
    instance.accountEngineRevamp = accountEngineRevamp;
  }

  public static void injectAccountSyncManager(RoamingPassDetailPresenter instance,
      AccountSyncManager accountSyncManager) {
    instance.accountSyncManager = accountSyncManager;
  }

  public static void injectPurchasePassManager(RoamingPassDetailPresenter instance,
      PurchasePassDataManager purchasePassManager) {
    instance.purchasePassManager = purchasePassManager;
  }
}
