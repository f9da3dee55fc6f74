/*
 * Builds RewardDatabaseHelper instances for Dagger by holding one Provider for each constructor
 * dependency and resolving them on demand. The constructor and the static create method only store
 * the sixteen providers, so nothing is resolved at that point. get() asks every provider for a
 * value and passes the results by position to newInstance, which calls the RewardDatabaseHelper
 * constructor with the same argument order. Nothing is cached here, so each get() call yields a
 * new helper. Whether the dependencies themselves are shared between helpers depends on how the
 * providers are bound.
 */
package com.selmezo.mymaxis.lib.data.local;

import javax.inject.Provider;
import dagger.internal.Factory;
import android.content.Context;

import com.selmezo.mymaxis.lib.dao.MerchantDetailDao;
import com.selmezo.mymaxis.lib.dao.MerchantLocationDao;
import com.selmezo.mymaxis.lib.dao.PromotionDao;
import com.selmezo.mymaxis.lib.dao.RewardAdDao;
import com.selmezo.mymaxis.lib.dao.RewardBannersDao;
import com.selmezo.mymaxis.lib.dao.RewardCategoryAssociatesDao;
import com.selmezo.mymaxis.lib.dao.RewardCategoryDao;
import com.selmezo.mymaxis.lib.dao.RewardDescriptionListDao;
import com.selmezo.mymaxis.lib.dao.RewardDetailDao;
import com.selmezo.mymaxis.lib.dao.RewardMerchantAssociateDao;
import com.selmezo.mymaxis.lib.dao.RewardNotificationDao;
import com.selmezo.mymaxis.lib.dao.VoucherDetailDao;
import com.selmezo.mymaxis.lib.util.FormatUtil;
import com.selmezo.mymaxis.lib.util.ValidateUtil;



/**
 * Holds no state besides the providers, so one factory can serve any number of get() calls.
 */
public final class RewardDatabaseHelper_Factory implements Factory<RewardDatabaseHelper> {
  /**
   * Supplies the Android Context. Like every other provider here, it is read only inside get() and
   * never at construction time.
   */
  private final Provider<Context> contextProvider;

  /**
   * BriteDatabase comes from the SQLBrite library and is written with its fully qualified name
   * because it is the only dependency type not imported at the top of the file.
   */
  private final Provider<com.squareup.sqlbrite.BriteDatabase> briteDatabaseProvider;

  private final Provider<FormatUtil> formatUtilProvider;

  /**
   * The twelve DAO providers, from here through voucherDetailDaoProvider, follow the order of the
   * RewardDatabaseHelper constructor parameters. get() resolves them in that same order.
   */
  private final Provider<PromotionDao> promotionDaoProvider;

  private final Provider<MerchantDetailDao> merchantDetailDaoProvider;

  private final Provider<MerchantLocationDao> merchantLocationDaoProvider;

  private final Provider<RewardAdDao> rewardAdDaoProvider;

  private final Provider<RewardBannersDao> rewardBannersDaoProvider;

  private final Provider<RewardCategoryDao> rewardCategoryDaoProvider;

  private final Provider<RewardCategoryAssociatesDao> rewardCategoryAssociatesDaoProvider;

  private final Provider<RewardDescriptionListDao> rewardDescriptionListDaoProvider;

  private final Provider<RewardDetailDao> rewardDetailDaoProvider;

  private final Provider<RewardMerchantAssociateDao> rewardMerchantAssociateDaoProvider;

  private final Provider<RewardNotificationDao> rewardNotificationDaoProvider;

  private final Provider<VoucherDetailDao> voucherDetailDaoProvider;

  /**
   * ValidateUtil comes last, after the DAOs, both here and in the helper's constructor.
   */
  private final Provider<ValidateUtil> validateUtilProvider;

  /**
   * Stores the providers without calling them, so building the factory never creates a database
   * handle or a DAO. A null provider is not rejected here; it only throws a NullPointerException
   * when get() dereferences it.
   */
  public RewardDatabaseHelper_Factory(Provider<Context> contextProvider,
      Provider<com.squareup.sqlbrite.BriteDatabase> briteDatabaseProvider, Provider<FormatUtil> formatUtilProvider,
      Provider<PromotionDao> promotionDaoProvider, Provider<MerchantDetailDao> merchantDetailDaoProvider,
      Provider<MerchantLocationDao> merchantLocationDaoProvider, Provider<RewardAdDao> rewardAdDaoProvider,
      Provider<RewardBannersDao> rewardBannersDaoProvider,
      Provider<RewardCategoryDao> rewardCategoryDaoProvider,
      Provider<RewardCategoryAssociatesDao> rewardCategoryAssociatesDaoProvider,
      Provider<RewardDescriptionListDao> rewardDescriptionListDaoProvider,
      Provider<RewardDetailDao> rewardDetailDaoProvider,
      Provider<RewardMerchantAssociateDao> rewardMerchantAssociateDaoProvider,
      Provider<RewardNotificationDao> rewardNotificationDaoProvider,
      Provider<VoucherDetailDao> voucherDetailDaoProvider, Provider<ValidateUtil> validateUtilProvider) {
    this.contextProvider = contextProvider;
    this.briteDatabaseProvider = briteDatabaseProvider;
    this.formatUtilProvider = formatUtilProvider;
    this.promotionDaoProvider = promotionDaoProvider;
    this.merchantDetailDaoProvider = merchantDetailDaoProvider;
    this.merchantLocationDaoProvider = merchantLocationDaoProvider;
    this.rewardAdDaoProvider = rewardAdDaoProvider;
    this.rewardBannersDaoProvider = rewardBannersDaoProvider;
    this.rewardCategoryDaoProvider = rewardCategoryDaoProvider;
    this.rewardCategoryAssociatesDaoProvider = rewardCategoryAssociatesDaoProvider;
    this.rewardDescriptionListDaoProvider = rewardDescriptionListDaoProvider;
    this.rewardDetailDaoProvider = rewardDetailDaoProvider;
    this.rewardMerchantAssociateDaoProvider = rewardMerchantAssociateDaoProvider;
    this.rewardNotificationDaoProvider = rewardNotificationDaoProvider;
    this.voucherDetailDaoProvider = voucherDetailDaoProvider;
    this.validateUtilProvider = validateUtilProvider;
  }

  /**
   * Calls each provider exactly once per call, left to right in the argument list. A provider that
   * creates fresh objects therefore yields fresh ones every time. If any provider throws, the
   * helper is never constructed.
   */
  @Override
  public RewardDatabaseHelper get() {
    return newInstance(contextProvider.get(), briteDatabaseProvider.get(), formatUtilProvider.get(), promotionDaoProvider.get(), merchantDetailDaoProvider.get(), merchantLocationDaoProvider.get(), rewardAdDaoProvider.get(), rewardBannersDaoProvider.get(), rewardCategoryDaoProvider.get(), rewardCategoryAssociatesDaoProvider.get(), rewardDescriptionListDaoProvider.get(), rewardDetailDaoProvider.get(), rewardMerchantAssociateDaoProvider.get(), rewardNotificationDaoProvider.get(), voucherDetailDaoProvider.get(), validateUtilProvider.get());
  }

  /**
   * Does the same as calling the constructor directly and adds no checks or caching.
   */
  public static RewardDatabaseHelper_Factory create(Provider<Context> contextProvider,
      Provider<com.squareup.sqlbrite.BriteDatabase> briteDatabaseProvider, Provider<FormatUtil> formatUtilProvider,
      Provider<PromotionDao> promotionDaoProvider, Provider<MerchantDetailDao> merchantDetailDaoProvider,
      Provider<MerchantLocationDao> merchantLocationDaoProvider, Provider<RewardAdDao> rewardAdDaoProvider,
      Provider<RewardBannersDao> rewardBannersDaoProvider,
      Provider<RewardCategoryDao> rewardCategoryDaoProvider,
      Provider<RewardCategoryAssociatesDao> rewardCategoryAssociatesDaoProvider,
      Provider<RewardDescriptionListDao> rewardDescriptionListDaoProvider,
      Provider<RewardDetailDao> rewardDetailDaoProvider,
      Provider<RewardMerchantAssociateDao> rewardMerchantAssociateDaoProvider,
      Provider<RewardNotificationDao> rewardNotificationDaoProvider,
      Provider<VoucherDetailDao> voucherDetailDaoProvider, Provider<ValidateUtil> validateUtilProvider) {
    return new RewardDatabaseHelper_Factory(contextProvider, briteDatabaseProvider, formatUtilProvider, promotionDaoProvider, merchantDetailDaoProvider, merchantLocationDaoProvider, rewardAdDaoProvider, rewardBannersDaoProvider, rewardCategoryDaoProvider, rewardCategoryAssociatesDaoProvider, rewardDescriptionListDaoProvider, rewardDetailDaoProvider, rewardMerchantAssociateDaoProvider, rewardNotificationDaoProvider, voucherDetailDaoProvider, validateUtilProvider);
  }

  /**
   * Builds a helper from concrete dependencies without any Provider, bypassing get(). The
   * arguments go straight to the constructor in the same order.
   */
  public static RewardDatabaseHelper newInstance(Context context, com.squareup.sqlbrite.BriteDatabase briteDatabase,
      FormatUtil formatUtil, PromotionDao promotionDao, MerchantDetailDao merchantDetailDao,
      MerchantLocationDao merchantLocationDao, RewardAdDao rewardAdDao,
      RewardBannersDao rewardBannersDao, RewardCategoryDao rewardCategoryDao,
      RewardCategoryAssociatesDao rewardCategoryAssociatesDao,
      RewardDescriptionListDao rewardDescriptionListDao, RewardDetailDao rewardDetailDao,
      RewardMerchantAssociateDao rewardMerchantAssociateDao,
      RewardNotificationDao rewardNotificationDao, VoucherDetailDao voucherDetailDao,
      ValidateUtil validateUtil) {
    return new RewardDatabaseHelper(context, briteDatabase, formatUtil, promotionDao, merchantDetailDao, merchantLocationDao, rewardAdDao, rewardBannersDao, rewardCategoryDao, rewardCategoryAssociatesDao, rewardDescriptionListDao, rewardDetailDao, rewardMerchantAssociateDao, rewardNotificationDao, voucherDetailDao, validateUtil);
  }
}
