/*
 * Sets the purchasePassManager field on an already built PurchaseDataPassDialogPresenter, taking
 * the value from a provider stored by create().
 */
package com.selmezo.mymaxis.ui.purchasedatapasses.dialogfragment;

import com.selmezo.mymaxis.lib.data.manager.PurchasePassDataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PurchaseDataPassDialogPresenter_MembersInjector
    implements MembersInjector<PurchaseDataPassDialogPresenter> {
  private final Provider<PurchasePassDataManager> purchasePassManagerProvider;

  private PurchaseDataPassDialogPresenter_MembersInjector(
      Provider<PurchasePassDataManager> purchasePassManagerProvider) {
    this.purchasePassManagerProvider = purchasePassManagerProvider;
  }

  @Override
  public void injectMembers(PurchaseDataPassDialogPresenter instance) {
    // Asks the provider on every call, so injecting the same presenter twice may replace its
    // manager with a different instance.
    injectPurchasePassManager(instance, purchasePassManagerProvider.get());
  }

  public static MembersInjector<PurchaseDataPassDialogPresenter> create(
      Provider<PurchasePassDataManager> purchasePassManagerProvider) {
    return new PurchaseDataPassDialogPresenter_MembersInjector(purchasePassManagerProvider);
  }

  public static void injectPurchasePassManager(
      PurchaseDataPassDialogPresenter instance, PurchasePassDataManager purchasePassManager) {
    // Writes the field directly, so it must be non-private and visible from this package; being
    // static, the factory can call it without an injector instance.
    instance.purchasePassManager = purchasePassManager;
  }
}
