/*
 * Fills the three injectable fields of a JsonProcessTask (date utility, reward database helper,
 * database helper) from Dagger providers. injectMembers takes one fresh value from each provider
 * per call, in a fixed order, and hands it to the matching static setter. Each static setter
 * writes the field directly, so callers can also set a single dependency on their own. Because the
 * setters assign the fields directly from this package, those fields cannot be private.
 */
package com.selmezo.mymaxis.lib.staticfile;


import dagger.MembersInjector;
import javax.inject.Provider;
import com.selmezo.mymaxis.lib.data.local.DatabaseHelper;
import com.selmezo.mymaxis.lib.data.local.RewardDatabaseHelper;
import com.selmezo.mymaxis.lib.util.DateUtil;

public final class JsonProcessTask_MembersInjector
    implements MembersInjector<JsonProcessTask> {
  /**
   * Providers are kept rather than values, so each injectMembers call asks them again and can get
   * a new or scoped instance.
   */
  private final Provider<DateUtil> mDateUtilProvider;

  private final Provider<RewardDatabaseHelper> mRewardDatabaseHelperProvider;

  private final Provider<DatabaseHelper> mDatabaseHelperProvider;

  public JsonProcessTask_MembersInjector(
      Provider<DateUtil> mDateUtilProvider,
      Provider<RewardDatabaseHelper> mRewardDatabaseHelperProvider,
      Provider<DatabaseHelper> mDatabaseHelperProvider) {
    this.mDateUtilProvider = mDateUtilProvider;
    this.mRewardDatabaseHelperProvider = mRewardDatabaseHelperProvider;
    this.mDatabaseHelperProvider = mDatabaseHelperProvider;
  }

  public static MembersInjector<JsonProcessTask> create(
      Provider<DateUtil> mDateUtilProvider,
      Provider<RewardDatabaseHelper> mRewardDatabaseHelperProvider,
      Provider<DatabaseHelper> mDatabaseHelperProvider) {
    return new JsonProcessTask_MembersInjector(
        mDateUtilProvider, mRewardDatabaseHelperProvider, mDatabaseHelperProvider);
  }

  @Override
  public void injectMembers(JsonProcessTask instance) {
    injectMDateUtil(instance, mDateUtilProvider.get());
    injectMRewardDatabaseHelper(instance, mRewardDatabaseHelperProvider.get());
    injectMDatabaseHelper(instance, mDatabaseHelperProvider.get());
  }

  public static void injectMDateUtil(JsonProcessTask instance, DateUtil mDateUtil) {
    instance.mDateUtil = mDateUtil;
  }

  public static void injectMRewardDatabaseHelper(
      JsonProcessTask instance, RewardDatabaseHelper mRewardDatabaseHelper) {
    instance.mRewardDatabaseHelper = mRewardDatabaseHelper;
  }

  public static void injectMDatabaseHelper(
      JsonProcessTask instance, DatabaseHelper mDatabaseHelper) {
    instance.mDatabaseHelper = mDatabaseHelper;
  }
}
