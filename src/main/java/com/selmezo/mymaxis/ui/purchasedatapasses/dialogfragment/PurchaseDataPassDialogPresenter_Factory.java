/*
 * Builds a PurchaseDataPassDialogPresenter in two steps: get() passes DateUtil, AccountSyncManager
 * and SharedPreferencesHelper from their providers to the constructor, then sets the
 * purchasePassManager field through the members injector. The four providers are stored by
 * create() and queried only when get() runs.
 */
package com.selmezo.mymaxis.ui.purchasedatapasses.dialogfragment;

import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper;
import com.selmezo.mymaxis.lib.data.manager.PurchasePassDataManager;
import com.selmezo.mymaxis.lib.manager.AccountSyncManager;
import com.selmezo.mymaxis.lib.util.DateUtil;

import javax.inject.Provider;

/**
 * Implements the raw Provider type, so code holding it as a plain Provider sees get() return
 * Object, while code holding this class gets the presenter type.
 */
public final class PurchaseDataPassDialogPresenter_Factory implements Provider {
  private final Provider<DateUtil> dateUtilProvider;

  private final Provider<AccountSyncManager> accountSyncManagerProvider;

  private final Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider;

  private final Provider<PurchasePassDataManager> purchasePassManagerProvider;

  private PurchaseDataPassDialogPresenter_Factory(Provider<DateUtil> dateUtilProvider,
      Provider<AccountSyncManager> accountSyncManagerProvider,
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      Provider<PurchasePassDataManager> purchasePassManagerProvider) {
    this.dateUtilProvider = dateUtilProvider;
    this.accountSyncManagerProvider = accountSyncManagerProvider;
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
    this.purchasePassManagerProvider = purchasePassManagerProvider;
  }

  @Override
  public PurchaseDataPassDialogPresenter get() {
    // Each get() asks every provider again and builds a new presenter, so whether dependencies are
    // shared between presenters depends on those providers.
    PurchaseDataPassDialogPresenter instance =
        newInstance(
            dateUtilProvider.get(),
            accountSyncManagerProvider.get(),
            sharedPreferencesHelperProvider.get());
    // The manager is not a constructor argument, so it is set only after construction, and the
    // constructor body would still see the field unset.
    PurchaseDataPassDialogPresenter_MembersInjector.injectPurchasePassManager(
        instance, purchasePassManagerProvider.get());
    return instance;
  }

  public static PurchaseDataPassDialogPresenter_Factory create(
      Provider<DateUtil> dateUtilProvider,
      Provider<AccountSyncManager> accountSyncManagerProvider,
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      Provider<PurchasePassDataManager> purchasePassManagerProvider) {
    return new PurchaseDataPassDialogPresenter_Factory(
        dateUtilProvider,
        accountSyncManagerProvider,
        sharedPreferencesHelperProvider,
        purchasePassManagerProvider);
  }

  /** Proxies {@link PurchaseDataPassDialogPresenter#PurchaseDataPassDialogPresenter} */
  public static PurchaseDataPassDialogPresenter newInstance(
      DateUtil dateUtil,
      AccountSyncManager accountSyncManager,
      SharedPreferencesHelper sharedPreferencesHelper) {
    // Runs only the constructor, so a presenter from here has no purchasePassManager until
    // injectPurchasePassManager is called on it.
    return new PurchaseDataPassDialogPresenter(
        dateUtil, accountSyncManager, sharedPreferencesHelper);
  }
}
