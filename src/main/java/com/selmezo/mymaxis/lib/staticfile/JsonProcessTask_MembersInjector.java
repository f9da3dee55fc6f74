package com.selmezo.mymaxis.lib.staticfile;

import com.selmezo.mymaxis.lib.data.local.DatabaseHelper;
import com.selmezo.mymaxis.lib.data.local.RewardDatabaseHelper;
import com.selmezo.mymaxis.lib.util.DateUtil;

import h.a;

/**
 * Fills the three fields of a JsonProcessTask from the sources given at construction. Each source
 * is read once per injectMembers call.
 */
public final class JsonProcessTask_MembersInjector
    implements a<JsonProcessTask> {
  private final k.a.a<DateUtil> mDateUtilProvider;

  private final k.a.a<RewardDatabaseHelper> mRewardDatabaseHelperProvider;

  private final k.a.a<DatabaseHelper> mDatabaseHelperProvider;

  public JsonProcessTask_MembersInjector(
      k.a.a<DateUtil> mDateUtilProvider,
      k.a.a<RewardDatabaseHelper> mRewardDatabaseHelperProvider,
      k.a.a<DatabaseHelper> mDatabaseHelperProvider) {
    this.mDateUtilProvider = mDateUtilProvider;
    this.mRewardDatabaseHelperProvider = mRewardDatabaseHelperProvider;
    this.mDatabaseHelperProvider = mDatabaseHelperProvider;
  }

  public static a<JsonProcessTask> create(
      k.a.a<DateUtil> mDateUtilProvider,
      k.a.a<RewardDatabaseHelper> mRewardDatabaseHelperProvider,
      k.a.a<DatabaseHelper> mDatabaseHelperProvider) {
    return new JsonProcessTask_MembersInjector(
        mDateUtilProvider, mRewardDatabaseHelperProvider, mDatabaseHelperProvider);
  }

  @Override
  public void injectMembers(JsonProcessTask instance) {
    // The fields are assigned in this order. If a later get() throws, the fields already assigned
    // stay set.
    injectMDateUtil(instance, mDateUtilProvider.get());
    injectMRewardDatabaseHelper(instance, mRewardDatabaseHelperProvider.get());
    injectMDatabaseHelper(instance, mDatabaseHelperProvider.get());
  }

  /**
   * These static setters write the field directly, so one field can be set to any value, null
   * included, without the stored sources.
   */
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
