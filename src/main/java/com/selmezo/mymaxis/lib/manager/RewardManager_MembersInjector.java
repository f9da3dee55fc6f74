/*
 * Fills the four package-private dependency fields of RewardManager from providers stored at
 * construction. injectMembers calls get() on each provider and passes the value to the static
 * setter for that field. The setters assign the fields directly, so this class only compiles while
 * it shares RewardManager's package, which is also why AccountSyncManager needs no import.
 */
package com.selmezo.mymaxis.lib.manager;


import dagger.MembersInjector;
import javax.inject.Provider;
import com.selmezo.mymaxis.lib.data.local.RewardDatabaseHelper;
import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper;
import com.selmezo.mymaxis.lib.util.ValidateUtil;

public final class RewardManager_MembersInjector implements MembersInjector<RewardManager> {
  private final Provider<ValidateUtil> mValidateUtilProvider;

  private final Provider<RewardDatabaseHelper> rewardDatabaseHelperProvider;

  private final Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider;

  /**
   * checkIsMocRewardById gets the account number and the MOC check from the AccountSyncManager
   * this provider supplies.
   */
  private final Provider<AccountSyncManager> mAccountSyncManagerProvider;

  public RewardManager_MembersInjector(Provider<ValidateUtil> mValidateUtilProvider,
      Provider<RewardDatabaseHelper> rewardDatabaseHelperProvider,
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      Provider<AccountSyncManager> mAccountSyncManagerProvider) {
    this.mValidateUtilProvider = mValidateUtilProvider;
    this.rewardDatabaseHelperProvider = rewardDatabaseHelperProvider;
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
    this.mAccountSyncManagerProvider = mAccountSyncManagerProvider;
  }

  /**
   * Static factory that takes the same four providers, in the same order, as the constructor.
   */
  public static MembersInjector<RewardManager> create(
      Provider<ValidateUtil> mValidateUtilProvider,
      Provider<RewardDatabaseHelper> rewardDatabaseHelperProvider,
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      Provider<AccountSyncManager> mAccountSyncManagerProvider) {
    return new RewardManager_MembersInjector(
        mValidateUtilProvider,
        rewardDatabaseHelperProvider,
        sharedPreferencesHelperProvider,
        mAccountSyncManagerProvider);
  }

  /**
   * Runs the setters in a fixed order. If one provider's get() throws, the fields after it keep
   * their previous values.
   */
  @Override
  public void injectMembers(RewardManager instance) {
    injectMValidateUtil(instance, mValidateUtilProvider.get());
    injectRewardDatabaseHelper(instance, rewardDatabaseHelperProvider.get());
    injectSharedPreferencesHelper(instance, sharedPreferencesHelperProvider.get());
    injectMAccountSyncManager(instance, mAccountSyncManagerProvider.get());
  }

  public static void injectMValidateUtil(RewardManager instance, ValidateUtil mValidateUtil) {
    instance.mValidateUtil = mValidateUtil;
  }

  public static void injectRewardDatabaseHelper(RewardManager instance,
      RewardDatabaseHelper rewardDatabaseHelper) {
    instance.rewardDatabaseHelper = rewardDatabaseHelper;
  }

  public static void injectSharedPreferencesHelper(RewardManager instance,
      SharedPreferencesHelper sharedPreferencesHelper) {
    instance.sharedPreferencesHelper = sharedPreferencesHelper;
  }

  /**
   * Like the other setters, it can be called on its own to replace only the AccountSyncManager on
   * an existing RewardManager.
   */
  public static void injectMAccountSyncManager(RewardManager instance,
      AccountSyncManager mAccountSyncManager) {
    instance.mAccountSyncManager = mAccountSyncManager;
  }
}
