/*
 * Fills ShopAdapter's @Inject fields as a Dagger MembersInjector. It keeps one javax.inject
 * Provider per dependency type. injectMembers pulls a value from each provider and writes it into
 * the matching package-private field through a static helper, and other code can also call those
 * helpers one at a time. One SharedPreferencesHelper provider feeds both helper fields, with a
 * separate get call for each. mContext and mCompositeSubscription are not touched.
 */
package com.selmezo.mymaxis.lib.adapter;

import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper;
import com.selmezo.mymaxis.lib.logic.DigitalIDEngine;
import com.selmezo.mymaxis.lib.logic.SSOEngine;
import com.selmezo.mymaxis.lib.logic.ShopEngine;
import com.selmezo.mymaxis.lib.manager.AccountSyncManager;
import com.selmezo.mymaxis.lib.util.ValidateUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopAdapter_MembersInjector implements MembersInjector<ShopAdapter> {
  private final Provider<ValidateUtil> mValidateUtilProvider;
  /**
   * A single provider serves both mSharedPreferenceHelper and mSharedPreferencesHelper; whether
   * the two fields end up holding one instance depends on how the provider is scoped.
   */
  private final Provider<SharedPreferencesHelper> mSharedPreferenceHelperAndMSharedPreferencesHelperProvider;
  private final Provider<AccountSyncManager> mAccountSyncManagerProvider;
  private final Provider<SSOEngine> mSsoEngineProvider;
  private final Provider<ShopEngine> mShopEngineProvider;
  private final Provider<DigitalIDEngine> digitalIDEngineProvider;

  /**
   * Only stores the providers; no dependency is requested until injectMembers runs.
   */
  public ShopAdapter_MembersInjector(Provider<ValidateUtil> mValidateUtilProvider,
      Provider<SharedPreferencesHelper> mSharedPreferenceHelperAndMSharedPreferencesHelperProvider,
      Provider<AccountSyncManager> mAccountSyncManagerProvider,
      Provider<SSOEngine> mSsoEngineProvider,
      Provider<ShopEngine> mShopEngineProvider,
      Provider<DigitalIDEngine> digitalIDEngineProvider) {
    this.mValidateUtilProvider = mValidateUtilProvider;
    this.mSharedPreferenceHelperAndMSharedPreferencesHelperProvider = mSharedPreferenceHelperAndMSharedPreferencesHelperProvider;
    this.mAccountSyncManagerProvider = mAccountSyncManagerProvider;
    this.mSsoEngineProvider = mSsoEngineProvider;
    this.mShopEngineProvider = mShopEngineProvider;
    this.digitalIDEngineProvider = digitalIDEngineProvider;
  }

  /**
   * Static factory that does the same as the constructor, taking the providers in the same order.
   */
  public static MembersInjector<ShopAdapter> create(
      Provider<ValidateUtil> mValidateUtilProvider,
      Provider<SharedPreferencesHelper> mSharedPreferenceHelperAndMSharedPreferencesHelperProvider,
      Provider<AccountSyncManager> mAccountSyncManagerProvider,
      Provider<SSOEngine> mSsoEngineProvider,
      Provider<ShopEngine> mShopEngineProvider,
      Provider<DigitalIDEngine> digitalIDEngineProvider) {
    return new ShopAdapter_MembersInjector(mValidateUtilProvider, mSharedPreferenceHelperAndMSharedPreferencesHelperProvider, mAccountSyncManagerProvider, mSsoEngineProvider, mShopEngineProvider, digitalIDEngineProvider);
  }

  /**
   * Each call asks every provider again, so injecting the same instance twice can give it new
   * objects unless a provider returns a shared one. Fields are written in the order below, and any
   * earlier value is replaced.
   */
  @Override
  public void injectMembers(ShopAdapter instance) {
    injectMValidateUtil(instance, mValidateUtilProvider.get());
    injectMSharedPreferenceHelper(instance, mSharedPreferenceHelperAndMSharedPreferencesHelperProvider.get());
    injectMAccountSyncManager(instance, mAccountSyncManagerProvider.get());
    injectMSsoEngine(instance, mSsoEngineProvider.get());
    injectMShopEngine(instance, mShopEngineProvider.get());
    // The shared-preferences provider is called a second time here, for the second helper field.
    injectMSharedPreferencesHelper(instance, mSharedPreferenceHelperAndMSharedPreferencesHelperProvider.get());
    injectDigitalIDEngine(instance, digitalIDEngineProvider.get());
  }

  /**
   * A direct field write; it compiles because ShopAdapter's injected fields are package-private
   * and this class sits in the same package.
   */
  public static void injectMValidateUtil(ShopAdapter instance, ValidateUtil mValidateUtil) {
    instance.mValidateUtil = mValidateUtil;
  }

  public static void injectMSharedPreferenceHelper(ShopAdapter instance, SharedPreferencesHelper mSharedPreferenceHelper) {
    instance.mSharedPreferenceHelper = mSharedPreferenceHelper;
  }

  public static void injectMAccountSyncManager(ShopAdapter instance, AccountSyncManager mAccountSyncManager) {
    instance.mAccountSyncManager = mAccountSyncManager;
  }

  public static void injectMSsoEngine(ShopAdapter instance, SSOEngine mSsoEngine) {
    instance.mSsoEngine = mSsoEngine;
  }

  public static void injectMShopEngine(ShopAdapter instance, ShopEngine mShopEngine) {
    instance.mShopEngine = mShopEngine;
  }

  public static void injectMSharedPreferencesHelper(ShopAdapter instance, SharedPreferencesHelper mSharedPreferencesHelper) {
    instance.mSharedPreferencesHelper = mSharedPreferencesHelper;
  }

  public static void injectDigitalIDEngine(ShopAdapter instance, DigitalIDEngine digitalIDEngine) {
    instance.digitalIDEngine = digitalIDEngine;
  }
}
