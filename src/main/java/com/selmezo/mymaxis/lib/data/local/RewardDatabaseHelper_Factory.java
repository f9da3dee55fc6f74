package com.selmezo.mymaxis.lib.data.local;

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

import h.b.b;

import k.a.a;

/**
 * Builds a RewardDatabaseHelper from sixteen injected sources, one per constructor parameter of
 * RewardDatabaseHelper. Every parameter type here is distinct, so a wrong argument order fails to
 * compile instead of silently swapping two DAOs. A change to that constructor means updating the
 * fields, the constructor, create and newInstance together.
 */
public final class RewardDatabaseHelper_Factory implements b<RewardDatabaseHelper> {
  private final a<Context> contextProvider;

  private final a<g.i.c.a> briteDatabaseProvider;

  private final a<FormatUtil> formatUtilProvider;

  private final a<PromotionDao> promotionDaoProvider;

  private final a<MerchantDetailDao> merchantDetailDaoProvider;

  private final a<MerchantLocationDao> merchantLocationDaoProvider;

  private final a<RewardAdDao> rewardAdDaoProvider;

  private final a<RewardBannersDao> rewardBannersDaoProvider;

  private final a<RewardCategoryDao> rewardCategoryDaoProvider;

  private final a<RewardCategoryAssociatesDao> rewardCategoryAssociatesDaoProvider;

  private final a<RewardDescriptionListDao> rewardDescriptionListDaoProvider;

  private final a<RewardDetailDao> rewardDetailDaoProvider;

  private final a<RewardMerchantAssociateDao> rewardMerchantAssociateDaoProvider;

  private final a<RewardNotificationDao> rewardNotificationDaoProvider;

  private final a<VoucherDetailDao> voucherDetailDaoProvider;

  private final a<ValidateUtil> validateUtilProvider;

  /**
   * Only stores the sources. Nothing is asked of them until get() runs, so building the factory
   * does not touch the database or any DAO.
   */
  public RewardDatabaseHelper_Factory(a<Context> contextProvider,
      a<g.i.c.a> briteDatabaseProvider, a<FormatUtil> formatUtilProvider,
      a<PromotionDao> promotionDaoProvider, a<MerchantDetailDao> merchantDetailDaoProvider,
      a<MerchantLocationDao> merchantLocationDaoProvider, a<RewardAdDao> rewardAdDaoProvider,
      a<RewardBannersDao> rewardBannersDaoProvider,
      a<RewardCategoryDao> rewardCategoryDaoProvider,
      a<RewardCategoryAssociatesDao> rewardCategoryAssociatesDaoProvider,
      a<RewardDescriptionListDao> rewardDescriptionListDaoProvider,
      a<RewardDetailDao> rewardDetailDaoProvider,
      a<RewardMerchantAssociateDao> rewardMerchantAssociateDaoProvider,
      a<RewardNotificationDao> rewardNotificationDaoProvider,
      a<VoucherDetailDao> voucherDetailDaoProvider, a<ValidateUtil> validateUtilProvider) {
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
   * No helper is kept here. Each call asks every source again and constructs a new
   * RewardDatabaseHelper, so any sharing of one helper has to come from whatever wraps this
   * factory.
   */
  @Override
  public RewardDatabaseHelper get() {
    // Sources are asked left to right in constructor order. If one throws, the later ones are not
    // asked and no helper is built.
    return newInstance(contextProvider.get(), briteDatabaseProvider.get(), formatUtilProvider.get(), promotionDaoProvider.get(), merchantDetailDaoProvider.get(), merchantLocationDaoProvider.get(), rewardAdDaoProvider.get(), rewardBannersDaoProvider.get(), rewardCategoryDaoProvider.get(), rewardCategoryAssociatesDaoProvider.get(), rewardDescriptionListDaoProvider.get(), rewardDetailDaoProvider.get(), rewardMerchantAssociateDaoProvider.get(), rewardNotificationDaoProvider.get(), voucherDetailDaoProvider.get(), validateUtilProvider.get());
  }

  /**
   * Static equivalent of the constructor; keep its parameter list identical to the constructor's.
   */
  public static RewardDatabaseHelper_Factory create(a<Context> contextProvider,
      a<g.i.c.a> briteDatabaseProvider, a<FormatUtil> formatUtilProvider,
      a<PromotionDao> promotionDaoProvider, a<MerchantDetailDao> merchantDetailDaoProvider,
      a<MerchantLocationDao> merchantLocationDaoProvider, a<RewardAdDao> rewardAdDaoProvider,
      a<RewardBannersDao> rewardBannersDaoProvider,
      a<RewardCategoryDao> rewardCategoryDaoProvider,
      a<RewardCategoryAssociatesDao> rewardCategoryAssociatesDaoProvider,
      a<RewardDescriptionListDao> rewardDescriptionListDaoProvider,
      a<RewardDetailDao> rewardDetailDaoProvider,
      a<RewardMerchantAssociateDao> rewardMerchantAssociateDaoProvider,
      a<RewardNotificationDao> rewardNotificationDaoProvider,
      a<VoucherDetailDao> voucherDetailDaoProvider, a<ValidateUtil> validateUtilProvider) {
    return new RewardDatabaseHelper_Factory(contextProvider, briteDatabaseProvider, formatUtilProvider, promotionDaoProvider, merchantDetailDaoProvider, merchantLocationDaoProvider, rewardAdDaoProvider, rewardBannersDaoProvider, rewardCategoryDaoProvider, rewardCategoryAssociatesDaoProvider, rewardDescriptionListDaoProvider, rewardDetailDaoProvider, rewardMerchantAssociateDaoProvider, rewardNotificationDaoProvider, voucherDetailDaoProvider, validateUtilProvider);
  }

  /**
   * Builds a helper from ready values without going through the sources. get() delegates here, so
   * both paths construct the helper the same way.
   */
  public static RewardDatabaseHelper newInstance(Context context, g.i.c.a briteDatabase,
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
